/*
 * Holds a weak reference to a root view given to onViewCreated and resolves child views by id
 * through findView, which keeps weak references in a per-id cache and falls back to findViewById
 * on a miss. Each setter looks up one view, applies a single property if the view is found,
 * silently does nothing when the view or the root is gone, and returns this so calls can be
 * chained. onViewCreated calls reset before storing the new root, so views cached from an earlier
 * root are never handed back. Subclasses supply getLayoutId and may override bindData, which does
 * nothing here.
 */
package com.evretec.library.recyclerview.callback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Description : ViewHolder 模版方法
 */
public abstract class BaseViewHolder {

    /**
     * Weak, so the holder does not keep the view tree reachable; it stays null until onViewCreated
     * runs, and get() can yield null after reset clears it or the view is collected.
     */
    private WeakReference<View> rootView;
    /**
     * Keyed by view id; entries are weak as well, so a cache hit can still yield null and force a
     * fresh lookup.
     */
    private final SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    /**
     * Returns null both before the first onViewCreated and after the referenced view has been
     * cleared or collected.
     */
    private View getRootView() {
        if (rootView != null) {
            return rootView.get();
        }
        return null;
    }

    /**
     * Every setter follows the same pattern: look up by id, act only when a view is found, and
     * return this for chaining.
     */
    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resourceId) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageResource(resourceId);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return this;
    }

    public BaseViewHolder setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener onLongClickListener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnLongClickListener(onLongClickListener);
        }
        return this;
    }

    public BaseViewHolder setScaleType(@IdRes int viewId, ImageView.ScaleType scaleType) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setScaleType(scaleType);
        }
        return this;
    }

    /**
     * Formats with String.valueOf, so 1.0 shows as "1.0" and 1e7 as "1.0E7".
     */
    public BaseViewHolder setDoubleText(@IdRes int viewId, double value) {
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setFloatText(@IdRes int viewId, float value) {
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setTextRes(@IdRes int viewId, @StringRes int textRes) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(textRes);
        }
        return this;
    }

    public BaseViewHolder setLongText(@IdRes int viewId, long value) {
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), textColorRes));
        }
        return this;
    }

    public BaseViewHolder setTextColorString(@IdRes int viewId, String textColor) {
        // Color.parseColor runs before any view lookup, so an unknown colour string throws
        // IllegalArgumentException even when the view does not exist.
        return setTextColor(viewId, Color.parseColor(textColor));
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setTextColor(textColor);
        }
        return this;
    }

    public BaseViewHolder setIntText(@IdRes int viewId, int value) {
        return setText(viewId, String.valueOf(value));
    }

    /**
     * The size is always taken as sp, so 14 gives 14sp whatever unit the layout used.
     */
    public BaseViewHolder setTextSize(@IdRes int viewId, float size) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public BaseViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 添加根节点点击事件
     *
     * @param listener listener
     */
    public void setRootClickListener(View.OnClickListener listener) {
        View view = getRootView();
        // A null listener is ignored, so this method cannot clear a listener already set on the
        // root.
        if (view == null || listener == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    /**
     * Does nothing by default, so subclasses must override it to bind their data.
     */
    public void bindData(Object t) {
    }

    public abstract int getLayoutId();

    /**
     * findViewById
     */
    public <T extends View> T findView(@IdRes int id) {
        View view = null;
        WeakReference<View> viewRef = viewCache.get(id);
        if (viewRef != null) {
            view = viewRef.get();
        }
        // Reached on a cache miss or when the cached reference has been collected.
        if (view == null) {
            // 缓存中没有时再执行 findViewById
            View rootView = getRootView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                // Only views that are found get cached, so an id that is absent repeats
                // findViewById on every call.
                if (view != null) {
                    viewCache.put(id, new WeakReference<>(view));
                }
            }
        }
        // The cast is unchecked; a wrong target type, such as an ImageView for a TextView id,
        // fails with ClassCastException at the caller's assignment.
        return (T) view;
    }

    public int getVisibility(@IdRes int id) {
        View view = findView(id);
        if (view != null) {
            return view.getVisibility();
        }
        // When no view is found this returns GONE, so callers cannot tell a missing view from one
        // that is hidden.
        return View.GONE;
    }

    /**
     * Overrides must call super, or the root reference and the cache from the previous view
     * survive.
     */
    @CallSuper
    public void reset() {
        if (rootView != null) {
            // After reset alone, getRootView returns null, so every setter becomes a no-op until
            // onViewCreated supplies a new root.
            rootView.clear();
        }
        viewCache.clear();
    }

    public BaseViewHolder setAlpha(@IdRes int viewId, int alpha) {
        View view = findView(viewId);
        if (view != null) {
            // Maps 0..255 onto 0..1, so 255 gives 1.0 and 128 gives about 0.502; values outside
            // that range are passed on without clamping.
            view.setAlpha(alpha / 255f);
        }
        return this;
    }

    public BaseViewHolder setBackground(@IdRes int viewId, Drawable background) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackground(background);
        }
        return this;
    }

    public BaseViewHolder setBackgroundColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }

    public BaseViewHolder setBackgroundColorString(@IdRes int viewId, String color) {
        // As with the text colour variant, a string that cannot be parsed throws before the view
        // is looked up.
        return setBackgroundColor(viewId, Color.parseColor(color));
    }

    public BaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }


    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int colorRes) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundResource(colorRes);
        }
        return this;
    }

    /**
     * Hint variants format numbers the same way as the text setters, so 2.5 becomes "2.5".
     */
    public BaseViewHolder setHintDouble(@IdRes int viewId, double value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHintFloat(@IdRes int viewId, float value) {
        return setHint(viewId, String.valueOf(value));
    }

    /**
     * Final, so the reset cannot be skipped. Reset must come first, because it clears the old root
     * reference; storing the new root and then resetting would leave the holder with no root.
     */
    public final void onViewCreated(@NonNull View view) {
        reset();
        rootView = new WeakReference<>(view);
    }

    public BaseViewHolder setHintRes(@IdRes int viewId, @StringRes int textRes) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHint(textRes);
        }
        return this;
    }

    public BaseViewHolder setHintLong(@IdRes int viewId, long value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHint(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHint(value);
        }
        return this;
    }

    public BaseViewHolder setHintInt(@IdRes int viewId, int value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHintTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHintTextColor(ContextCompat.getColor(view.getContext(), textColorRes));
        }
        return this;
    }

    public BaseViewHolder setHintTextColorString(@IdRes int viewId, String textColor) {
        return setHintTextColor(viewId, Color.parseColor(textColor));
    }

    public BaseViewHolder setHintTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHintTextColor(textColor);
        }
        return this;
    }

    public BaseViewHolder setImageAlpha(@IdRes int viewId, int alpha) {
        ImageView view = findView(viewId);
        if (view != null) {
            // Unlike setAlpha, this passes the 0..255 value straight to ImageView without scaling
            // it.
            view.setImageAlpha(alpha);
        }
        return this;
    }

    public BaseViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    public BaseViewHolder setImageIcon(@IdRes int viewId, Icon icon) {
        ImageView view = findView(viewId);
        // ImageView.setImageIcon exists only from API level 23 (M); on older devices the icon is
        // skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            view.setImageIcon(icon);
        }
        return this;
    }
}
