/*
 * Callable posting true to finishedLiveData; postValue allows calling off the main thread.
 */
package com.android.miaoa.achai.viewmodel.fragment

internal class NotifyFinishedAction(
    private val model: HomeViewModel) : () -> Unit {

    override fun invoke() {
        model.finishedLiveData.postValue(true)
    }
}
