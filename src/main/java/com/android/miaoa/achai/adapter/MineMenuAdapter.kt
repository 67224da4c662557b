/*
 * Binds the menu list on the "mine" page, picking a layout for each item from its type and
 * position, then filling each row by type. Type 0 rows are titles. Type 1 rows toggle the sound
 * and vibration preferences. The type 3 row shows the asset totals. All other rows log an
 * analytics event and open the item's target activity with its JSON parameters. Callers store the
 * asset data and the masking flag with the setters and then call refreshAssets, which re-binds the
 * row whose position the layout resolver recorded.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import app.util.Analytics
import android.widget.CheckBox
import android.widget.TextView
import recyclerview.callback.Resolver
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.Menu
import com.android.miaoa.achai.entity.assets.AssetsTotal
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import app.util.AppUtils
import kotlin.math.abs
import java.util.Locale

/**
 * @description 我的菜单列表adapter
 */
class MineMenuAdapter : BaseQuickAdapter<Menu>() {

    /**
     * 资产条目的位置
     */
    private var assetPosition = -1

    /**
     * 是否显示金额
     */
    private var isAmountVisible: Boolean = AppPreferences.isShowAssetsMoney
    /**
     * Asset totals shown in the type 3 row; if this is null while amounts are visible, the net,
     * positive and negative fields all show the money_none string.
     */
    private var assetsTotal: AssetsTotal? = null

    fun getAssetsTotal(): AssetsTotal? = assetsTotal

    fun isAmountVisible(): Boolean = isAmountVisible

    /**
     * 刷新资产条目
     */
    fun refreshAssets() {
        // 更新
        notifyItemChangedAt(assetPosition)
    }

    /**
     * Only stores the value; the row keeps its old text until refreshAssets or another notify
     * re-binds it.
     */
    fun setAssetsTotal(assetsTotal: AssetsTotal?) {
        this.assetsTotal = assetsTotal
    }

    /**
     * Like setAssetsTotal, this does not redraw; false makes every amount in the asset row show
     * the str_hidden string.
     */
    fun setAmountVisible(amountVisible: Boolean) {
        isAmountVisible = amountVisible
    }

    /**
     * Type checks run before the position ranges, so a type -1, 0, 1 or 3 item keeps its own
     * layout at any position. Any other type uses item_mine_menu_fun at positions 2–6 and 9–11 and
     * item_mine_menu elsewhere. For example, a type 2 item at position 4 gets the fun layout, and
     * at position 7 it gets the plain one.
     */
    private val multiTypeSupport = Resolver<Menu> { itemData, position ->
        when {
            itemData.type == -1 -> R.layout.item_mine_none
            itemData.type == 0 -> R.layout.item_mine_menu_title
            itemData.type == 1 -> R.layout.item_mine_menu_choose
            itemData.type == 3 -> {
                // Recording the position here is how refreshAssets finds the asset row; until a
                // type 3 item has been resolved it stays -1, and if several exist, the last one
                // resolved wins.
                assetPosition = position
                R.layout.item_mine_menu_assets
            }
            position in 2..6 || position in 9..11 -> R.layout.item_mine_menu_fun
            else -> R.layout.item_mine_menu
        }
    }

    override fun getMultiTypeSupport(): Resolver<Menu> {
        return multiTypeSupport
    }

