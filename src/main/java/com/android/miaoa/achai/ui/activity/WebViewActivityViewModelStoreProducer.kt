/*
 * A function object that yields the given activity's ViewModelStore when called.
 */
package com.android.miaoa.achai.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WebViewActivityViewModelStoreProducer constructor(
  private val activity: ComponentActivity
  ) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Fetched on each call, never stored.
    return activity.viewModelStore
  }
}
