/*
 * Variant of the draggable adapter whose created holders are BindingViewHolder instances wrapping
 * each inflated view. Every constructor only forwards its data list, layout id or Resolver to the
 * parent.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.BindingViewHolder;

import recyclerview.callback.Resolver;

import java.util.List;

public abstract class BaseBindingAdapter<T> extends BaseDraggableAdapter<T, BindingViewHolder> {

    public BaseBindingAdapter() {
        super();
    }

    public BaseBindingAdapter(List<T> data) {
        super(data);
    }

    public BaseBindingAdapter(int layoutId) {
        super(layoutId);
    }

    public BaseBindingAdapter(Resolver<T> supporter) {
        super(supporter);
    }

    public BaseBindingAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    public BaseBindingAdapter(List<T> data, Resolver<T> supporter) {
        super(data, supporter);
    }

    /**
     * Fixes the holder type that the parent's drag and swipe callbacks receive and cast.
     */
    @Override
    public BindingViewHolder createViewHolder(@NonNull View view) {
        return new BindingViewHolder(view);
    }

}
