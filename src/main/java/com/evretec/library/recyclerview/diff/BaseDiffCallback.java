/*
 * Adapts two typed lists to DiffUtil's index-based callback: DiffUtil asks for both sizes, then
 * passes old and new positions, which are resolved to elements and handed to the abstract item and
 * content comparisons and to the optional payload hook. The lists come from the constructors or
 * the chainable setters, and a null list counts as empty.
 */
package com.evretec.library.recyclerview.diff;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {
    private List<T> newList;
    private List<T> oldList;
    
    public BaseDiffCallback() {
    }
    
    public BaseDiffCallback(List<T> newList) {
        this.newList = newList;
    }
    
    public BaseDiffCallback(List<T> newList, List<T> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }
    
    public List<T> getNewList() {
        return newList;
    }
    
    /**
     * Returns this so both setters can be chained before the callback is handed to DiffUtil.
     */
    public BaseDiffCallback<T> setNewList(List<T> newList) {
        this.newList = newList;
        return this;
    }
    
    public List<T> getOldList() {
        return oldList;
    }
    
    public BaseDiffCallback<T> setOldList(List<T> oldList) {
        this.oldList = oldList;
        return this;
    }
    
    @Override
    public int getOldListSize() {
        // A null old list reports size 0, so DiffUtil treats every new item as inserted and never
        // asks for an old element.
        return oldList == null ? 0 : oldList.size();
    }
    
    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }
    
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return compareItems(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
    
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return compareContents(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
    
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs whose items match but whose contents differ; a null
        // result means no payload.
        return buildChangePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
    
    /**
     * 判断是不是同一个item
     */
    public abstract boolean compareItems(T oldItem, T newItem);
    
    /**
     * 判断item的内容是否相同
     */
    public abstract boolean compareContents(T oldItem, T newItem);
    
    /**
     * 构建payload数据，默认为空，不需要重写
     */
    @Nullable
    public Object buildChangePayload(T oldItem, T newItem) {
        return null;
    }
}
