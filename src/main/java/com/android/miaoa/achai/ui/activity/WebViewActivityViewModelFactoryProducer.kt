/*
 * A function object that yields the given activity's default ViewModel factory when called.
 */
package com.android.miaoa.achai.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WebViewActivityViewModelFactoryProducer constructor(
    private val activity: ComponentActivity
  ) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Read on each call, not cached.
    return activity.defaultViewModelProviderFactory
  }
}
