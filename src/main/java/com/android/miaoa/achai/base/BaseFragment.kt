/*
 * Base fragment that inflates a ViewBinding by reflection from its subclass's type argument in
 * onCreateView, exposes it while the view exists, and drops it in onDestroyView. onViewCreated can
 * grow one view by the status bar height, then calls initView and onAfterViewCreated in that
 * order.
 */
package com.android.miaoa.achai.base

import app.util.getStatusBarHeight
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 简单的Fragment基类
 * - 限定 BaseFragment<T : ViewBinding>
 * - 使用可空 bindingOrNull + 安全的 binding getter
 * - 自动 inflate ViewBinding（通过泛型反射）
 * - 支持状态栏边距处理
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /** 可能为 null，生命周期内安全访问 */
    private var bindingOrNull: T? = null

    /** 公开非空访问 — 调用时若未初始化会抛 NPE（这是期望的早期失败） */
    val binding: T get() = bindingOrNull!!

    /** View 是否已销毁 */
    var isViewDestroyed = true
        /**
         * Only this class changes it: it becomes false at the start of onCreateView, before
         * inflation, and true again at the start of onDestroyView.
         */
        private set

    /** 子类实现的初始化方法 */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 说明：
     * - 子类如果是 BaseFragment<SomeBinding>，则父类泛型 T = SomeBinding。
     * - 此方法沿着 genericSuperclass 的 actualTypeArguments 找到对应参数（T），并返回其 Class。
     */
    private fun resolveBindingClass(): Class<*>? {
        // Only the direct superclass is read, so a class extending another concrete subclass of
        // this one resolves nothing and gets no view.
        val superClass = this::class.java.genericSuperclass
        if (superClass is ParameterizedType) {
            for (arg in superClass.actualTypeArguments) {
                when (arg) {
                    is Class<*> -> {
                        if (ViewBinding::class.java.isAssignableFrom(arg)) {
                            return arg
                        }
                    }
                    is ParameterizedType -> {
                        // 处理泛型中套泛型的情况
                        val raw = arg.rawType
                        if (raw is Class<*> && ViewBinding::class.java.isAssignableFrom(raw)) {
                            return raw
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 使用反射安全地调用 <Type>.inflate(layoutInflater, container, false)
     * 若调用失败则返回 null（并打印异常）
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(container: ViewGroup?): T? {
        return try {
            // An unresolved binding class returns null without printing anything.
            val bindingClass = resolveBindingClass() ?: return null
            val inflateMethod: Method = bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // 静态方法 -> 调用时传 null 作为目标对象
            (inflateMethod.invoke(null, layoutInflater, container, false) as T)
        } catch (e: Exception) {
            // Exceptions thrown inside inflate arrive wrapped in InvocationTargetException and
            // also end here as null.
            e.printStackTrace()
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isViewDestroyed = false
        // A null binding yields no view, so onViewCreated, initView and onAfterViewCreated never
        // run and binding keeps throwing.
        val b = inflateBinding(container) ?: return null
        bindingOrNull = b
        return b.root
    }

    override fun onDestroyView() {
        // 先封禁标志，再清空引用
        isViewDestroyed = true
        bindingOrNull = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 处理插入目标的状态栏内边距（如果子类返回了 target）
        getInsetTarget()?.let { target ->
            val statusBarHeight = getStatusBarHeight(context)
            // 调整布局高度（仅当 LayoutParams 的高度为固定值时）
            target.layoutParams?.let { lp ->
                if (lp.height >= 0) {
                    // Only fixed heights pass; MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail the
                    // check. For example, a 56px bar with a 24px status bar becomes 80px, matching
                    // the extra top padding so the content keeps its 56px.
                    lp.height += statusBarHeight
                    target.layoutParams = lp
                }
            }
            // 调整 padding
            target.setPadding(
                target.paddingLeft,
                target.paddingTop + statusBarHeight,
                target.paddingRight,
                target.paddingBottom
            )
        }

        // Runs after the inset adjustment, so initView already sees the padded target.
        initView(savedInstanceState)
        onAfterViewCreated()
    }

    /** 子类可返回需要被插入 insets 的 View（例如 root/toolbar） */
    open fun getInsetTarget(): View? = null

    /** 子类可在此执行 view 创建后的额外工作 */
    open fun onAfterViewCreated() {}
}
