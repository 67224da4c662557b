/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it on each call.
 */
package com.android.miaoa.achai.ui.activity.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VipViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
