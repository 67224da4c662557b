/*
 * Inflates the subclass's ViewBinding by reflection from its generic argument, draws edge to edge
 * under transparent system bars, and pads a top view or the root by the status bar height.
 * onCreate sets the window flags first and then creates the binding, finishing at once if that
 * fails. Only after that does it set the content and call initView2 and then initData, so both can
 * use binding. It also dismisses the loading helper on finish and offers a two-second double-press
 * check.
 */
package com.android.miaoa.achai.base

import app.util.LoadingHelper
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.util.getStatusBarHeight
import app.util.ToastUtil
import com.android.miaoa.achai.R
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Time of the last back press that did not count as a double press; it starts at 0, so the
     * first check returns false.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Set in onCreate before initView2 and initData; reading it earlier, or after inflation
     * failed, throws.
     */
    lateinit var binding: T

    /**
     * 通过反射动态获取 ViewBinding 类
     */
    private fun getBindingClass(): Class<*>? {
        // Only the immediate superclass is examined. The first type argument that is a ViewBinding
        // class wins, as does a parameterized type whose raw class is one.
        var superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            for (type in superClass.actualTypeArguments) {
                if (type is Class<*> && ViewBinding::class.java.isAssignableFrom(type)) {
                    return type
                }
                if (type is ParameterizedType) {
                    val rawType = type.rawType
                    if (rawType is Class<*> && ViewBinding::class.java.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }

    /**
     * 创建 ViewBinding 实例
     */
    private fun initBinding(): T? {
        try {
            val clazz: Class<*>? = getBindingClass()
            // Generated bindings expose a static inflate(LayoutInflater), so invoke gets a null
            // receiver. A missing class or method, or any exception, yields null.
            val method = clazz?.getMethod("inflate", LayoutInflater::class.java)
            return method?.let { it.invoke(null, layoutInflater) as T }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun finish() {
        LoadingHelper.dismiss()
        super.finish()
    }

    fun isDoubleBackPress(): Boolean {
        // Example: with the last press recorded at 10000 ms, a press at 11500 ms gives 1500 <=
        // 2000, so the result is true and the time is kept. A press at 12500 ms gives false,
        // resets the time and shows the hint toast.
        val doubleBackPress = System.currentTimeMillis() - lastBackPressTime <= 2000
        return doubleBackPress.also {
            if (it) return@also
            lastBackPressTime = System.currentTimeMillis()
            ToastUtil.showToastRes(this, R.string.exit_app_hint)
        }
    }

    /**
     * isDoubleBackPress is not consulted here, so subclasses that want it must call it themselves.
     */
    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Set color to transparent or any desired color
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = getNavigationBarColor()
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why top padding
            // is added below; the LIGHT flags request dark bar icons where supported.
            var uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            window.decorView.systemUiVisibility = uiOptions
        }
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        val initBinding = initBinding()
        if (initBinding != null) {
            binding = initBinding
        } else {
            // Without a binding there is no view, so setContentView, initView2 and initData are
            // skipped.
            finish()
            return
        }
        val view = binding.root
        val statusBarHeight = getStatusBarHeight(this)
        val getTopView = getTopView()
        if (getTopView != null) {
            val params = getTopView.layoutParams
            // Only fixed heights grow, since MATCH_PARENT and WRAP_CONTENT are negative. Example:
            // 48 px plus a 24 px status bar gives 72 px, and the padding below keeps content in
            // the lower 48 px.
            if (params.height >= 0) {//数值才执行
                params.height += statusBarHeight
                getTopView.layoutParams = params
            }
        }
        (getTopView ?: view).run {
            setPadding(
                paddingLeft,
                paddingTop + statusBarHeight,
                paddingRight,
                paddingBottom
            )
        }
        setContentView(view)
        initView2(savedInstanceState)
        initData()
    }

    /**
     * A subclass returns the header that absorbs the status bar height; null puts the padding on
     * the root.
     */
    open fun getTopView(): View? {
        return null
    }

    @ColorInt
    open fun getNavigationBarColor(): Int {
        return Color.WHITE
    }

    abstract fun initView2(savedInstanceState: Bundle?)

    abstract fun initData()
}
