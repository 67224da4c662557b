package com.android.miaoa.achai.ui.activity.vip

import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.remind.RemindActivity
import com.android.miaoa.achai.ui.dialog.VipConfigDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.dialog.VipFunctionIntroDialog
import com.android.miaoa.achai.ui.dialog.VipHoldDialog
import com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The VIP dialogs open where the app opens them: the upsell at a VIP gate, the
 * discount's dialog on the main screen (once), the rights' introduction and the retention offer on
 * the VIP page. Each leads to the VIP page or to an order, and the member stays free.
 */
@RunWith(RobolectricTestRunner::class)
class VipDialogsJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    private fun nextVipPage() = shadowOf(app).nextStartedActivity.also {
        assertEquals(VipActivity::class.java.name, it.component?.className)
    }

    @Test
    fun vipDialogsOpenWhereTheAppOpensThemAndLeadToThePlans() {
        signInAsTourist()
        stub.server.publishDiscount("http://127.0.0.1/discount.png", System.currentTimeMillis() + 86_400_000L)

        // A VIP gate (a second reminder) shows the upsell, which leads to the VIP page.
        RemindActivity.start(host())
        val remind = Robolectric.buildActivity(RemindActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the reminders") { remind.viewModel.remindList.value != null }
        remind.binding.rlvRemind.scrollToPosition(remind.binding.rlvRemind.adapter!!.itemCount - 1)
        shadowOf(getMainLooper()).idle()
        remind.findViewById<View>(R.id.tv_new_remind).performClick()
        shadowOf(getMainLooper()).idle()
        val upsell = remind.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        upsell.binding.btnVip.performClick()
        nextVipPage()

        // The main screen shows the discount's dialog once; its picture leads to the VIP page.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the discount dialog") { main.supportFragmentManager.findFragmentByTag("VipConfigDialog") != null }
        assertEquals(View.VISIBLE, main.binding.tlActivity.visibility)
        shadowOf(app).clearNextStartedActivities()
        (main.supportFragmentManager.findFragmentByTag("VipConfigDialog") as VipConfigDialog).binding.image.performClick()
        val vipIntent = nextVipPage()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the start calls") { again.viewModel.dialogInfoData.value != null }
        shadowOf(getMainLooper()).idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("VipConfigDialog"))

        // On the VIP page a right's introduction places an order, which the payment stand-ins never pay.
        val controller = Robolectric.buildActivity(VipActivity::class.java, vipIntent).setup()
        val vip = controller.get()
        val model = ViewModelProvider(vip)[VipViewModel::class.java]
        waitFor("the plans") { model.orderConfigLiveData.value != null }
        vip.binding.rlvVipRights.run {
            // Lays the list out, as the screen's first frame would.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        shadowOf(getMainLooper()).idle()
        val intro = vip.supportFragmentManager.findFragmentByTag("VipFunctionIntroDialog") as VipFunctionIntroDialog
        intro.binding.btnPay.performClick()
        waitFor("the order") { model.createOrderLiveData.value != null }
        assertTrue(model.createOrderLiveData.value!!.isSuccess)

        // Leaving during the discount offers to hold the member back; giving up leaves.
        vip.finish()
        shadowOf(getMainLooper()).idle()
        assertFalse(vip.isFinishing)
        val hold = vip.supportFragmentManager.findFragmentByTag("VipHoldDialog") as VipHoldDialog
        hold.binding.btnGiveUp.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(vip.isFinishing)
        assertEquals(1, AppPreferences.getVipFlashSalesNum())
        assertFalse(AppPreferences.isVip)
    }

    @Test
    fun aRightsIntroductionTheSystemRecreatesClosesAndLeavesTheVipPageOpen() {
        signInAsTourist()
        VipActivity.start(host(), "test")
        val controller = Robolectric.buildActivity(VipActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the plans") { ViewModelProvider(controller.get())[VipViewModel::class.java].orderConfigLiveData.value != null }
        controller.get().binding.rlvVipRights.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        shadowOf(getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("VipFunctionIntroDialog") is VipFunctionIntroDialog)

        // A rotation rebuilds the page and its dialog; the dialog has nothing to show, so it closes.
        controller.recreate()
        shadowOf(getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("VipFunctionIntroDialog"))
        assertFalse(controller.get().isFinishing)
    }
}
