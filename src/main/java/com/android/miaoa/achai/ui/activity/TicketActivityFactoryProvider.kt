/*
 * Returns the given activity's default ViewModel factory each time it is invoked, so it can be
 * passed wherever a factory supplier function is expected.
 */
package com.android.miaoa.achai.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TicketActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
