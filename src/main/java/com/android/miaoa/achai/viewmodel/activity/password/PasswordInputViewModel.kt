package com.android.miaoa.achai.viewmodel.activity.password

import dispatcher.DispatcherProvider
import repository.PasswordInputRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 密码输入页 ViewModel。
 */
@HiltViewModel
class PasswordInputViewModel @Inject constructor(
    val repository: PasswordInputRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider)
