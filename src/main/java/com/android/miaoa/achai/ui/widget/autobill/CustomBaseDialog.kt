/*
 * Shows a dialog-like overlay inside a host ViewGroup instead of a separate window. On show(), the
 * dialog is added as the host's topmost child, tints its own background, inflates subclass
 * content, passes that content to onBind through a ViewHolder2, and then runs the enter
 * animations. The animating flag is shared by the show and hide paths: each path sets it when its
 * animation begins and clears it in its final end listener, and dismiss and the animated helpers
 * do nothing while it is set. Hiding ends by removing the dialog from its host, and detaching
 * clears the host and both listeners. ViewHolder2 wraps the content view with id-based setters
 * that ignore missing ids and return the holder for chaining.
 */
package com.android.miaoa.achai.ui.widget.autobill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.graphics.ColorUtils

import app.anim.ElasticOutInterpolator
import app.ui.callback.DialogListener
import app.ui.callback.SimpleListener

import java.lang.ref.WeakReference

/**
 * Subclasses must implement onBind and normally override getLayoutId or inflateContentView. The
 * other open methods are empty hooks that the animation listeners call in a fixed order.
 */
abstract class CustomBaseDialog : FrameLayout {
    /**
     * Holds the content from the latest show(), or null when no layout is set. Touch hit tests and
     * the exit slide both use it.
     */
    private var contentView: View? = null
    /**
     * Created from this view's context when the dialog is built, then passed to inflateContentView
     * on every show().
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(this.context)
    /**
     * Set by the public constructor and cleared on detach. Once it is null, show() returns at
     * once.
     */
    private var parentView: ViewGroup? = null

    /**
     * -1 is MATCH_PARENT, so the dialog fills its host in both directions.
     */
    private constructor(context: Context) : super(context) {
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        this.setLayoutParams(layoutParams)
    }

    /**
     * The host is only stored here. The dialog is not added to it until show().
     */
    constructor(viewGroup: ViewGroup) : this(viewGroup.context) {
        this.parentView = viewGroup
    }

    /**
     * Receives the show callbacks fired from the animator listeners in startShowAnimation. Dropped
     * on detach.
     */
    private var stateListener: DialogListener? = null
    /**
     * Receives the hide callbacks and onRefresh on detach, after which it is dropped.
     */
    private var dismissListener: SimpleListener? = null

    private var visible = false
    /**
     * When true, any touch reaching the dialog, even one on the content, dismisses a cancelable
     * dialog.
     */
    private var viewCancelable = false
    /**
     * Set when a show or hide animation starts and cleared by its last end listener. While true,
     * dismiss and both animated helpers do nothing.
     */
    private var animating = false

    /**
     * Dim fraction that show() turns into the background colour. The default 0.4 gives 0x66000000.
     */
    private var backgroundAlpha = 0.4f
    /**
     * The flag is checked now but only set inside the posted runnable. The animation therefore
     * starts on a later message-queue turn, normally after the views just added by show() have
     * been laid out.
     */
    private fun showAnimated(view: View?) {
        if (!this.animating) {
            this.post {
                startShowAnimation(
                    this, view
                )
            }
        }
    }

