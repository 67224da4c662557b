/*
 * Fetches the user setting via the bill repository; the result may be null.
 */
package com.android.miaoa.achai.viewmodel.fragment

import com.android.miaoa.achai.entity.user.UserSetting

internal class FetchUserSettingJob(private val model: HomeViewModel) {

    suspend fun run(): UserSetting? {
        return model.billRepository.fetchUserSetting()
    }
}
