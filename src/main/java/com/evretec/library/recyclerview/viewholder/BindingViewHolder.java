/*
 * Adds data binding to the generic holder: the constructor binds the item view once, and the
 * chained calls set variables on that binding or flush its pending changes immediately.
 */
package com.evretec.library.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindingViewHolder extends ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public BindingViewHolder executePending() {
        binding.executePendingBindings();
        return this;
    }

    public BindingViewHolder bindVariable(int variableId, Object object) {
        binding.setVariable(variableId, object);
        return this;
    }
}
