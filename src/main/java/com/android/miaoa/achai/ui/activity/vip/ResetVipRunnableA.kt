/*
 * Clears the activity's paying-by-body flag, then asks its view model to refresh.
 */
package com.android.miaoa.achai.ui.activity.vip

class ResetVipRunnableA(
    private val activity: VipActivity
) : Runnable {
    override fun run() {
        activity.setPayingByBody(false)
        activity.viewModel.refresh()
    }
}
