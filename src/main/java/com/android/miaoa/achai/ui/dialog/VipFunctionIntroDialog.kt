/*
 * Shows a full-screen bottom sheet that lists VIP rights as tabs over a pager, with horizontal
 * lists of VIP plans and payment methods below it. newInstance fills the fields before the dialog
 * is shown. initView then builds the pager and tabs, wires both lists and loads their data from
 * the order config. Picking a plan swaps in that plan's payment methods and its default method.
 * The pay button hands the chosen plan and method to the PayListener and closes the dialog, and
 * views and clicks are reported to analytics.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.PayWayDialogAdapter
import com.android.miaoa.achai.adapter.VipTypeDialogAdapter
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogVipFunctionIntroBinding
import com.android.miaoa.achai.databinding.ItemTabRightsTitlesBinding
import com.android.miaoa.achai.entity.VipRights
import com.android.miaoa.achai.entity.order.OrderConfigEntity
import com.android.miaoa.achai.entity.order.PayWay
import com.android.miaoa.achai.entity.order.VipConfig
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.fragment.vip.VipRightsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

/**
 * 开通vip功能介绍弹窗
 */
class VipFunctionIntroDialog : BaseDialog<DialogVipFunctionIntroBinding>() {
    companion object FACTORY {
        fun newInstance(
            selectedIndex: Int,
            vipRightsList: List<VipRights>,
            orderConfig: OrderConfigEntity?,
            payWay: PayWay?,
            vipConfig: VipConfig?,
            payWayIndex: Int?,
            vipTypeIndex: Int?
        ): VipFunctionIntroDialog {
            // State is assigned to fields, not to arguments. vipRightsList must be set before
            // initView, since setupViewPager and trackEvent read it.
            return VipFunctionIntroDialog().also {
                it.selectedIndex = selectedIndex
                it.vipRightsList = vipRightsList
                it.orderConfig = orderConfig
                it.selectedPayWay = payWay
                it.selectedVipConfig = vipConfig
                it.vipTypeAdapter.checkedPosition = vipTypeIndex
                it.payWayAdapter.setSelectedIndex(payWayIndex)
            }
        }
    }

    /**
     * Receives the plan and payment method chosen when pay is tapped; either may be null if
     * nothing was preset or picked.
     */
    fun interface PayListener {
        fun onPay(vipConfig: VipConfig?, payWay: PayWay?)
    }

    private var orderConfig: OrderConfigEntity? = null
        set(value) {
            field = value
        }

    /**
     * Index into vipRightsList of the tab opened first. trackEvent also reads it as the source, so
     * the source stays the opening entry after the user switches tabs.
     */
    private var selectedIndex = 0

    private var selectedVipConfig: VipConfig? = null
    private var selectedPayWay: PayWay? = null

    private lateinit var vipRightsList: List<VipRights>
    private val vipTypeAdapter = VipTypeDialogAdapter()
    private val payWayAdapter = PayWayDialogAdapter()
    /**
     * Read once when the dialog object is created, so later changes to the stored user are not
     * seen by initView.
     */
    private val user: User = AppPreferences.user
    private var listener: PayListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The fields are set only by newInstance, so a dialog the system recreates has no rights
        // to show; it closes instead of touching the uninitialized lateinit.
        if (!::vipRightsList.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setupViewPager()
        // Must follow setupViewPager, because the tabs exist only after the mediator is attached.
        // getTabAt returns null for an index past the last tab, which leaves the default tab
        // selected.
        binding.tabTypeTitle.getTabAt(selectedIndex)?.select()
        selectedVipConfig?.let {
            binding.btnPay.setText(it.payButtonText)
        }

        // When isForeverVip() returns 2, the plan list, payment list and pay button are hidden,
        // leaving only the rights pager; any other value shows them.
        if (user.isForeverVip() == 2){
            binding.rlvVipType.visibility = View.GONE
            binding.rlvPayWay.visibility = View.GONE
            binding.btnPay.visibility = View.GONE

        }else{
            binding.rlvVipType.visibility = View.VISIBLE
            binding.rlvPayWay.visibility = View.VISIBLE
            binding.btnPay.visibility = View.VISIBLE

        }

        val typeManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.rlvVipType.run {
            layoutManager = typeManager
            addItemDecoration(LinearItemDecoration(context)
                .setHorizontalSpacingDp(18.5f, 20f)
                .setDividerSizeDp(4f)
            )
            adapter = vipTypeAdapter
        }
        vipTypeAdapter.setItemClickListener { v, config, position ->
            onVipTypeClicked(v, config, position)
        }

        val payLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rlvPayWay.run {
            layoutManager = payLayoutManager
            adapter = payWayAdapter
        }

        payWayAdapter.setItemClickListener { v, config, position ->
            onPayWayClicked(v, config, position)
        }


        binding.ibClose.setOnClickListener { v -> onCloseClicked(v) }
        binding.btnPay.setOnClickListener { v -> onPayClicked(v) }

        // Runs after both RecyclerViews have their adapters, so the new data shows directly.
        bindAdapters()


    }

