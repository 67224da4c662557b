/*
 * Builds the personal-center screen: a header with avatar, nickname, days since account creation
 * and a VIP entry, above a grid of menu entries in a RecyclerView. initView fills the adapter with
 * a fixed menu list, lays it out on a 30-column grid whose span sizes are chosen by item position,
 * and wires the click handlers. onAfterViewCreated observes the user and the asset total from
 * UserInfoViewModel. Each onResume first binds the user stored in AppPreferences, then asks the
 * view model to reload; the results reach those observers and rebind the views. A tourist-mode
 * header is added to or removed from the adapter after each user bind, and it is detached in
 * onDestroyView because the adapter lives as long as the fragment, not its view.
 */
package com.android.miaoa.achai.ui.fragment

import app.util.AppPreferences
import app.util.Analytics
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.MineMenuAdapter
import com.android.miaoa.achai.databinding.FragmentMineBinding
import com.android.miaoa.achai.databinding.HeaderMineTouristModeBinding
import com.android.miaoa.achai.entity.Menu
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.entity.user.LoginWay
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.activity.TicketActivity
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetActivity
import com.android.miaoa.achai.ui.activity.assets.AssetsActivity
import com.android.miaoa.achai.ui.activity.autobill.AutoBillSettingActivity
import com.android.miaoa.achai.ui.activity.book.BookActivity
import com.android.miaoa.achai.ui.activity.budget.BudgetActivity
import com.android.miaoa.achai.ui.activity.password.PasswordActivity
import com.android.miaoa.achai.ui.activity.remind.RemindActivity
import com.android.miaoa.achai.ui.activity.tag.TagManageActivity
import com.android.miaoa.achai.ui.activity.user.AboutActivity
import com.android.miaoa.achai.ui.activity.user.UserInfoActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.getUserFeedback
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.TimeSync
import java.util.Date
import kotlin.math.ceil

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    /**
     * Scoped to the fragment, so the view model and its LiveData outlast a destroyed view; the
     * observers below are tied to viewLifecycleOwner so they detach with each view.
     */
    val userInfoViewModel: UserInfoViewModel by viewModels()

    /** 菜单列表适配器。 */
    private val menuAdapter = MineMenuAdapter()

    /** 游客模式引导头部（视图销毁时置空） */
    private var touristHeaderBinding: HeaderMineTouristModeBinding? = null

    override fun getInsetTarget(): RelativeLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is a fragment field, so every view recreation replaces its data with a
        // freshly built list, rereading the switch states from AppPreferences.
        menuAdapter.setNewData(createMenus())

        // Thirty columns let a row mix widths. In the first grid row the divider at 1 takes 2,
        // positions 2..6 take (30 - 5) / 5 = 5 each, and the divider at 7 takes 3, so 2 + 25 + 3 =
        // 30 fills it exactly.
        val spanCount = 30
        val flexLayoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // In the second row, position 8 takes 2 and positions 9..11 take 5 each, 17
                    // columns in all. Position 12 asks for 30, so it wraps, leaving that row 13
                    // columns short.
                    return when (position) {
                        // 分隔项只占少量列
                        1, 8 -> 2
                        7 -> 3
                        // 功能按钮平分剩余列
                        in 2..6, in 9..11 -> (spanCount - 5) / 5
                        // 其余项占满一行
                        else -> spanCount
                    }
                }
            }
        }
        
        binding.rv.apply {
            layoutManager = flexLayoutManager
            adapter = menuAdapter
        }

        // 游客绑定账号引导头部
        touristHeaderBinding = HeaderMineTouristModeBinding.inflate(layoutInflater, binding.rv, false)

        // Shared by the avatar, the name row and the tourist header, so all three open
        // UserInfoActivity and log the same event.
        val clickListener = View.OnClickListener {
            trackEvent("click", "个人信息")
            UserInfoActivity.start(context)
        }

        // 绑定游客模式点击跳转
        getTouristHeaderBinding().root.setOnClickListener {
            // A tap on the tourist header logs two events: the shared 个人信息 one, then its own.
            clickListener.onClick(it)
            trackEvent("click", "游客绑定账号引导")
        }

        // 个人信息
        binding.ivAvatar.setOnClickListener(clickListener)
        binding.llName.setOnClickListener(clickListener)
        // VIP入口
        binding.llVip.setOnClickListener {
            trackEvent("click", "VIP")
            VipActivity.start(context, "个人中心")
        }
    }

    override fun onAfterViewCreated() {
        // Null values are skipped, so the last bound user stays on screen.
        userInfoViewModel.user.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            bindUser(user)
        }
        userInfoViewModel.assetsTotal.observe(viewLifecycleOwner) { money ->
            val isVisible = AppPreferences.isShowAssetsMoney
            // The visibility flag is reread from AppPreferences on every emission, so a change to
            // the setting shows on the next asset load.
            if (menuAdapter.isAmountVisible() != isVisible) {
                menuAdapter.setAmountVisible(isVisible)
            }
            menuAdapter.setAssetsTotal(money)
            // 刷新资产项
            menuAdapter.refreshAssets()
        }
    }

    override fun onDestroyView() {
        // Removing the header before the binding is cleared keeps the longer-lived adapter from
        // holding a view of the destroyed hierarchy.
        touristHeaderBinding?.let { menuAdapter.removeHeaderView(it.root) }
        touristHeaderBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Binds the stored user at once; results of the requests below arrive through the
        // observers in onAfterViewCreated.
        bindUser(AppPreferences.user)
        userInfoViewModel.getUserInfo()
        userInfoViewModel.getAssetsData()
        // 页面曝光埋点
        trackEvent("view", "页面")
    }

    private fun bindUser(data: User) {
        binding.tvName.text = data.nickname
        binding.tvDay.text = String.format(getString(R.string.user_bill_day), formatBillDays(data.createDate))
        binding.ivAvatar.loadUrl(
            data.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
            target = AvatarTarget(binding.ivAvatar),
        )
        bindVipStatus(data)

        updateTouristHeader(data.loginWay)
    }

    /**
     * A null list, or one with no WeChat, QQ or Phone source, counts as tourist mode and shows the
     * guide header. Any one of those sources removes it.
     */
    private fun updateTouristHeader(loginWay: ArrayList<LoginWay>?) {
        loginWay?.let {
            if (it.any { item ->
                    item.source == "WeChat" ||
                    item.source == "QQ" ||
                    item.source == "Phone"
                }) {
                menuAdapter.removeHeaderView(getTouristHeaderBinding().root)
                return
            }
        }

        // Since bindUser runs on every resume and every user emission, this check keeps the header
        // from being added, and its view event logged, more than once.
        if (menuAdapter.getHeaderCount() < 1) {
            menuAdapter.addHeaderView(getTouristHeaderBinding().root)
            trackEvent("view", "游客绑定账号引导")
        }
    }

    private fun bindVipStatus(data: User) {
        // A missing VIP record or expiry date gives 0 minus now, a negative value, which falls
        // through to the non-permanent branches.
        val time = (data.vip?.expireDate?.time ?: 0L) - TimeSync.currentTime()
        val discountConfig = DiscountConfig.instance
        // 1576800000000 ms = 50 × 365 × 86,400,000 ms.
        if (time >= 1576800000000L) { // 剩余时间不少于50年（50*365天）视为永久有效
            binding.tvTitleVip.setText(R.string.forever_vip)
            binding.tvTitleVipHint.isVisible = false
            binding.ivVipForever.isVisible = true
        } else if (discountConfig?.personCenterSubtitleDesc.isNullOrEmpty()) {
            // The default texts are used when DiscountConfig.instance is null or has an empty
            // subtitle. The expiry hint is shown only while vip.isValid is true.
            if (data.vip?.isValid == true) {
                binding.tvTitleVip.setText(R.string.renew_vip)
                binding.tvTitleVipHint.text = String.format(getString(R.string.term_of_validity_vip), DateUtil.formatDate(data.vip?.expireDate, "yyyy.MM.dd"))
                binding.tvTitleVipHint.isVisible = true
                binding.ivVipForever.isVisible = false
            } else {
                binding.tvTitleVip.setText(R.string.upgrade_vip)
                binding.tvTitleVipHint.setText(R.string.upgrade_vip_hint)
                binding.tvTitleVipHint.isVisible = true
                binding.ivVipForever.isVisible = false
            }
        } else {
            // A non-empty subtitle from the config overrides the renew or upgrade texts for every
            // non-permanent user.
            binding.tvTitleVip.text = discountConfig?.personCenterDesc
            binding.tvTitleVipHint.text = discountConfig?.personCenterSubtitleDesc
            binding.tvTitleVipHint.isVisible = true
            binding.ivVipForever.isVisible = false
        }
    }

    /**
     * 统一埋点工具
     */
    private fun trackEvent(action: String, target:String) {
        // Events fired while the fragment is detached from an activity are dropped.
        activity?.let { act ->
            Analytics.trackEvent(act, "ac_mine_page", mapOf("action" to action, "target" to target))
        }
    }

    private fun formatBillDays(createDate: Date?): String {
        val createTime = createDate?.time ?: return "--"
        if (createTime <= 0) return "--"
        // 8.64E7 ms is one day, and ceil rounds partial days up. For example, an account created
        // 36 hours ago gives 1.5, shown as 2. One created minutes ago shows 1.
        val days = (TimeSync.currentTime() - createTime) / 8.64E7
        return ceil(days).toInt().toString()
    }

    /**
     * Valid only between the inflate in initView and onDestroyView; outside that window the
     * non-null assertion throws.
     */
    private fun getTouristHeaderBinding(): HeaderMineTouristModeBinding = touristHeaderBinding!!

    /**
     * Reordering, adding or removing entries shifts the positions the span lookup in initView
     * relies on. The three Menu(0, -1) dividers sit at positions 1, 7 and 8.
     */
    private fun createMenus(): List<Menu> = mutableListOf<Menu>().apply {
        add(Menu(R.string.common_functions))
        // 分隔项
        add(Menu(0, -1))
        add(Menu(R.string.app_widget, 2, R.mipmap.ic_mine_app_widget, clazz = AppWidgetActivity::class.java))
        add(Menu(R.string.budget, 2, R.mipmap.ic_mine_budget, clazz = BudgetActivity::class.java))
        add(Menu(R.string.account_book, 2, R.mipmap.ic_mine_bill_book, clazz = BookActivity::class.java))
        add(Menu(R.string.password_lock, 2, R.mipmap.ic_mine_password, clazz = PasswordActivity::class.java))
        add(Menu(R.string.string_tag, 2, R.mipmap.ic_mine_tag, clazz = TagManageActivity::class.java))
        // 分隔项
        add(Menu(0, -1))
        add(Menu(0, -1))
        add(Menu(R.string.bookkeeping_reminder, 2, R.mipmap.ic_mine_reminder, clazz = RemindActivity::class.java))
        add(Menu(R.string.ticket_box, 2, R.mipmap.ic_mine_ticket_box, clazz = TicketActivity::class.java))
        add(Menu(R.string.string_auto_bill, 2, R.mipmap.ic_mine_auto_bill, clazz = AutoBillSettingActivity::class.java))
        add(Menu(R.string.asset_account, 3, 0, clazz = AssetsActivity::class.java))
        add(Menu(R.string.other))
        // The switch states are read once, when the list is built. A later change to the
        // preference shows only after the view is recreated.
        add(Menu(R.string.sound_effect, 1, R.mipmap.ic_mine_sound_effect, switchChecked = AppPreferences.isSoundEffect))
        add(Menu(R.string.vibration_feedback, 1, R.mipmap.ic_mine_shock, switchChecked = AppPreferences.isFeedback))
        // getUserFeedback() is evaluated here, while the menu list is being built, not when the
        // entry is tapped.
        add(Menu(R.string.user_feedback, 2, R.mipmap.ic_mine_feedback, clazz = WebViewActivity::class.java, jsonParam = getUserFeedback()))
        add(Menu(R.string.about_us, 2, R.mipmap.ic_mine_about_us, clazz = AboutActivity::class.java))
    }
}