    override fun convert(holder: ViewHolder, item: Menu, position: Int) {
        // Type -1 rows use item_mine_none and get no binding at all.
        if (item.type != -1) {
            when (item.type) {
                0 -> {
                    holder.setTextResource(R.id.tv_name, item.name)
                }
                1 -> {
                    val cb = holder.setTextResource(R.id.tv_name, item.name)
                        .setImageResource(R.id.iv_icon, item.icon)
                        .findView<CheckBox>(R.id.cb_switch)
                    // The checkbox ignores taps so that the row's click listener alone changes it;
                    // its first state comes from item.switchChecked, not from the preference.
                    cb.isClickable = false
                    cb.isChecked = item.switchChecked

                    // The action is chosen by the tapped item's name string resource; names other
                    // than the two switches do nothing.
                    holder.setItemClickListener<Menu> { v, data, pos ->
                        when (data.name) {
                            R.string.sound_effect -> {
                                // 声音开关
                                val enabled = AppPreferences.isSoundEffect
                                // The stored value is read, inverted and written back, and the
                                // checkbox mirrors the new value; when enabled was true the event
                                // target records the switch being turned off.
                                AppPreferences.isSoundEffect = !enabled
                                cb.isChecked = !enabled

                                // 埋点
                                getContext()?.let {
                                    Analytics.trackEvent(
                                        it, "ac_mine_page",
                                        mapOf(
                                            "action" to "click",
                                            "target" to if (enabled) "音效_关闭" else "音效_开启"
                                        )
                                    )
                                }

                            }
                            // Same toggle-and-log pattern as the sound switch, applied to the
                            // isFeedback preference.
                            R.string.vibration_feedback -> {
                                // 点击震动开关
                                val enabled = AppPreferences.isFeedback
                                AppPreferences.isFeedback = !enabled
                                cb.isChecked = !enabled

                                // 埋点
                                getContext()?.let {
                                    Analytics.trackEvent(
                                        it, "ac_mine_page",
                                        mapOf(
                                            "action" to "click",
                                            "target" to if (enabled) "震动_关闭" else "震动_开启"
                                        )
                                    )
                                }

                            }
                            else -> {
                            }
                        }
                    }

                }
                3 -> {
                    // A non-null value acts as a mask that replaces all three amounts with one
                    // string; the hidden setting wins over missing data.
                    var assetsMoney: String? = null
                    if (!isAmountVisible()) {
                        assetsMoney = getContext().getString(R.string.str_hidden)
                    } else if (assetsTotal == null) {
                        assetsMoney = getContext().getString(R.string.money_none)
                    }

                    // 净资产
                    val tvNetAssets: TextView = holder.findView(R.id.tv_net_assets)
                    // Only the unmasked path formats a real number.
                    if (assetsMoney == null) {
                        // Spacing is set in both branches because recycled views would otherwise
                        // keep the spacing from their previous bind; masked text uses 0.18f.
                        tvNetAssets.letterSpacing = 0f
                        try {
                            val fend = assetsTotal?.net ?: 0.0
                            // The sign goes into the prefix, because only the absolute value is
                            // formatted. Example: net -1234.5 gives fs "1234.50" and dot 4, so it
                            // shows "- ¥", "1234" and ".50". Locale.ROOT keeps the decimal
                            // separator a dot.
                            val fs = String.format(Locale.ROOT, "%.2f", abs(fend))
                            val dot = fs.indexOf(".")
                            // The text is built from three pieces: the sign-and-currency prefix,
                            // the integer digits, and the dot with two decimals.
                            SpanTextBuilder.create(if (fend < 0) "- ¥" else "¥")
                                .textSize(15)
                                .append(fs.substring(0, dot))
                                .append(fs.substring(dot))
                                .textSize(15)
                                .into(tvNetAssets)
                        } catch (e: Exception) {
                            // Any failure while formatting or building the span falls back to the
                            // money_none text.
                            e.printStackTrace()
                            tvNetAssets.setText(R.string.money_none)
                        }
                    } else {
                        tvNetAssets.letterSpacing = 0.18f
                        tvNetAssets.text = assetsMoney
                    }

                    // 负债总额
                    val negative = assetsMoney ?: MoneyFormatter.formatCurrencyAmount(assetsTotal?.negative, "¥")

                    // 资产总额
                    val positive = assetsMoney ?: MoneyFormatter.formatCurrencyAmount(assetsTotal?.positive, "¥")

                    // Both labels fill a format string resource with either the formatted amount
                    // or the mask string; tapping the row logs the event and then opens the item's
                    // target activity.
                    holder.setText(R.id.tv_positive, getContext().getString(R.string.positive_assets_amount, positive))
                        .setText(R.id.tv_negative, getContext().getString(R.string.negative_assets_amount, negative))
                        .setItemClickListener<Menu> { v, data, pos ->
                            // 事件处理
                            getContext()?.let {
                                Analytics.trackEvent(
                                    it, "ac_mine_page",
                                    mapOf(
                                        "action" to "click",
                                        "target" to getContext().getString(data.name)
                                    )
                                )
                            }

                            getContext()?.let {
                                AppUtils.startActivityWithParams(it, data.clazz, item.jsonParam)
                            }
                        }
                }
                else -> {
                    // These ranges match the resolver's fun-layout positions, and that layout is
                    // bound through the same tv_name and iv_icon ids as the plain one.
                    if (position in 2..6 || position in 9..11) {
                        holder.setTextResource(R.id.tv_name, item.name)
                            .setImageResource(R.id.iv_icon, item.icon)
                            .setItemClickListener<Menu> { v, data, pos ->
                                // 事件处理
                                getContext()?.let {
                                    // The event target is the item's display name, resolved from
                                    // its string resource in the current locale.
                                    Analytics.trackEvent(
                                        it, "ac_mine_page",
                                        mapOf(
                                            "action" to "click",
                                            "target" to getContext().getString(data.name)
                                        )
                                    )
                                }
                                getContext()?.let {
                                    AppUtils.startActivityWithParams(it, data.clazz, item.jsonParam)
                                }
                            }
                    } else {
                        holder.setTextResource(R.id.tv_name, item.name)
                            .setImageResource(R.id.iv_icon, item.icon)
                            .setItemClickListener<Menu> { v, data, pos ->
                                // 事件处理
                                getContext()?.let {
                                    Analytics.trackEvent(
                                        it, "ac_mine_page",
                                        mapOf(
                                            "action" to "click",
                                            "target" to getContext().getString(data.name)
                                        )
                                    )
                                }
                                getContext()?.let {
                                    AppUtils.startActivityWithParams(it, data.clazz, item.jsonParam)
                                }
                            }
                    }


                }
            }
        }

    }


}
