/*
 * Bottom sheet wrapping a NumberKeyboard widget. Callers chain setters to store an initial amount,
 * the minus flag, a change listener and extra touch views, and initView passes these to the
 * widget. The keyboard's confirm key dismisses the dialog. isTouchInside reports touches on the
 * dialog root, or on any registered outside view such as the field being edited, as inside, and
 * the view list is emptied when the view is destroyed.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogNumberKeyboardBinding
import com.android.miaoa.achai.ui.widget.NumberKeyboard

/**
 * 数字键盘弹窗
 */
class NumberKeyboardDialog : BaseDialog<DialogNumberKeyboardBinding>() {
    private var money: Double? = null
    private var canMinus: Boolean = false
    /**
     * addTouchView creates this list lazily. setTouchViews replaces it with the caller's own list,
     * which is not copied.
     */
    private var touchViews: MutableList<View>? = null
    private var changeListener: NumberKeyboard.OnChangeListener? = null

    // ==================================================================================
    //                                Listener
    // ==================================================================================

    /**
     * 关闭点击事件
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    override fun isTouchInside(ev: MotionEvent?): Boolean {
        if (isTouchInsideView(binding.root, ev)) return true
        // Returns true at the first registered view that contains the touch. With a null list,
        // only the root is checked.
        touchViews?.forEach { if (isTouchInsideView(it, ev)) return true }
        return false
    }

    // ==================================================================================
    //                                Setter
    // ==================================================================================

    fun addTouchView(view: View): NumberKeyboardDialog {
        if (touchViews == null) touchViews = arrayListOf()
        touchViews?.add(view)
        return this
    }

    fun setCanMinus(canMinus: Boolean): NumberKeyboardDialog {
        this.canMinus = canMinus
        return this
    }

    fun setTouchViews(view: MutableList<View>): NumberKeyboardDialog {
        this.touchViews = view
        return this
    }

    fun setMoney(money: Double?): NumberKeyboardDialog {
        this.money = money
        return this
    }

    fun setOnChangeListener(listener: NumberKeyboard.OnChangeListener): NumberKeyboardDialog {
        this.changeListener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null money leaves the keyboard's own value as it is and does not reset it.
        money?.let { binding.keyboard.money = it }
        binding.keyboard.setCanMinus(canMinus)
        binding.keyboard.setOnChangeListener(changeListener)
        binding.keyboard.setConfirmClickListener { onCloseClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Because the field holds the caller's list and not a copy, this also empties a list
        // passed through setTouchViews.
        touchViews?.clear()
        touchViews = null
    }


    override fun isTransparentBackground(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getDimAmount(): Float = 0.0f
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = MATCH_PARENT
    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim
}
