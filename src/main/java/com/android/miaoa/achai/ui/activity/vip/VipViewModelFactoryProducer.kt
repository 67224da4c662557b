/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity on each call.
 */
package com.android.miaoa.achai.ui.activity.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VipViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
