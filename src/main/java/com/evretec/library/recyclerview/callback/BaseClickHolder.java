/*
 * Extends BaseViewHolder and makes setRootClickListener final while still delegating to it.
 * Subclasses must supply onInit, onBind, onLoading and onDetach.
 */
package com.evretec.library.recyclerview.callback;

import android.view.View;

/**
 * Description : 自带简单的点击事件
 */
public abstract class BaseClickHolder extends BaseViewHolder {

    @Override
    public final void setRootClickListener(View.OnClickListener listener) {
        super.setRootClickListener(listener);
    }

    public abstract void onInit();

    public abstract void onBind();

    public abstract void onLoading();

    public abstract void onDetach();
}
