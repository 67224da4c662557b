/*
 * Declares a Hilt-injected view model that only hands its password repository and dispatcher
 * provider to BaseViewModel, adding no state or methods of its own.
 */
package com.android.miaoa.achai.viewmodel.activity.password

import dispatcher.DispatcherProvider
import repository.PasswordRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordViewModel @Inject constructor(
    val repository: PasswordRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider)
