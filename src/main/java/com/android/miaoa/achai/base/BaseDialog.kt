/*
 * Base for dialog fragments whose content is a ViewBinding, inflated by reflection from the
 * subclass's type argument and shown in a CustomDialog. The chained with* setters store window
 * settings in private fields. Unset values use sentinels: -10 for width and height, -1f for dim,
 * and 0 for gravity, offsets and animations. onGetLayoutInflater applies these settings to the
 * dialog window, and onSaveInstanceState with onCreate carries the non-default ones across
 * recreation. Dismissal runs from the dialog's listener through onDismiss to the stored listener,
 * which fires at most once per assignment.
 */
package com.android.miaoa.achai.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.dialog.CustomDialog
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<B : ViewBinding> : DialogFragment() {

    /** 保存 ViewBinding 实例 */
    private var bindingOrNull: B? = null

    /** 外部访问的非空 Binding */
    val binding: B
        get() = bindingOrNull!!

    /** 保存各种 UI 配置信息 */
    private var cancelable = true
    private var cancelableOnTouchOutside = false
    /**
     * -1f keeps the window's own dim amount, because onGetLayoutInflater calls setDimAmount only
     * for other values.
     */
    private var _dimAmount = -1f
    private var _gravity = 0
    /**
     * -10 marks an unset height, and the width below works the same way. This leaves MATCH_PARENT
     * (-1) and WRAP_CONTENT (-2) usable as real sizes; onGetLayoutInflater leaves the window size
     * alone for -10.
     */
    private var _height = -10
    private var noTitle = false
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var _keyListener: DialogInterface.OnKeyListener? = null
    private var _width = -10
    private var _locationX = 0f
    private var _locationY = 0f
    private var _animations = R.style.dialog_default_anim
    private var extend = false
    private var transparentBackground = false

    /** 视图销毁标记 */
    fun isViewDestroyed(): Boolean = viewDestroyed
    /**
     * Starts true and is cleared at the start of onCreateView, before inflation, so it reads false
     * even when inflation yields no view. binding throws NullPointerException outside that span or
     * when inflation failed.
     */
    private var viewDestroyed = true

    /** Dialog 是否正在显示 */
    val isShowing: Boolean get() = dialog?.isShowing ?: false

    /** 抽象初始化方法 */
    abstract fun initView(savedInstanceState: Bundle?)

    /** 可选的准备方法 */
    open fun onReady() {}

    /** 解析 ViewBinding 类 */
    private fun resolveBindingClass(): Class<*>? {
        // Only the direct superclass is inspected. A class that extends a concrete subclass of
        // this one sees a non-parameterized superclass, resolves null and ends up with no view.
        val superType = this::class.java.genericSuperclass
        if (superType is ParameterizedType) {
            // The first type argument that is, or whose raw type is, a ViewBinding wins; all other
            // arguments are skipped.
            for (arg in superType.actualTypeArguments) {
                when (arg) {
                    is Class<*> -> if (ViewBinding::class.java.isAssignableFrom(arg)) return arg
                    is ParameterizedType -> {
                        val raw = arg.rawType
                        if (raw is Class<*> && ViewBinding::class.java.isAssignableFrom(raw)) return raw
                    }
                }
            }
        }
        return null
    }

    /** 利用反射安全地调用 inflate() */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(container: ViewGroup?): B? {
        return try {
            val vbClass = resolveBindingClass()
            // The static inflate(LayoutInflater, ViewGroup, boolean) is looked up and invoked with
            // a null receiver. Passing false means the root is not attached to the container here.
            val inflateMethod = vbClass?.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ) ?: return null
            inflateMethod.invoke(null, layoutInflater, container, false) as B
        } catch (e: Exception) {
            // Any reflection failure, including an exception thrown inside inflate and wrapped by
            // invoke, is printed and turned into null.
            e.printStackTrace()
            null
        }
    }

    /** 判断触摸事件是否在指定 View 范围内 */
    fun isTouchInsideView(v: View?, event: MotionEvent?): Boolean {
        if (v != null && event != null) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val x = event.rawX
            val y = event.rawY
            // Compares raw screen coordinates with the view's screen origin plus its measured
            // size, bounds inclusive. With origin (100, 200) and size 300x400, x is accepted in
            // 100..400 and y in 200..600.
            return x >= location[0] && x <= location[0] + v.measuredWidth &&
                    y >= location[1] && y <= location[1] + v.measuredHeight
        }
        return false
    }

    /** 默认判断是否触摸在对话框内部 */
    open fun isTouchInside(event: MotionEvent?): Boolean {
        // Measures against the fragment's root view, so any part of the decor view not covered by
        // that root counts as outside.
        return isTouchInsideView(view, event)
    }

    /** 链式配置方法 */
    fun withAnimations(animations: Int) = apply { this._animations = animations }
    fun withTransparentBackground(transparent: Boolean) = apply { transparentBackground = transparent }
    /**
     * Unlike the other setters, this one also updates a dialog that already exists; the others
     * take effect only in the next onGetLayoutInflater.
     */
    fun withCancelable(cancelable: Boolean) = apply { dialog?.setCancelable(cancelable); this.cancelable = cancelable }
    fun withCancelableOnTouchOutside(cancelableOnTouchOutside: Boolean) = apply { this.cancelableOnTouchOutside = cancelableOnTouchOutside }
    fun withDimAmount(dimAmount: Float) = apply { this._dimAmount = dimAmount }
    fun withGravity(gravity: Int) = apply { this._gravity = gravity }
    fun withHeight(height: Int) = apply { this._height = height }
    fun withNoTitle(noTitle: Boolean) = apply { this.noTitle = noTitle }
    open fun withOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): BaseDialog<B> = apply { this.onDismissListener = onDismissListener }
    open fun withOnKeyListener(keyListener: DialogInterface.OnKeyListener?): BaseDialog<B> = apply { this._keyListener = keyListener }
    fun withWidth(width: Int) = apply { this._width = width }
    fun withLocation(x: Float, y: Float) = apply { _locationX = x; _locationY = y }

    /** 辅助方法 */
    fun fromBottom(isFromBottom: Boolean) = apply {
        // Gravity becomes BOTTOM whatever the flag is; only the slide animation depends on it.
        if (isFromBottom) _animations = R.style.dialog_from_bottom_anim
        _gravity = Gravity.BOTTOM
    }

    fun wrapContent() = apply { _width = ViewGroup.LayoutParams.WRAP_CONTENT; _height = ViewGroup.LayoutParams.WRAP_CONTENT }
    fun wrapHeight() = apply { _height = ViewGroup.LayoutParams.WRAP_CONTENT }
    fun wrapWidth() = apply { _width = ViewGroup.LayoutParams.WRAP_CONTENT }

    /** 生命周期 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent keys fall back to the same sentinels the fields start with. This matches
        // onSaveInstanceState, which writes only non-default values.
        savedInstanceState?.apply {
            cancelable = getBoolean(cancelableKey, true)
            cancelableOnTouchOutside = getBoolean(cancelableOnTouchOutsideKey, false)
            _width = getInt(widthKey, -10)
            _height = getInt(heightKey, -10)
            _gravity = getInt(gravityKey, 0)
            _locationX = getFloat(locationXKey, 0f)
            _locationY = getFloat(locationYKey, 0f)
            _dimAmount = getFloat(dimAmountKey, -1f)
            noTitle = getBoolean(noTitleKey, false)
            _animations = getInt(animationsKey, 0)
            extend = getBoolean(extendKey, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomDialog(requireContext(), theme)
    }

    /** Fragment 构建 View */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDestroyed = false
        // Returning null leaves the fragment without a view, so onViewCreated, initView and
        // onReady do not run and binding stays null.
        val bind = inflateBinding(container) ?: return null
        bindingOrNull = bind
        return bind.root
    }

    /** Fragment 销毁 View */
    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
        viewDestroyed = true
    }

    /** Fragment 关闭时触发 */
    override fun onDismiss(dialog: DialogInterface) {
        // The superclass dismissal runs first, then the stored listener, which is then cleared so
        // a later dismiss does not call it again.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
        onDismissListener = null
    }

    /** 获取 LayoutInflater，并按配置设置 Dialog 与窗口 */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Without a dialog, the plain inflater is returned and no window setting is applied.
        val d = dialog ?: return inflater

        // requestWindowFeature has to come before content is set, which is why it precedes
        // setContentView below.
        if (isNoTitle()) d.requestWindowFeature(Window.FEATURE_NO_TITLE)

        view?.let {
            if (it.parent != null) throw IllegalStateException("DialogFragment can not be attached to a container view")
            d.setContentView(it)
        }

        activity?.let { d.setOwnerActivity(it) }
        // Goes through the open getter, so a subclass override wins over the stored field; the
        // same holds for every setting read below.
        d.setCancelable(isCancelableEnabled())
        getKeyListener()?.let { d.setOnKeyListener(it) }
        // Restores the dialog's own state from the bundle entry under the saved-dialog key.
        savedInstanceState?.getBundle(savedDialogStateKey)?.let {
            d.onRestoreInstanceState(it)
        }

        val window = d.window ?: return inflater
        // Every touch on the decor view goes through dismissOnTouchOutside.
        window.decorView.setOnTouchListener { v, event -> dismissOnTouchOutside(v, event) }
        // Routes the dialog's own dismissal through handleDismiss, so the fragment's onDismiss and
        // the stored listener run.
        d.setOnDismissListener { handleDismiss(d, it) }

        val finalWidth = getWidth()
        val finalHeight = getHeight()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.WHITE
        }

        // A full-size dimension forces a transparent background. For example, withWidth(-1) gives
        // finalWidth == -1, so this branch runs and params.width is set to -1 below.
        if (isTransparentBackground() || finalWidth == -1 || finalHeight == -1) {
            context?.let { window.setBackgroundDrawable(ContextCompat.getDrawable(it, android.R.color.transparent)) }
        }

        if (getGravity() != 0) window.setGravity(getGravity())

        val params = window.attributes
        // On Android P and later, an extended or full-height dialog is laid out into the
        // short-edge display cutout area.
        if ((isExtend() || finalHeight == -1) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Only explicitly set sizes overwrite the window attributes. wrapContent() stores -2,
        // which passes this check.
        if (finalHeight != -10) params.height = finalHeight
        if (finalWidth != -10) params.width = finalWidth
        // Offsets are truncated to Int, so 12.7f becomes 12. Since 0f counts as unset, an offset
        // of exactly zero is never written.
        if (getLocationX() != 0f) params.x = getLocationX().toInt()
        if (getLocationY() != 0f) params.y = getLocationY().toInt()
        // Reassigning attributes is what pushes the edited params to the window.
        window.attributes = params

        if (getAnimations() != 0) window.setWindowAnimations(getAnimations())
        if (getDimAmount() != -1f) window.setDimAmount(getDimAmount())

        return inflater
    }

    /** 点击外部判断 */
    private fun dismissOnTouchOutside(v: View, event: MotionEvent?): Boolean {
        // Dismisses only on ACTION_DOWN, and only when cancelable and cancel-on-touch-outside are
        // both on and the touch misses the root view.
        if (event?.action == MotionEvent.ACTION_DOWN &&
            isCancelableEnabled() && isCancelableOnTouchOutside() && !isTouchInside(event)
        ) {
            dismissAllowingStateLoss()
        }
        // Returning true marks every touch on the decor view as handled, whether or not the dialog
        // closes.
        return true
    }

    /** Dismiss 回调处理 */
    private fun handleDismiss(d: Dialog, dialog: DialogInterface) {
        // The dialog's listener is removed before forwarding, so a repeated dismiss of the same
        // dialog does not reach onDismiss again.
        d.setOnDismissListener(null)
        onDismiss(dialog)
    }

    /** View 创建成功 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView always runs before onReady, and both run after the binding is set.
        initView(savedInstanceState)
        onReady()
    }

    /** 保存 Dialog 状态 */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only values that differ from the sentinels are written, and onCreate's defaults restore
        // the rest. The transparent-background flag and both listeners are not part of the saved
        // state.
        if (!isCancelableEnabled()) outState.putBoolean(cancelableKey, false)
        if (isCancelableOnTouchOutside()) outState.putBoolean(cancelableOnTouchOutsideKey, true)
        if (getWidth() != -10) outState.putInt(widthKey, getWidth())
        if (getHeight() != -10) outState.putInt(heightKey, getHeight())
        if (getGravity() != 0) outState.putInt(gravityKey, getGravity())
        if (getLocationX() != 0f) outState.putFloat(locationXKey, getLocationX())
        if (getLocationY() != 0f) outState.putFloat(locationYKey, getLocationY())
        if (getDimAmount() != -1f) outState.putFloat(dimAmountKey, getDimAmount())
        if (isNoTitle()) outState.putBoolean(noTitleKey, true)
        if (getAnimations() != 0) outState.putInt(animationsKey, getAnimations())
        if (isExtend()) outState.putBoolean(extendKey, true)
    }

    /** 设置可取消性 */
    override fun setCancelable(cancelable: Boolean) {
        // Keeps a live dialog and the stored flag in step, and onGetLayoutInflater reapplies the
        // flag to any later dialog.
        dialog?.setCancelable(cancelable)
        this.cancelable = cancelable
    }

    /** 属性访问 */
    open fun isCancelableEnabled(): Boolean = cancelable
    /**
     * Window setup and state saving read these open getters rather than the fields, so a subclass
     * can fix a setting by overriding one.
     */
    open fun isCancelableOnTouchOutside(): Boolean = cancelableOnTouchOutside
    open fun isTransparentBackground(): Boolean = transparentBackground
    open fun isNoTitle(): Boolean = noTitle
    open fun isExtend(): Boolean = extend
    open fun getAnimations(): Int = _animations
    open fun getDimAmount(): Float = _dimAmount
    open fun getGravity(): Int = _gravity
    open fun getHeight(): Int = _height
    open fun getWidth(): Int = _width
    open fun getKeyListener(): DialogInterface.OnKeyListener? = _keyListener
    open fun getLocationX(): Float = _locationX
    open fun getLocationY(): Float = _locationY

    companion object {
        /** 状态键常量 */
        private const val savedDialogStateKey = "android:savedDialogState"
        private const val cancelableKey = "android:cancelable"
        private const val cancelableOnTouchOutsideKey = "android:cancelableOnTouchOutside"
        private const val widthKey = "android:dialogWidth"
        private const val heightKey = "android:dialogHeight"
        private const val gravityKey = "android:dialogGravity"
        private const val locationXKey = "android:dialogLocationX"
        private const val locationYKey = "android:dialogLocationY"
        private const val dimAmountKey = "android:dialogAmount"
        private const val noTitleKey = "android:isNoTitle"
        private const val animationsKey = "android:dialogAnimations"
        private const val extendKey = "android:IsExtend"

        /**
         * The cast is unchecked, so a fragment of another type under this tag is not rejected
         * here. A null manager yields null.
         */
        @Suppress("UNCHECKED_CAST")
        fun <D : DialogFragment> findFragment(fm: FragmentManager?, tag: String?): D? {
            return fm?.findFragmentByTag(tag) as D?
        }
    }

    /** show 方法简化 */
    fun showDialog(manager: FragmentManager?) = showAllowingStateLoss(manager, javaClass.simpleName)

    /** 通过反射设置显示标记后立即提交，允许状态丢失 */
    fun showAllowingStateLoss(manager: FragmentManager?, tag: String?) {
        try {
            val superClass = Class.forName("androidx.fragment.app.DialogFragment")
            // Sets DialogFragment's private dismissed flag to false and its shown flag to true by
            // reflection before adding the fragment.
            val fieldDismissed = superClass.getDeclaredField("mDismissed")
            fieldDismissed.isAccessible = true
            fieldDismissed.set(this, false)

            val fieldShownByMe = superClass.getDeclaredField("mShownByMe")
            fieldShownByMe.isAccessible = true
            fieldShownByMe.set(this, true)

            // The add is committed synchronously even after state has been saved, so the dialog is
            // created within this call. showDialog tags it with the simple class name, which
            // findFragment can look up. A null manager skips the commit.
            manager?.beginTransaction()?.add(this, tag)?.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            // If a field lookup fails, the exception is printed and the fragment is never added.
            e.printStackTrace()
        }
    }
}
