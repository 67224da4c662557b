/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory, so the
 * factory is fetched only when the function is invoked.
 */
package com.android.miaoa.achai.ui.activity.bill

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/**
 * 提供账单详情界面的默认 ViewModel 工厂
 */
class BillDetailActivityViewModelFactoryProducer(val extraProducer: ComponentActivity) :
    Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0), Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Read on every call, not stored at construction; the activity must already be attached to
        // its Application, or this getter throws.
        return extraProducer.defaultViewModelProviderFactory
    }
}
