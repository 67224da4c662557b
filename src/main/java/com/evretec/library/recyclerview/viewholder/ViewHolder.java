/*
 * Wraps one RecyclerView item view and offers chainable setters that find a child by id and change
 * its text, hint, colour, image, background, alpha, visibility or listeners. Each child lookup
 * goes through findView, which caches views per id in weak references so repeated binds avoid
 * searching the view tree. A setter that looks up a child does nothing when the id is not found,
 * and each setter returns the holder so calls can be chained. Item click and long-click listeners
 * are only stored here; dispatchItemClick and dispatchItemLongClick forward an event to them when
 * called. ImageEngine lets a caller plug in its own image loading for an ImageView.
 */
package com.evretec.library.recyclerview.viewholder;

import android.content.Context;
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

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import recyclerview.callback.ItemClickListener;
import recyclerview.callback.LongClickListener;

import java.lang.ref.WeakReference;

/**
 * 通用的 {@link RecyclerView} 数据绑定帮助类
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by view id; a cleared weak reference is refilled from itemView on the next
     * lookup.
     */
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<>();
    /**
     * Stored without a type argument so one holder can keep a listener for any item type.
     */
    private ItemClickListener itemClickListener;
    private LongClickListener itemLongClickListener;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置 提示字符串 颜色
     */
    public ViewHolder setHintColor(@IdRes int viewId, String hexColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse, so a bad value fails here rather
        // than being ignored.
        setHintColorValue(viewId, Color.parseColor(hexColor));
        return this;
    }

    /**
     * 设置 提示字符串 颜色
     */
    public ViewHolder setHintColorValue(@IdRes int viewId, @ColorInt int color) {
        // The id must name a TextView or a subclass; findView casts without checking, so a view of
        // another type throws ClassCastException on this assignment.
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setHintTextColor(color);
        }
        return this;
    }


    /**
     * 设置 ImageAlpha 适用于 使用imageview当做背景（但是要设置透明度的场景）
     */
    public ViewHolder setImageAlpha(@IdRes int viewId, int value) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            // Image alpha runs from 0 to 255 and affects only the drawable, not the view's
            // background.
            imageView.setImageAlpha(value);
        }
        return this;
    }

    /**
     * 设置 ImageBitmap
     */
    public ViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * 设置 ImageEngine
     */
    public ViewHolder setImageEngine(@IdRes int viewId, ImageEngine engine) {
        ImageView imageView = findView(viewId);
        // A missing view or a null engine leaves the view unchanged.
        if (imageView == null) {
            return this;
        }
        if (engine == null) {
            return this;
        }
        // The engine receives the view's own context and the path it was built with; how the image
        // is loaded is up to the subclass.
        engine.load(imageView.getContext(), imageView, engine.getImagePath());
        return this;
    }

    /**
     * 设置 ImageDrawable
     */
    public ViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public ViewHolder setImageIcon(@IdRes int viewId, Icon icon) {
        ImageView imageView = findView(viewId);
        // ImageView.setImageIcon exists only from API 23 (M); on older versions the call is
        // skipped and the view keeps its current image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (imageView != null) {
                imageView.setImageIcon(icon);
            }
        }
        return this;
    }

    /**
     * 设置 ImageResource
     */
    public ViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imgRes) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageResource(imgRes);
        }
        return this;
    }

    /**
     * 设置 OnClickListener
     */
    public ViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener l) {
        View view = findView(viewId);
        if (view != null) {
            // Replaces any click listener the view already had; passing null removes it.
            view.setOnClickListener(l);
        }
        return this;
    }

    public <T> ViewHolder setItemClickListener(ItemClickListener<T> itemClickListener) {
        // Only stored; nothing in this class attaches it to itemView.
        this.itemClickListener = itemClickListener;
        return this;
    }

    public <T> ViewHolder setItemLongClickListener(LongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
        return this;
    }

    public ViewHolder setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener l) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnLongClickListener(l);
        }
        return this;
    }

    /**
     * 设置 ScaleType
     */
    public ViewHolder setScaleType(@IdRes int viewId, ImageView.ScaleType scaleType) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
        return this;
    }

    /**
     * double 文字
     */
    public ViewHolder setDoubleText(@IdRes int viewId, double value) {
        // String.valueOf uses Java's default formatting, e.g. 2.0 becomes "2.0" and 1e7 becomes
        // "1.0E7".
        return setText(viewId, String.valueOf(value));
    }

    /**
     * float 文字
     */
    public ViewHolder setFloatText(@IdRes int viewId, float value) {
        return setText(viewId, String.valueOf(value));
    }

    /**
     * 设置 文字
     */
    public ViewHolder setTextResource(@IdRes int viewId, @StringRes int textRes) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(textRes);
        }
        return this;
    }

    /**
     * long 文字
     */
    public ViewHolder setLongText(@IdRes int viewId, long value) {
        return setText(viewId, String.valueOf(value));
    }

    /**
     * 设置 文字
     */
    public ViewHolder setText(@IdRes int viewId, CharSequence t) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(t);
        }
        return this;
    }

    /**
     * 设置 文字颜色
     */
    public ViewHolder setTextColorResource(@IdRes int viewId, @ColorRes int colorRes) {
        TextView textView = findView(viewId);
        if (textView != null) {
            // The colour resource is resolved through the TextView's own context.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
        return this;
    }

    /**
     * 设置 文字颜色
     */
    public ViewHolder setTextColorString(@IdRes int viewId, String s) {
        // Parses the string as in setHintColor, so an unparseable string throws instead of being
        // ignored.
        setTextColor(viewId, Color.parseColor(s));
        return this;
    }

    /**
     * 设置 文字颜色
     */
    public ViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    /**
     * int 文字
     */
    public ViewHolder setIntText(@IdRes int viewId, int value) {
        return setText(viewId, String.valueOf(value));
    }

    /**
     * 设置 文字大小
     */
    public ViewHolder setTextSize(@IdRes int viewId, float size) {
        TextView textView = findView(viewId);
        if (textView != null) {
            // The size is taken in scaled pixels and so follows the user's font-size setting; e.g.
            // 14 means 14sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    /**
     * 设置 item 可见性
     */
    public ViewHolder setItemVisibility(int visibility) {
        itemView.setVisibility(visibility);
        return this;
    }

    /**
     * 设置 view 可见性
     */
    public ViewHolder setViewVisibility(@IdRes int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置 view 可见性
     */
    public ViewHolder setViewVisible(@IdRes int viewId, boolean visible) {
        View view = findView(viewId);
        if (view != null) {
            // false hides the view with GONE, which also frees its layout space; setViewVisibility
            // is needed for INVISIBLE.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 获取 view
     */
    public <T extends View> T findView(@IdRes int viewId) {
        // The cache is checked first; if there is no entry or its view has been collected,
        // itemView is searched and only a found view is cached, so an id absent from the layout is
        // searched again on every call.
        WeakReference<View> reference = viewCache.get(viewId);
        View view = reference != null ? reference.get() : null;
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        // Unchecked cast: the result takes the type the caller assigns it to, and a mismatch
        // throws ClassCastException at the caller.
        return (T) view;
    }

    /**
     * 设置 view 可见性
     *
     * @param visible 可见为true，不可见为false
     */
    public ViewHolder setItemVisible(boolean visible) {
        // Hides with GONE, as setViewVisible does for a child.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 获取 view 可见性
     *
     * @return 返回值为 VISIBLE 或 INVISIBLE 或 GONE
     */
    public int getItemVisibility() {
        return itemView.getVisibility();
    }

    /**
     * 获取 view 可见性
     *
     * @return 返回值为 0 或 4 或 8
     */
    public int getViewVisibility(@IdRes int viewId) {
        View view = findView(viewId);
        // A missing id reports GONE, the same value as a view hidden with GONE.
        return view != null ? view.getVisibility() : View.GONE;
    }

    /**
     * 判断可见性
     *
     * @return 为 true 则可见，否则不可见
     */
    public boolean isItemVisible() {
        return itemView.getVisibility() == View.VISIBLE;
    }

    /**
     * 判断可见性
     *
     * @return 为 true 则可见，否则不可见
     */
    public boolean isViewVisible(@IdRes int viewId) {
        View view = findView(viewId);
        // Checks only this view's own flag, so a view inside a hidden parent can still report
        // true.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public <T> void dispatchItemClick(@NonNull View itemView,
                                      T data,
                                      int pos) {
        if (this.itemClickListener != null) {
            // Does nothing when no listener has been set.
            this.itemClickListener.onItemClick(itemView, data, pos);
        }
    }

    public <T> boolean dispatchItemLongClick(@NonNull View itemView,
                                             T data,
                                             int pos) {
        if (this.itemLongClickListener != null) {
            // The listener's result is passed back; with no listener the result is false, meaning
            // the long click was not consumed.
            return this.itemLongClickListener.onItemLongClick(itemView, data, pos);
        }
        return false;
    }


    /**
     * 设置透明度
     */
    public ViewHolder setItemAlpha(int alpha) {
        // Maps a 0–255 alpha to View's 0–1 float, e.g. 128 gives about 0.5; values outside that
        // range are scaled, not clamped.
        itemView.setAlpha(alpha / 255f);
        return this;
    }


    /**
     * 设置透明度
     */
    public ViewHolder setViewAlpha(@IdRes int viewId, int alpha) {
        View view = findView(viewId);
        if (view != null) {
            // Same 0–255 scaling as setItemAlpha, applied to the whole child view including its
            // background.
            view.setAlpha(alpha / 255f);
        }
        return this;
    }

    /**
     * 设置 背景
     */
    public ViewHolder setViewBackground(@IdRes int viewId, Drawable background) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackground(background);
        }
        return this;
    }

    /**
     * 设置 背景
     */
    public ViewHolder setItemBackground(Drawable background) {
        itemView.setBackground(background);
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setItemBackgroundColorRes(@ColorRes int colorRes) {
        // The colour resource is resolved through the item view's context.
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setViewBackgroundColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setViewBackgroundColorString(@IdRes int viewId, String hexColor) {
        // Parses the string with Color.parseColor, so an unparseable string throws.
        setViewBackgroundColor(viewId, Color.parseColor(hexColor));
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setItemBackgroundColorString(String hexColor) {
        // Same parsing and failure rule as setViewBackgroundColorString, applied to the item view.
        setItemBackgroundColor(Color.parseColor(hexColor));
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setItemBackgroundColor(@ColorInt int color) {
        itemView.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置 背景颜色
     */
    public ViewHolder setViewBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * 设置 背景
     */
    public ViewHolder setItemBackgroundResource(@DrawableRes int resource) {
        itemView.setBackgroundResource(resource);
        return this;
    }

    /**
     * 设置 背景
     */
    public ViewHolder setViewBackgroundResource(@IdRes int viewId, @DrawableRes int resource) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundResource(resource);
        }
        return this;
    }

    /**
     * double 文字
     */
    public ViewHolder setHintDouble(@IdRes int viewId, double value) {
        // Formats the number with String.valueOf, as setDoubleText does, but sets it as the hint.
        return setHint(viewId, String.valueOf(value));
    }

    /**
     * float 文字
     */
    public ViewHolder setHintFloat(@IdRes int viewId, float value) {
        return setHint(viewId, String.valueOf(value));
    }

    /**
     * 设置 提示字符串
     */
    public ViewHolder setHintResource(@IdRes int viewId, @StringRes int textRes) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setHint(textRes);
        }
        return this;
    }

    /**
     * long 文字
     */
    public ViewHolder setHintLong(@IdRes int viewId, long value) {
        return setHint(viewId, String.valueOf(value));
    }

    /**
     * 设置 提示字符串
     */
    public ViewHolder setHint(@IdRes int viewId, CharSequence t) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setHint(t);
        }
        return this;
    }

    /**
     * int 文字
     */
    public ViewHolder setHintInt(@IdRes int viewId, int value) {
        return setHint(viewId, String.valueOf(value));
    }

    /**
     * 设置 提示字符串 颜色
     */
    public ViewHolder setHintColorResource(@IdRes int viewId, @ColorRes int colorRes) {
        TextView textView = findView(viewId);
        if (textView != null) {
            // Resolved through the TextView's own context, like setTextColorResource.
            textView.setHintTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
        return this;
    }

    /**
     * Holds an image path fixed at construction; subclasses implement load, which setImageEngine
     * calls with the target view's context, the view and that path.
     */
    public static abstract class ImageEngine {

        private String imagePath;

        public ImageEngine(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public abstract void load(Context context, ImageView imageView, String path);
    }


}
