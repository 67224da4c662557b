package com.android.miaoa.achai.ui.activity.vip

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * VIP purchase: the plans come from the server stand-in, an order is created, and the
 * payment stand-ins never pay, so the order stays open and the member stays free.
 */
@RunWith(RobolectricTestRunner::class)
class VipJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun freeMemberOrdersAPlanAndStaysFree() {
        signInAsTourist()
        VipActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), "test")
        val controller = Robolectric.buildActivity(VipActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val vip = controller.get()
        val model = ViewModelProvider(vip)[VipViewModel::class.java]
        waitFor("the plans") { model.orderConfigLiveData.value != null }
        val plans = model.orderConfigLiveData.value!!
        assertTrue(plans.msg, plans.isSuccess)
        assertTrue(vip.binding.rlvVipType.adapter!!.itemCount > 0)
        assertTrue(vip.binding.btnPay.text.isNotBlank())

        vip.binding.btnPay.performClick()
        waitFor("the order") { model.createOrderLiveData.value != null }
        val order = model.createOrderLiveData.value!!
        assertTrue(order.msg, order.isSuccess)

        // Back from the payment app: the order is checked with the server, which has no payment.
        controller.pause().resume()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        model.checkCurrentOrder()
        waitFor("the order status") { model.orderResultLiveData.value != null }
        val checked = model.orderResultLiveData.value!!
        assertTrue(checked.msg, checked.isSuccess)
        assertEquals(0, checked.data!!.status)

        // The second way is Alipay, labelled and ordered with its method (0); its stand-in pays nothing either.
        val alipay = vip.binding.rlvPayWay.apply { scrollToPosition(1); measure(0, 0); layout(0, 0, 1080, 300) }.getChildAt(0)
        assertEquals(vip.getString(R.string.alipay), alipay.findViewById<TextView>(R.id.tv_pay_name).text.toString())
        alipay.performClick()
        vip.binding.btnPay.performClick()
        waitFor("the Alipay order") { model.createOrderLiveData.value!!.data?.method == 0 }
        assertFalse(AppPreferences.isVip)
    }
}
