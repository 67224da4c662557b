/*
 * Runs the membership purchase screen. It shows the user's membership state, lists plans and
 * payment methods loaded through VipViewModel, and starts payment for the chosen pair. onResume
 * either requests the plan list or polls a pending order. The initData observers then fill the
 * adapters and default selections. placeOrder sends createOrder, PayHelper runs the payment, and
 * its callback leads to checkCurrentOrder and then getUserInfo, which rebinds the header.
 * selectedVipConfig and selectedPayWay are shared by the list listeners, the intro dialog and
 * placeOrder, while payPending, payingByBody and foreverVip decide what onResume does.
 */
package com.android.miaoa.achai.ui.activity.vip

import app.util.AppPreferences
import app.util.Analytics
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.PayWayAdapter
import com.android.miaoa.achai.adapter.VipRightsAdapter
import com.android.miaoa.achai.adapter.VipTypeAdapter
import com.android.miaoa.achai.databinding.ActivityVipBinding
import com.android.miaoa.achai.entity.OrderResult
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.VipRights
import com.android.miaoa.achai.entity.order.CreateOrderEntity
import com.android.miaoa.achai.entity.order.OrderConfigEntity
import com.android.miaoa.achai.entity.order.PayWay
import com.android.miaoa.achai.entity.order.VipConfig
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.dialog.VipFunctionIntroDialog
import com.android.miaoa.achai.ui.dialog.VipHoldDialog
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.vip.VipViewModel
import com.evretec.library.multi.pay.MultiMedia
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import app.util.ToastUtil
import app.util.AppUtils
import app.util.DateUtil
import common.PayHelper
import app.util.TimeSync
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import pay.PayCallback

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<ActivityVipBinding>() {

    companion object {

        /**
         * Returns at once for a null context. SINGLE_TOP with CLEAR_TOP reuses an instance already
         * in the task and clears activities above it, instead of stacking a second screen. source
         * travels as the SOURCE extra, which initView2 reads.
         */
        fun start(
            context: Context?,
            source: String? = null
        ) {
            if (context == null) {
                return
            }
            val intent =
                Intent(context, VipActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    /**
     * Entry tag from the SOURCE extra. Null becomes an empty string in analytics but prints as
     * "null" inside the createOrder remark template.
     */
    private var source: String? = null
    /**
     * Payment method placeOrder sends. It is set by a pay-way click, by a plan click (to that
     * plan's default method), by the intro dialog, or by a config load while still null.
     */
    private var selectedPayWay: PayWay? = null
    /**
     * Last successful plan configuration, kept so the rights intro dialog can offer the same plans
     * and methods.
     */
    private var orderConfig: OrderConfigEntity? = null
    /**
     * Plan whose money, productId and name placeOrder sends and tracks. While null, placeOrder
     * only shows a "select member type" toast.
     */
    private var selectedVipConfig: VipConfig? = null
    private val viewModel by viewModels<VipViewModel>()

    /**
     * Set to true only in bindUser when isForeverVip() returns 2 and never cleared here. While
     * true, onResume skips loading plans and finish skips the retention dialog.
     */
    private var foreverVip = false

    /**
     * The adapters live as long as the activity, so their selection state survives the plan reload
     * on every onResume. The load only fills selections that are still null.
     */
    private val rightsAdapter = VipRightsAdapter()
    private val vipTypeAdapter = VipTypeAdapter()
    private val payWayAdapter = PayWayAdapter()

    /**
     * 订单是否正在支付
     */
    private var payPending = false

    /**
     * 是否显示限定优惠弹窗
     */
    private var showLimitDialog = false
    /**
     * True while a body-based payment (order method 0) runs, which stops onResume from reloading
     * plans. It is cleared on cancel, on an Alipay error, or after delayMillis for two specific
     * Alipay codes.
     */
    private var payingByBody = false
    /**
     * Delay in ms before polling the order after returning from payment or after Alipay success,
     * and before clearing payingByBody for those codes; 3000 is three seconds.
     */
    private var delayMillis = 3000L

    /**
     * Sends ac_charge_vip with null source, discount type and way turned into empty strings, so
     * every key is always present. validity carries the plan name and price the plan money as
     * text.
     */
    private fun trackChargeEvent(state: String, validity: String, price: String, way: String?) {
        Analytics.trackEvent(
            this, "ac_charge_vip",
            mapOf(
                "state" to state,
                "validity" to validity,
                "price" to price,
                "source" to (source ?: ""),
                "strategy" to (DiscountConfig.instance?.discountType ?: ""),
                "way" to (way ?: "")
            )
        )
    }

    /**
     * Sends ac_vip_page for page views and clicks, with the same null-to-empty handling for source
     * and discount type.
     */
    private fun trackVipPage(action: String, target: String) {
        Analytics.trackEvent(
            this, "ac_vip_page",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to (source ?: ""),
                "strategy" to (DiscountConfig.instance?.discountType ?: "")
            )
        )
    }

    /**
     * Builds the static parts: the struck-through original price, the header from the stored user,
     * the links in the about text, and the three lists with their click listeners. Plan data
     * arrives later through the observers registered in initData.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        source = intent.getStringExtra("SOURCE")

        // OR keeps the paint's existing flags and adds strike-through, so the original price shows
        // crossed out.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // Renders the locally stored user at once; a fresher user from userLiveData rebinds the
        // header later.
        bindUser(AppPreferences.user)
        val vipAboutContentText = SpannableString(getString(R.string.string_vip_about_content))
        // The link covers a fixed four characters starting at the first occurrence of the name
        // resource in the about text.
        val weiboStart = vipAboutContentText.indexOf(getString(R.string.achai_weibo))
        vipAboutContentText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppUtils.openWeiboProfile(this@VipActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Skipping super keeps the default link color off, and assigning flags
                    // replaces every other paint flag with underline alone.
                    ds.flags = Paint.UNDERLINE_TEXT_FLAG
                }
            },
            weiboStart,
            weiboStart + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Same approach for the agreement link, spanning 13 characters from the first match of the
        // agreement resource text.
        val agreementStart = vipAboutContentText.indexOf(getString(R.string.vip_service_agreement))
        vipAboutContentText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(this@VipActivity, "http://www.app.example/puppy/vip_service_agreement.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.flags = Paint.UNDERLINE_TEXT_FLAG
                }
            },
            agreementStart,
            agreementStart + 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // never receive clicks.
        binding.tvVipAboutContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipAboutContent.text = vipAboutContentText

        // 权益列表
        rightsAdapter.replaceData(buildRightsList())
        // Four columns; with the twelve entries from buildRightsList this gives three rows.
        binding.rlvVipRights.layoutManager = GridLayoutManager(this, 4)
        binding.rlvVipRights.adapter = rightsAdapter
        // Opens the intro dialog at the tapped right's index. It passes a fresh rights list, the
        // loaded config and the current plan and method selections with their positions, so the
        // dialog starts from what the page shows. The click is tracked by the right's name when it
        // has one.
        rightsAdapter.setItemClickListener { _, rights, pos ->
            VipFunctionIntroDialog.FACTORY.newInstance(
                pos,
                buildRightsList(),
                orderConfig,
                selectedPayWay,
                selectedVipConfig,
                payWayAdapter.getSelectedIndex(),
                vipTypeAdapter.selectedPosition
            )
                .setListener(object : VipFunctionIntroDialog.PayListener {
                    // Both selections are replaced only when the dialog passes both a plan and a
                    // method; otherwise the page's own selections stay. The order is attempted
                    // either way, and placeOrder rejects missing selections.
                    override fun onPay(config: VipConfig?, payWay: PayWay?) {
                        config?.let {
                            payWay?.let {
                                selectedVipConfig = config
                                selectedPayWay = payWay
                            }
                        }
                        placeOrder("会员功能介绍页")
                    }
                }).showDialog(supportFragmentManager)
            rights.name?.let { trackVipPage("click", it) }
        }

        // 会员类型
        val typeLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvVipType.layoutManager = typeLayoutManager
        binding.rlvVipType.addItemDecoration(
            LinearItemDecoration(binding.rlvVipType.context)
                .setHorizontalSpacingDp(8.5f, 10f)
                .setDividerSizeDp(2.5f)
        )
        binding.rlvVipType.adapter = vipTypeAdapter
        // Selecting a plan moves the highlight and makes it the selected plan. If it carries its
        // own methods, it picks the default among them and shows that list. It then refreshes the
        // button text and price.
        vipTypeAdapter.setItemClickListener { _, vipConfig, pos ->
            vipTypeAdapter.selectedPosition = pos
            vipTypeAdapter.notifyDataSetChanged()
            selectedVipConfig = vipConfig
            vipConfig.payMethods?.let {
                // The loop does not stop early, so when several methods are flagged default the
                // last one wins. When none is flagged, selectedPayWay and the adapter index keep
                // their previous values.
                for ((index, payWay) in vipConfig.payMethods.withIndex()) {
                    if (payWay.isDefault) {
                        selectedPayWay = payWay
                        payWayAdapter.setSelectedIndex(index)
                    }
                }
                payWayAdapter.setNewData(vipConfig.payMethods)
            }
            binding.btnPay.text = vipConfig.payButtonText
            // Equal money and originalMoney hide the struck-through price; otherwise originalMoney
            // is shown through original_price_format. Either way tvPrice gets the currency string
            // plus money passed through formatMoney, with textSize(15) on the builder.
            if (vipConfig.money == vipConfig.originalMoney) {
                binding.tvOriginalPrice.visibility = View.GONE
                SpanTextBuilder.create(getString(R.string.string_price_rmb))
                    .textSize(15)
                    .append(vipConfig.money.formatMoney())
                    .into(binding.tvPrice)
            } else {
                binding.tvOriginalPrice.visibility = View.VISIBLE
                binding.tvOriginalPrice.text = getString(
                    R.string.original_price_format,
                    vipConfig.originalMoney.formatMoney()
                )

                SpanTextBuilder.create(getString(R.string.string_price_rmb))
                    .textSize(15)
                    .append(vipConfig.money.formatMoney())
                    .into(binding.tvPrice)
            }
        }

        // 支付方式列表
        val payWayLayoutManager =
            object : LinearLayoutManager(this, HORIZONTAL, false) {
                // Returning false keeps this horizontal row from scrolling vertically.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rlvPayWay.layoutManager = payWayLayoutManager
        binding.rlvPayWay.adapter = payWayAdapter
        // Changes only the method, not the plan. The full redraw lets the previous highlight
        // clear.
        payWayAdapter.setItemClickListener { _, payWay, pos ->
            payWayAdapter.setSelectedIndex(pos)
            selectedPayWay = payWay
            payWayAdapter.notifyDataSetChanged()
        }

        // Goes through the overridden finish, so the retention dialog can appear from the back
        // button too.
        binding.ibBack.setOnClickListener {
            finish()
        }

        binding.tvVipAgreement.setOnClickListener {
            WebViewActivity.start(this, "http://www.app.example/puppy/vip_service_agreement.html")
        }
        // Tracks the click before ordering, so the click is recorded even when placeOrder then
        // rejects a missing selection.
        binding.btnPay.setOnClickListener {
            trackVipPage("click", "开通")
            placeOrder("会员页")
        }

    }

    /**
     * 支付
     */
    private fun placeOrder(way: String?) {
        // Needs a plan with money and a method with appPayMethod, showing a toast and returning
        // otherwise. It then shows the loader, which the createOrderLiveData observer dismisses.
        val payMoney = selectedVipConfig?.money
        if (payMoney == null) {
            ToastUtil.showToastRes(this, R.string.please_select_member_type)
            return
        }
        val payWayKey = selectedPayWay?.appPayMethod
        if (payWayKey == null) {
            ToastUtil.showToastRes(this, R.string.please_select_pay_way)
            return
        }
        // productId may be null and is passed on as it is.
        val productId = selectedVipConfig?.productId
        LoadingHelper.show(this)
        // The remark joins source, discount type and way with underscores, keeping way only when
        // it is "挽留". For example, source "home", type "A" and way "会员页" give "home_A_null", since
        // null prints as "null" in a template.
        viewModel.createOrder(
            payMoney,
            payWayKey,
            0,
            "${source}_${DiscountConfig.instance?.discountType ?: ""}_${if (way == "挽留") way else null}",
            productId
        )
        // Runs right after the request is issued, so "下单" is recorded whether or not creation
        // later succeeds.
        trackChargeEvent("下单", selectedVipConfig?.name ?: "", payMoney.toString(), way)
    }

    /**
     * Registers four lifecycle-bound observers: plan config, user refresh, order creation and
     * order result. Each path dismisses the loader shown before its request, except a paid order
     * result, which leaves it up until the user refresh arrives.
     */
    override fun initData() {
        viewModel.orderConfigLiveData.observe(
            this@VipActivity
        ) { result: Result<OrderConfigEntity> ->
            if (result.isSuccess) {
                // Stores the config, sorts both plan lists, then picks which list to show and sets
                // the defaults. adFreeConfigs takes priority over vipConfig for both display and
                // default selection.
                val orderConfig = result.data
                if (orderConfig != null) {
                    this.orderConfig = orderConfig
                    showLimitDialog = orderConfig.showLimitDialog
                    // 按照权重值进行排序
                    if (orderConfig.adFreeConfigs != null && orderConfig.adFreeConfigs!!.size > 1) {
                        // Sorts in descending order of sort by comparing o2 to o1, so sort values
                        // 1, 5, 3 become 5, 3, 1. Lists of zero or one element are left unsorted.
                        orderConfig.adFreeConfigs = orderConfig.adFreeConfigs!!.sortedWith { o1: VipConfig, o2: VipConfig ->
                            compareValues(
                                o2.sort,
                                o1.sort
                            )
                        }
                    }
                    if (orderConfig.vipConfig != null && orderConfig.vipConfig!!.size > 1) {
                        orderConfig.vipConfig = orderConfig.vipConfig!!.sortedWith { o1: VipConfig, o2: VipConfig ->
                            compareValues(
                                o2.sort,
                                o1.sort
                            )
                        }
                    }
                    // Shows adFreeConfigs whenever it is non-null, even if empty, and falls back
                    // to vipConfig only when it is null.
                    vipTypeAdapter.setNewData(orderConfig.adFreeConfigs ?: orderConfig.vipConfig)

                    // 默认配置
                    if (orderConfig.adFreeConfigs != null) {
                        // Only plans flagged isDefault set defaults, using the plan's own methods
                        // when present and the config-wide methods otherwise. Each selection is
                        // set only while still null, so the user's choice survives the reload in
                        // onResume and the first default method found wins.
                        for ((index, vipConfig) in orderConfig.adFreeConfigs!!.withIndex()) {
                            if (vipConfig.isDefault) {
                                if (vipConfig.payMethods != null) {
                                    for ((index, payWay) in vipConfig.payMethods.withIndex()) {
                                        if (selectedPayWay == null && payWay.isDefault) {
                                            selectedPayWay = payWay
                                        }
                                        if (payWayAdapter.getSelectedIndex() == null && payWay.isDefault) {
                                            payWayAdapter.setSelectedIndex(index)
                                        }
                                    }
                                    payWayAdapter.setNewData(vipConfig.payMethods)
                                } else {
                                    if (orderConfig.payMethods != null && orderConfig.payMethods!!.isNotEmpty()) {
                                        for ((index, payWay) in orderConfig.payMethods!!.withIndex()) {
                                            if (selectedPayWay == null && payWay.isDefault) {
                                                selectedPayWay = payWay
                                            }
                                            if (payWayAdapter.getSelectedIndex() == null && payWay.isDefault) {
                                                payWayAdapter.setSelectedIndex(index)
                                            }
                                        }
                                    }
                                    payWayAdapter.setNewData(orderConfig.payMethods)
                                }
                                if (selectedVipConfig == null) {
                                    selectedVipConfig = vipConfig
                                }
                                // Button text and price are written here only while the plan row
                                // has no selection; after that the plan click listener keeps them
                                // current.
                                if (vipTypeAdapter.selectedPosition == null) {
                                    vipTypeAdapter.selectedPosition = index
                                    binding.btnPay.text = vipConfig.payButtonText
                                    if (vipConfig.money == vipConfig.originalMoney) {
                                        binding.tvOriginalPrice.visibility = View.GONE
                                        SpanTextBuilder.create(getString(R.string.string_price_rmb))
                                            .textSize(15)
                                            .append(vipConfig.money.formatMoney())
                                            .into(binding.tvPrice)
                                    } else {
                                        binding.tvOriginalPrice.visibility = View.VISIBLE
                                        binding.tvOriginalPrice.text = getString(
                                            R.string.original_price_format,
                                            vipConfig.originalMoney.formatMoney()
                                        )

                                        SpanTextBuilder.create(getString(R.string.string_price_rmb))
                                            .textSize(15)
                                            .append(vipConfig.money.formatMoney())
                                            .into(binding.tvPrice)
                                    }
                                }
                            }
                        }
                    } else if (orderConfig.vipConfig != null && orderConfig.vipConfig!!.isNotEmpty()) {
                        // Without adFreeConfigs, the first vipConfig entry becomes the default
                        // plan and the first config-wide method the default method, whatever their
                        // isDefault flags. Adapter index 0 is set only when none exists yet.
                        for ((index, vipConfig) in orderConfig.vipConfig!!.withIndex()) {
                            payWayAdapter.setNewData(orderConfig.payMethods)
                            if (payWayAdapter.getSelectedIndex() == null) {
                                payWayAdapter.setSelectedIndex(0)
                            }

                            if (orderConfig.payMethods != null && orderConfig.payMethods!!.isNotEmpty()) {
                                for ((index1, payWay) in orderConfig.payMethods!!.withIndex()) {
                                    if (selectedPayWay == null && index1 == 0) {
                                        selectedPayWay = payWay
                                    }
                                }
                            }
                            if (index == 0) {
                                if (selectedVipConfig == null) {
                                    selectedVipConfig = vipConfig
                                }
                                if (vipTypeAdapter.selectedPosition == null) {
                                    vipTypeAdapter.selectedPosition = index
                                    binding.btnPay.text = vipConfig.payButtonText
                                    if (vipConfig.money == vipConfig.originalMoney) {
                                        binding.tvOriginalPrice.visibility = View.GONE
                                        SpanTextBuilder.create(getString(R.string.string_price_rmb))
                                            .textSize(15)
                                            .append(vipConfig.money.formatMoney())
                                            .into(binding.tvPrice)
                                    } else {
                                        binding.tvOriginalPrice.visibility = View.VISIBLE
                                        binding.tvOriginalPrice.text = getString(
                                            R.string.original_price_format,
                                            vipConfig.originalMoney.formatMoney()
                                        )

                                        SpanTextBuilder.create(getString(R.string.string_price_rmb))
                                            .textSize(15)
                                            .append(vipConfig.money.formatMoney())
                                            .into(binding.tvPrice)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A success without data hides both selection lists after the failure toast.
                    LoadingHelper.dismiss()
                    ToastUtil.showToastRes(this, R.string.obtain_vip_scheme_failed_hint)
                    binding.rlvVipType.visibility = View.GONE
                    binding.rlvPayWay.visibility = View.GONE
                }
                LoadingHelper.dismiss()
            } else {
                LoadingHelper.dismiss()
                ToastUtil.showToastRes(this, R.string.obtain_vip_scheme_failed_hint)
            }
        }
        // Every user emission dismisses the loader. Only a non-null user is rebound, which can
        // switch the page to the forever-member layout.
        viewModel.userLiveData.observe(this@VipActivity) { user: User? ->
            LoadingHelper.dismiss()
            if (user != null) {
                bindUser(user)
            }
        }
        viewModel.createOrderLiveData.observe(
            this@VipActivity
        ) { result: Result<CreateOrderEntity> ->
            if (result.isSuccess) {
                val order =
                    result.data
                val payCallback: PayCallback =
                    object : PayCallback {
                        // Clearing both flags lets the next onResume reload plans instead of
                        // polling an order.
                        override fun onCancel(payment: MultiMedia) {
                            payPending = false
                            payingByBody = false
                        }

                        // Only Alipay errors change state. For codes 6004 and 8000 the loader is
                        // shown and payingByBody is cleared after delayMillis; any other code
                        // clears it at once. No order check runs on this path.
                        override fun onError(payment: MultiMedia, errorCode: Int) {
                            if (payment == MultiMedia.ALIPAY) {
                                if (errorCode == 6004 || errorCode == 8000) {
                                    // runOnUiThread lets the loader be shown whichever thread
                                    // delivers the callback, and postDelayed on the root view runs
                                    // its block on the main thread.
                                    runOnUiThread(Runnable { LoadingHelper.show(this@VipActivity) })
                                    binding.root.postDelayed({
                                        payingByBody = false
                                    }, delayMillis)
                                } else {
                                    payingByBody = false
                                }
                            }
                        }

                        // Only Alipay success acts. After delayMillis it shows the loader and
                        // checks the current order, and the outcome arrives through
                        // orderResultLiveData.
                        override fun onSuccess(payment: MultiMedia, jsonData: JSONObject) {
                            if (payment == MultiMedia.ALIPAY) {
                                runOnUiThread(Runnable { LoadingHelper.show(this@VipActivity) })
                                binding.root.postDelayed({
                                    LoadingHelper.show(this@VipActivity)
                                    viewModel.checkCurrentOrder()
                                }, delayMillis)
                            }
                        }
                    }
                // Method 1 sets payPending and pays with the order object, so onResume polls the
                // result when the user comes back. Method 0 sets payingByBody and pays with
                // order.body. A null order or any other method starts nothing.
                if (order != null && order.method == 1) {
                    payPending = true
                    PayHelper.payWithOrder(
                        this@VipActivity, order, payCallback
                    )
                } else if (order != null && order.method == 0) {
                    payingByBody = true
                    PayHelper.payWithBody(this@VipActivity, order.body, payCallback)
                }
            } else {
                ToastUtil.showToastRes(this, R.string.create_order_failed)
            }
            LoadingHelper.dismiss()
        }
        // Status 1 is handled as paid: a success toast, a user refresh (whose observer dismisses
        // the loader and rebinds the header) and a "成功" charge event with the selected plan. A
        // missing status counts as 0 and is shown as a failure; a failed request shows the server
        // message.
        viewModel.orderResultLiveData.observe(this@VipActivity) { result: Result<OrderResult> ->
            if (result.isSuccess) {
                val status = result.data?.status ?: 0
                if (status == 1) {
                    ToastUtil.showToastRes(this, R.string.pay_success)
                    viewModel.getUserInfo()
                    trackChargeEvent("成功", selectedVipConfig?.name ?: "", selectedVipConfig?.money.toString(), null)
                } else {
                    LoadingHelper.dismiss()
                    ToastUtil.showToastRes(this, R.string.pay_failed_hint)
                }
            } else {
                LoadingHelper.dismiss()
                ToastUtil.showToast(this, result.msg)
            }
        }
    }

    /**
     * Runs on first show and on every return, including from a payment screen. A pending order
     * payment is polled once after delayMillis and its flag cleared, so the next resume reloads
     * normally. Otherwise plans are reloaded unless a body payment is running or the user is a
     * forever member. The page view is tracked each time.
     */
    override fun onResume() {
        super.onResume()
        if (payPending) {
            payPending = false
            LoadingHelper.show(this)
            binding.root.postDelayed({ viewModel.checkCurrentOrder() }, delayMillis)
        } else if (!payingByBody && !foreverVip) {
            LoadingHelper.show(this)
            viewModel.requestRechargeList()
        }
        trackVipPage("view", "页面")
    }

    /**
     * 生成权益列表数据
     */
    private fun buildRightsList(): List<VipRights> {
        // Each entry pairs an icon, a larger image and a title. This order is the grid order and
        // also the index the intro dialog receives, so adding or moving an entry changes both.
        val list: MutableList<VipRights> = ArrayList()
        list.add(
            VipRights(
                R.mipmap.ic_vip_ad,
                R.mipmap.image_vip_ad, getString(R.string.string_vip_ad)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_book,
                R.mipmap.image_vip_book,
                getString(R.string.string_vip_book)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_pwd_lock,
                R.mipmap.image_vip_pwd_lock, getString(R.string.string_vip_pwd)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_share,
                R.mipmap.image_vip_share, getString(R.string.string_vip_share)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_bill_image,
                R.mipmap.image_vip_bill_image, getString(R.string.bill_picture)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_calendar,
                R.mipmap.image_vip_calender,
                getString(R.string.string_vip_calendar)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_budget,
                R.mipmap.image_vip_budget,
                getString(R.string.cate_budget)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_remind,
                R.mipmap.image_vip_remind,
                getString(R.string.string_vip_remind)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_assets,
                R.mipmap.image_vip_assets, getString(R.string.string_vip_assets)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_ticket_box,
                R.mipmap.image_vip_ticket_box, getString(R.string.ticket_box)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_tags,
                R.mipmap.image_vip_tag,
                getString(R.string.string_vip_tag)
            )
        )
        list.add(
            VipRights(
                R.mipmap.ic_vip_app_widget,
                R.mipmap.image_vip_app_widget,
                getString(R.string.string_app_widget)
            )
        )
        return list
    }

    /**
     * Fills the header and shows or hides the purchase controls by isForeverVip(). 0 shows expired
     * or not-activated text, 1 shows the valid-until date, 2 hides purchasing. Any other value
     * leaves those views as they were.
     */
    private fun bindUser(user: User) {
        // 用户信息
        binding.ivProfile.loadUrl(
            user.avatar,
            R.mipmap.ic_default_profile, R.mipmap.ic_default_profile
        )
        binding.tvUserName.text = user.nickname
        when (user.isForeverVip()) {
            0 -> {
                // Days since expiry use integer division by 86400000 ms per day, so an expiry 36
                // hours ago shows 1.
                if (user.vip?.expireDate != null) {
                    binding.tvDescribe.text =
                        getString(
                            R.string.vip_has_expired,
                            (TimeSync.currentTime() - (user.vip?.expireDate?.time ?: 0L))
                                    / 86400000L
                        )
                } else {
                    binding.tvDescribe.text = getString(R.string.nonactivated_vip)
                }
                binding.tvVipIcon.setBackgroundResource(R.mipmap.ic_vip_mark_icon)
                binding.rlvVipType.visibility = View.VISIBLE
                binding.rlvPayWay.visibility = View.VISIBLE
                binding.rlPay.visibility = View.VISIBLE
                binding.ivVipLabel.visibility = View.GONE
            }
            1 -> {
                // Formats the expiry date with the pattern "yyyy年MM月dd日", so a date in March shows
                // as 03月.
                binding.tvDescribe.text =
                    getString(
                        R.string.valid_until,
                        DateUtil.formatDate(user.vip?.expireDate, "yyyy年MM月dd日")
                    )
                binding.tvVipIcon.setBackgroundResource(R.mipmap.ic_vip_mark_icon_green)
                binding.ivVipLabel.setImageResource(R.mipmap.ic_vip_label)
                binding.rlvVipType.visibility = View.VISIBLE
                binding.rlvPayWay.visibility = View.VISIBLE
                binding.rlPay.visibility = View.VISIBLE
                binding.ivVipLabel.visibility = View.VISIBLE
            }
            2 -> {
                // Setting the flag here stops later plan reloads in onResume and the retention
                // dialog in finish. The purchase rows are hidden.
                foreverVip = true
                binding.tvDescribe.text = getString(R.string.forever_vip_desc)
                binding.tvVipIcon.setBackgroundResource(R.mipmap.ic_vip_mark_icon_green)
                binding.ivVipLabel.setImageResource(R.mipmap.ic_vip_label_forever)
                binding.rlvVipType.visibility = View.GONE
                binding.rlvPayWay.visibility = View.GONE
                binding.rlPay.visibility = View.GONE
                binding.ivVipLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When the user is not a forever member and the last config set showLimitDialog, closing is
     * replaced by the retention dialog until the stored flash-sale count reaches 3. Staying places
     * an order tagged "挽留", so that tag stays in the remark; declining calls finishDirectly.
     */
    override fun finish() {
        if (!foreverVip && showLimitDialog) {
            val vipFlashSalesNum: Int = AppPreferences.getVipFlashSalesNum()
            if (vipFlashSalesNum >= 3) {
                super.finish()
                return
            }
            VipHoldDialog.FACTORY.newInstance(vipFlashSalesNum)
                .setListener(object : VipHoldDialog.ChoiceListener {
                    override fun onChoice(retention: Boolean) {
                        if (retention) {
                            placeOrder("挽留")
                        } else {
                            finishDirectly()
                        }
                    }
                }).showDialog(supportFragmentManager)
        } else {
            super.finish()
        }
    }

    /**
     * Calls the base finish so the dialog's decline path skips the overridden finish and does not
     * show the dialog again.
     */
    fun finishDirectly() {
        super.finish()
    }

    /**
     * Hands the title bar to the base class as this screen's top view.
     */
    override fun getTopView(): View {
        return binding.rlTitleBar
    }
}
