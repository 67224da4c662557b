/*
 * Variant of the draggable adapter that creates a plain ViewHolder for every inflated view. Its
 * constructors only forward the data list, layout id or Resolver to the parent, and
 * BasePagerGridAdapter builds on it.
 */
package com.evretec.library.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

import recyclerview.callback.Resolver;

import java.util.List;

/**
 * 使用 {@link ViewHolder} 的 {@link BaseDraggableAdapter}
 */
public abstract class BaseQuickAdapter<T> extends BaseDraggableAdapter<T, ViewHolder> {

    public BaseQuickAdapter() {
        super();
    }

    public BaseQuickAdapter(List<T> data) {
        super(data);
    }

    public BaseQuickAdapter(int layoutId) {
        super(layoutId);
    }

    public BaseQuickAdapter(Resolver<T> supporter) {
        super(supporter);
    }

    public BaseQuickAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    public BaseQuickAdapter(List<T> data, Resolver<T> supporter) {
        super(data, supporter);
    }

    @Override
    public ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

}
