/*
 * Returns the given activity's ViewModelStore each time it is invoked, for use as a store supplier
 * function.
 */
package com.android.miaoa.achai.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class TicketActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
