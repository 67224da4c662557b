/*
 * Wraps an activity as a no-argument function that returns the activity's ViewModelStore, which
 * holds the ViewModels scoped to it.
 */
package com.android.miaoa.achai.ui.activity.bill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class BillDetailActivityViewModelStoreProducer(val extraProducer: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fetched on each call; calling before the activity is attached to its Application throws.
        return extraProducer.viewModelStore
    }
}
