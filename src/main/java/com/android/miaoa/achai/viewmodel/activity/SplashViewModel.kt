/*
 * Exposes one call that runs the repository's eMiActivate on the IO dispatcher; the repository is
 * also handed to the base class.
 */
package com.android.miaoa.achai.viewmodel.activity

import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import di.UserRepository
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class SplashViewModel @Inject constructor(
    val repository: UserRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    fun activate() {
        // GlobalScope is not cancelled when this ViewModel is cleared, so the call keeps running
        // after the screen goes away.
        GlobalScope.launch(dispatcherProvider.io()) {
            repository.eMiActivate()
        }
    }
}