    /**
     * With no content, plays a 100 ms alpha animation on the dialog itself. With content, it
     * defers to startHideAnimation, which slides the content out before that alpha step.
     */
    private fun hideAnimated(view: View?) {
        if (!this.animating) {
            if (view == null) {
                this.animating = true
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(100.toLong())
                animator.setInterpolator(LinearInterpolator())
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Hide-start order: the onHideStart hook first, then
                        // dismissListener.onClose.
                        this@CustomBaseDialog.onHideStart()
                        this@CustomBaseDialog.dismissListener?.onClose()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Cleared first, so the flag is already false when onHidden and onOpen
                        // run.
                        this@CustomBaseDialog.setAnimator(false)
                        this@CustomBaseDialog.onHidden()
                        this@CustomBaseDialog.dismissListener?.onOpen()
                        // Removal happens only if the dialog is still a child of its host.
                        // Removing it from an attached host triggers onDetachedFromWindow, which
                        // clears parentView and both listeners.
                        val parentGroup: ViewGroup? = this@CustomBaseDialog.parentView
                        if (parentGroup != null) {
                            if (parentGroup.indexOfChild(this@CustomBaseDialog) != -1) {
                                parentGroup.removeView(this@CustomBaseDialog)
                            }
                        }
                    }
                })
                animator.start()
            } else {
                this.post {
                    startHideAnimation(
                        this, view
                    )
                }
            }
        }
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    fun setStateListener(
        listener: DialogListener,
    ): CustomBaseDialog {
        this.stateListener = listener;
        return this
    }

    fun setDismissListener(
        listener: SimpleListener
    ): CustomBaseDialog {
        this.dismissListener = listener;
        return this
    }

    /**
     * Hides the content that the latest show() inflated, and is ignored while an animation runs.
     */
    fun dismiss() {
        if (!this.animating) {
            this.hideAnimated(this.contentView)
        }
    }

    /**
     * With content, the hooks fire in this order: onShowStart when the alpha step starts,
     * onShowEnd when it ends, and onShown when the slide-in ends. Without content, all three fire
     * around the single alpha step.
     */
    open fun onShowEnd(dialog: CustomBaseDialog) {
    }

    open fun onShowStart(dialog: CustomBaseDialog) {
    }

    open fun onShown(dialog: CustomBaseDialog) {
    }

    /**
     * On the content path, this is called only when createExitAnimator returns an animator.
     */
    open fun onHideStart() {
    }

    open fun onHidden() {
    }

    /**
     * Runs from onDetachedFromWindow, before dismissListener.onRefresh and before the listeners
     * are cleared.
     */
    open fun onDetached() {
    }

    /**
     * A visibility of 0 is View.VISIBLE. The value may come from this view or from an ancestor
     * whose visibility changed.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        this.visible = visibility == 0
    }

    /**
     * Inflates with this dialog as root but attachToRoot false, so the layout's root gets
     * FrameLayout params while show() adds it. This default ignores container and returns null
     * when getLayoutId gives 0.
     */
    open fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        val layoutId: Int = this.getLayoutId()
        return if (layoutId != 0) {
            layoutInflater.inflate(layoutId, this as ViewGroup?, false)
        } else {
            null
        }
    }

    /**
     * 0 means there is no layout, which leads to the fade-only show and hide paths.
     */
    open fun getLayoutId(): Int {
        return 0
    }

    fun getLayoutInflater(): LayoutInflater {
        return this.layoutInflater
    }

    fun getView(): View? {
        return this.contentView
    }

    /**
     * Slides the content up to 0 over 200 ms, starting from (dialog height + content height) / 2
     * in float division. A 1000 px dialog with 401 px content starts at 700.5 px, which for
     * vertically centered content puts its top on the dialog's bottom edge.
     */
    open fun createEnterAnimator(view: View): Animator {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            (this.getHeight() + view.getHeight()) / 2.toFloat(),
            0f
        ).setDuration(200.toLong())
        if (this.isBouncy()) {
            animator.setInterpolator(ElasticOutInterpolator(0.9f))
        } else {
            animator.setInterpolator(LinearInterpolator())
        }
        return animator as Animator
    }

    /**
     * Return true to use ElasticOutInterpolator(0.9f) for the enter slide instead of a linear
     * interpolator.
     */
    open fun isBouncy(): Boolean {
        return false
    }

    /**
     * Reverses the enter slide and is always linear. If an override returns null,
     * startHideAnimation plays only the alpha step and neither onHideStart nor onClose fires.
     */
    open fun createExitAnimator(view: View): Animator? {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            (this.getHeight() + view.getHeight()) / 2.toFloat()
        ).setDuration(200.toLong())
        animator.setInterpolator(LinearInterpolator())
        return animator as Animator
    }

    fun isAnimating(): Boolean {
        return this.animating
    }

    /**
     * Called by show() with a fresh ViewHolder2 over newly inflated content, before that content
     * becomes visible. It is not called when there is no content.
     */
    abstract fun onBind(holder: ViewHolder2)

    /**
     * Sets the flag before any animator is built. The dialog is passed explicitly, so the
     * listeners refer to it rather than to the enclosing instance.
     */
    private fun startShowAnimation(dialog: CustomBaseDialog, view: View?) {
        dialog.animating = true
        if (view == null) {
            val animator: ObjectAnimator =
                ObjectAnimator.ofFloat(dialog, "alpha", 0f, 1f).setDuration(100.toLong())
            animator.setInterpolator(LinearInterpolator())
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    dialog.onShowStart(dialog)
                    // Show-start order: onShowStart, then stateListener.onDialogClosed, as the
                    // alpha step begins.
                    dialog.stateListener?.onDialogClosed(dialog)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Without content, this single step completes the show. The flag is cleared,
                    // then onShowEnd, onDialogAction, onShown and onDialogOpened run in that
                    // order.
                    dialog.setAnimator(false)
                    dialog.onShowEnd(dialog)
                    dialog.stateListener?.onDialogAction(dialog)
                    dialog.onShown(dialog)
                    dialog.stateListener?.onDialogOpened(dialog)
                }
            })
            animator.start()
        } else {
            val animator: ObjectAnimator =
                ObjectAnimator.ofFloat(dialog, "alpha", 0f, 1f).setDuration(100.toLong())
            animator.setInterpolator(LinearInterpolator())
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    dialog.onShowStart(dialog)
                    dialog.stateListener?.onDialogClosed(dialog)
                }

                // The flag stays set here. It is cleared only when the slide-in ends.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialog.onShowEnd(dialog)
                    dialog.stateListener?.onDialogAction(dialog)
                }
            })
            val enterAnimator: Animator = dialog.createEnterAnimator(view)
            enterAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // show() left the content GONE, so it only appears once the slide begins and
                    // never shows at its final position beforehand.
                    view.setVisibility(View.VISIBLE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialog.setAnimator(false)
                    dialog.onShown(dialog)
                    dialog.stateListener?.onDialogOpened(dialog)
                }
            })
            // Fade in the background first, then slide the content in
            val animatorSet: AnimatorSet = AnimatorSet()
            animatorSet.play(enterAnimator as Animator).after(animator as Animator)
            // With the default animators, a show with content lasts 100 ms for the alpha step plus
            // 200 ms for the slide.
            animatorSet.start()
        }
    }

    /**
     * Reached only through hideAnimated, and only with non-null content.
     */
    private fun startHideAnimation(dialog: CustomBaseDialog, view: View) {
        dialog.animating = true
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(dialog, "alpha", 1f, 0f).setDuration(100.toLong())
        animator.setInterpolator(LinearInterpolator())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The end of the alpha step finishes the hide: the flag is cleared, then onHidden
                // and dismissListener.onOpen run, then the dialog is removed from its host.
                dialog.setAnimator(false)
                dialog.onHidden()
                dialog.dismissListener?.onOpen()
                val parentGroup: ViewGroup? = dialog.parentView
                if (parentGroup != null) {
                    if (parentGroup.indexOfChild(dialog) != -1) {
                        parentGroup.removeView(dialog)
                    }
                }
            }
        })
        val exitAnimator: Animator? = dialog.createExitAnimator(view)
        if (exitAnimator != null) {
            exitAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    dialog.onHideStart()
                    dialog.dismissListener?.onClose()
                }
            })
        }
        // Slide the content out first, then fade out the background
        val animatorSet: AnimatorSet = AnimatorSet()
        // Starts the alpha step only after the exit slide ends. If there is no exit animator, the
        // set contains only the alpha step.
        var builder: AnimatorSet.Builder = animatorSet.play(animator as Animator)
        exitAnimator?.let { builder = builder.after(it as Animator) }

        animatorSet.start()
    }

    fun isCancelable(): Boolean {
        return this.cancelable
    }

    fun isViewCancelable(): Boolean {
        return this.viewCancelable
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.parentView = null
        this.onDetached()
        this.dismissListener?.onRefresh()
        this.dismissListener = null
        stateListener = null
    }

    /**
     * Returns true on every path, so touches that reach the dialog never pass to views behind it.
     * A cancelable dialog dismisses when viewCancelable is set or the touch falls outside the
     * content. With no content, every touch counts as outside. The check runs for each event
     * delivered here, not only on release.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (this.viewCancelable || !this.isTouchOnView(event)) {
            if (this.cancelable) {
                this.dismiss()
            }
            return true
        }
        return true
    }

    private fun isTouchOnView(event: MotionEvent?): Boolean {
        return if (contentView != null) this.isTouchInside(contentView, event) else false
    }

    /**
     * Compares raw screen coordinates with the view's screen position plus its measured size,
     * edges included. A view at (100, 200) measuring 300 by 400 accepts x from 100 to 400 and y
     * from 200 to 600.
     */
    private fun isTouchInside(view: View?, event: MotionEvent?): Boolean {
        return if (view == null || event == null) {
            false
        } else {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val rawX: Float = event.rawX
            val rawY: Float = event.rawY
            val left: Int = location.get(0)
            val right: Int = left + view.getMeasuredWidth()
            val top: Int = location.get(1)
            val bottom: Int = top + view.getMeasuredHeight()
            (rawX >= left.toFloat()) && rawX <= right.toFloat() && rawY >= top.toFloat() && rawY <= bottom.toFloat()

        }
    }

    /**
     * Defaults to true, so touches can dismiss the dialog until setCancelable(false) is called.
     */
    private var cancelable = true
    fun isVisible(): Boolean {
        return this.visible
    }

    // Stores the dim level of the background instead of changing the view's alpha
    override fun setAlpha(alpha: Float) {
        // show() is the only place that reads the stored value, so a change takes effect at the
        // next show().
        this.backgroundAlpha = alpha
    }

    /**
     * Leaving the flag true blocks dismiss and both animated helpers until something clears it.
     */
    fun setAnimator(animating: Boolean) {
        this.animating = animating
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setViewCancelable(viewCancelable: Boolean) {
        this.viewCancelable = viewCancelable
    }

    /**
     * The next onVisibilityChanged call overwrites this value.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun show() {
        // Once a detach has cleared the host, show() returns here and does nothing.
        val viewGroup: ViewGroup = this.parentView ?: return
        // Blends from transparent 0 toward black at backgroundAlpha. For 0.4, the alpha channel is
        // 0.4 × 255 = 102 and the colour is 0x66000000.
        this.setBackgroundColor(ColorUtils.blendARGB(0, Color.BLACK, this.backgroundAlpha))
        let {
            // The dialog becomes the parent's last child, so it draws above its siblings; one
            // already shown is brought to the front without a detach, which would release it.
            // removeAllViews drops content from an earlier show, so each show inflates fresh content.
            if (viewGroup.indexOfChild(this) != -1) {
                viewGroup.bringChildToFront(this);
            } else {
                viewGroup.addView(this);
            }
            this.removeAllViews();
        }
        val layoutInflater: LayoutInflater = this.getLayoutInflater()
        val inflateContentView: View? = this.inflateContentView(layoutInflater, this)
        this.contentView = inflateContentView
        if (inflateContentView != null) {
            // Kept GONE until the enter slide starts in startShowAnimation.
            inflateContentView.setVisibility(View.GONE)
            this.addView(inflateContentView)
            this.onBind(ViewHolder2(inflateContentView))
        }
        // Receives null when nothing was inflated, which selects the fade-only path.
        this.showAnimated(this.contentView)
    }


    /**
     * Each setter looks up the child by id, does nothing when the id is absent, and returns the
     * holder for chaining.
     */
    class ViewHolder2(itemView: View) {
        private val itemView: View
        private val viewCache: SparseArray<WeakReference<View>> = SparseArray<WeakReference<View>>()

        init {
            this.itemView = itemView
        }

        fun getItemView(): View {
            return this.itemView
        }

        // Looks up a child view once and caches it weakly by id
        fun <T : View?> findView(@IdRes id: Int): T? {
            val shadowerView: WeakReference<View>? = this.viewCache.get(id)
            // A cached entry whose view has been collected reads as null, which forces a fresh
            // lookup.
            var view: View? = if (shadowerView != null) shadowerView.get() else null
            if (view == null) {
                view = this.itemView.findViewById<View>(id)
                if (view != null) {
                    this.viewCache.put(id, WeakReference(view))
                }
            }
            // This cast is unchecked. If the id belongs to another view type, the
            // ClassCastException appears where the caller uses the result as T, as the TextView
            // and ImageView setters do.
            return view as T?
        }

        /**
         * Uses the item view's display density. For example, 10 dp at density 2.625 is 26.25 px.
         */
        fun dpToPx(value: Float): Float {
            val resources = this.itemView.getResources()
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                resources?.getDisplayMetrics()
            )
        }

        fun getVisibility(@IdRes id: Int): Int {
            val v = findView<View>(id)
            // An absent id is reported as GONE rather than as an error.
            return if (v == null) View.GONE else v.visibility
        }

        /**
         * Maps 0–255 onto the view's 0–1 alpha. For example, 128 becomes about 0.502.
         */
        fun setAlpha2(@IdRes id: Int, alpha: Int): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.alpha = alpha / 255f
            }
            return this
        }

        fun setBackground(@IdRes id: Int, drawable: Drawable?): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.background = drawable
            }
            return this
        }

        fun setBackgroundColor2(@IdRes id: Int, @ColorInt color: Int): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.setBackgroundColor(color)
            }
            return this
        }

        fun setBackgroundRes(@IdRes id: Int, @DrawableRes resId: Int): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.setBackgroundResource(resId)
            }
            return this
        }

        fun setHintDouble(@IdRes id: Int, value: Double): ViewHolder2 {
            // Formats with Double.toString, so 1.0 shows as "1.0" and 1e7 as "1.0E7".
            return setHint(id, java.lang.Double.toString(value) as CharSequence?)
        }

        fun setHintFloat(@IdRes id: Int, value: Float): ViewHolder2 {
            return setHint(id, java.lang.Float.toString(value) as CharSequence?)
        }

        fun setHintRes(@IdRes id: Int, @StringRes resId: Int): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.setHint(resId)
            }
            return this
        }

        fun setHintLong(@IdRes id: Int, value: Long): ViewHolder2 {
            return setHint(id, java.lang.Long.toString(value) as CharSequence?)
        }

        fun setHint(@IdRes id: Int, charSequence: CharSequence?): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.hint = charSequence
            }
            return this
        }

        fun setHintColor(@IdRes id: Int, @ColorInt color: Int): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.setHintTextColor(color)
            }
            return this
        }

        /**
         * Passes 0–255 straight to imageAlpha, unlike setAlpha2, which converts to 0–1.
         */
        fun setImageAlpha(@IdRes id: Int, alpha: Int): ViewHolder2 {
            val v = findView<ImageView?>(id)
            if (v != null) {
                v.imageAlpha = alpha
            }
            return this
        }

        fun setImageBitmap(@IdRes id: Int, bitmap: Bitmap?): ViewHolder2 {
            val v = findView<ImageView?>(id)
            if (v != null) {
                v.setImageBitmap(bitmap)
            }
            return this
        }

        fun setImageDrawable(@IdRes id: Int, drawable: Drawable?): ViewHolder2 {
            val v = findView<ImageView?>(id)
            if (v != null) {
                v.setImageDrawable(drawable)
            }
            return this
        }

        fun setImageIcon(@IdRes id: Int, icon: Icon?): ViewHolder2 {
            val v = findView<ImageView?>(id)
            // setImageIcon exists only from API 23 (M). On older versions the call is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && v != null) {
                v.setImageIcon(icon)
            }
            return this
        }

        fun setImageRes(@IdRes id: Int, @DrawableRes resId: Int): ViewHolder2 {
            val v = findView<ImageView?>(id)
            if (v != null) {
                v.setImageResource(resId)
            }
            return this
        }

        fun setOnClickListener(@IdRes id: Int, onClickListener: View.OnClickListener): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.setOnClickListener(onClickListener)
            }
            return this
        }

        fun setOnLongClickListener(
            @IdRes id: Int,
            onLongClickListener: View.OnLongClickListener?
        ): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.setOnLongClickListener(onLongClickListener)
            }
            return this
        }

        fun setPaddingDp(@IdRes id: Int, left: Float, top: Float, right: Float, bottom: Float): ViewHolder2 {
            // Each side is converted, then truncated by toInt. For example, 10 dp at density 2.625
            // gives 26 px.
            return setPaddingAll(
                id,
                dpToPx(left).toInt(),
                dpToPx(top).toInt(),
                dpToPx(right).toInt(),
                dpToPx(bottom).toInt()
            )
        }

        fun setPadding(@IdRes id: Int, @Px padding: Int): ViewHolder2 {
            return setPaddingAll(id, padding, padding, padding, padding)
        }

        fun setPaddingAll(@IdRes id: Int, @Px left: Int, @Px top: Int, @Px right: Int, @Px bottom: Int): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.setPadding(left, top, right, bottom)
            }
            return this
        }

        fun setScaleType(@IdRes id: Int, scaleType: ImageView.ScaleType?): ViewHolder2 {
            val v = findView<ImageView?>(id)
            if (v != null) {
                v.scaleType = scaleType
            }
            return this
        }

        fun setTextDouble(@IdRes id: Int, value: Double): ViewHolder2 {
            return setText(id, java.lang.Double.toString(value) as CharSequence?)
        }

        fun setTextFloat(@IdRes id: Int, value: Float): ViewHolder2 {
            return setText(id, java.lang.Float.toString(value) as CharSequence?)
        }

        fun setTextRes(@IdRes id: Int, @StringRes resId: Int): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.setText(resId)
            }
            return this
        }

        fun setTextLong(@IdRes id: Int, value: Long): ViewHolder2 {
            return setText(id, java.lang.Long.toString(value) as CharSequence?)
        }

        fun setText(@IdRes id: Int, charSequence: CharSequence?): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.text = charSequence
            }
            return this
        }

        fun setTextColor(@IdRes id: Int, @ColorInt color: Int): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                v.setTextColor(color)
            }
            return this
        }

        fun setTextSize(@IdRes id: Int, size: Float): ViewHolder2 {
            val v = findView<TextView?>(id)
            if (v != null) {
                // The size is in sp, so it follows the user's font scale.
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
            return this
        }

        /**
         * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        fun setVisibility(@IdRes id: Int, visibility: Int): ViewHolder2 {
            val v = findView<View?>(id)
            if (v != null) {
                v.visibility = visibility
            }
            return this
        }
    }

}