    private fun onVipTypeClicked(view: View, vipCfg: VipConfig, position: Int) {
        vipTypeAdapter.checkedPosition = position
        vipTypeAdapter.notifyDataSetChanged()
        selectedVipConfig = vipCfg
        binding.btnPay.setText(vipCfg.payButtonText)
        // If more than one method is marked default, the last one wins. If none is marked, the
        // previous payment selection is kept even though the list below is replaced.
        vipCfg.payMethods?.forEachIndexed { index, payWay ->
            if (payWay.isDefault){
                selectedPayWay = payWay
                payWayAdapter.setSelectedIndex(index)
            }
        }
        // A plan with null payMethods leaves the current payment list and selection unchanged.
        vipCfg.payMethods?.let { payWayAdapter.setNewData(it) }

    }


    override fun onResume() {
        super.onResume()
        trackEvent("view", "页面")
    }

    private fun onPayWayClicked(view: View, payWay: PayWay, position: Int) {
        payWayAdapter.setSelectedIndex(position)
        payWayAdapter.notifyDataSetChanged()
        selectedPayWay = payWay
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The event is sent before dismissing; without a listener the click only closes the dialog.
     */
    private fun onPayClicked(view: View) {
        trackEvent("click", "开通")
        listener?.onPay(selectedVipConfig, selectedPayWay)
        dismissAllowingStateLoss()
    }

    private fun setupViewPager() {
        // Child fragments are owned by this dialog, and the page count follows vipRightsList, so
        // an empty list gives no pages or tabs.
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = vipRightsList.size

            override fun createFragment(position: Int): Fragment {
                return VipRightsFragment.newInstance(vipRightsList[position].content)
            }
        }

        TabLayoutMediator(binding.tabTypeTitle, binding.vpContent) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val vBinding = ItemTabRightsTitlesBinding.inflate(layoutInflater, null, false)
        vBinding.title.setText(vipRightsList[position].name)
        // Only the first tab gets a 23 dp left margin; the cast requires the title's layout params
        // to be RelativeLayout ones.
        if (position == 0) {
            val lp: RelativeLayout.LayoutParams =
                vBinding.title.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(dpToPxOfFragment(this, 23f), 0, 0, 0)
            vBinding.title.layoutParams = lp
        }
        tab.customView = vBinding.root
        //上报权益点击事件
        vBinding.root.setOnClickListener {
            vipRightsList[position].name?.let { trackEvent("click", it) }
            // The custom view takes the click, so the tab is selected here after reporting the
            // rights name; a null name skips only the report.
            tab.select()
        }
    }

    /**
     * Each event carries the action, the target, the opening tab's rights name and the current
     * discount type, with empty strings where either is null.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            context, "ac_vip_page_function_pop", mapOf(
                "action" to action,
                "target" to target,
                "source" to (vipRightsList[selectedIndex].name ?: ""),
                "strategy" to (DiscountConfig.instance?.discountType ?: "")
            )
        )
    }

    private fun bindAdapters() {
        vipTypeAdapter.setNewData(orderConfig?.adFreeConfigs ?: orderConfig?.vipConfig)
        if (orderConfig?.adFreeConfigs != null){
            // Plans come from adFreeConfigs when it is non-null, else from vipConfig. Each call
            // here replaces the payment list, so with plans A and B only B's payMethods remain,
            // and an empty adFreeConfigs list leaves the payment list untouched.
            orderConfig?.adFreeConfigs?.forEach {
                payWayAdapter.setNewData(it.payMethods)
            }
        }else{
            payWayAdapter.setNewData(orderConfig?.payMethods)
        }
    }

    fun setListener(listener: PayListener): VipFunctionIntroDialog {
        this.listener = listener
        return this
    }

    /**
     * Anchored to the bottom, sized to fill the screen, with a transparent background, and not
     * closed by touches outside.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = false
}
