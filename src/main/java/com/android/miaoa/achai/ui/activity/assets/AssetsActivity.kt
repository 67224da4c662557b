/*
 * Shows the user's asset accounts as a list under a header with net, positive and negative totals,
 * and can hide the amounts. Data flows from AssetsViewModel, which reloads on every onResume, to
 * the LiveData observer set up in initData, then through renderAssets into the header views and
 * AssetsAdapter. The visibility toggle saves its choice in AppPreferences, sets it on the adapter
 * and renders the cached data again. finish is overridden so that a non-zero launch type shows a
 * one-time hint dialog before the page closes.
 */
package com.android.miaoa.achai.ui.activity.assets

import app.util.AppPreferences
import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.guide.AssetsHelpGuide
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.NormalEmptyCallback
import app.util.getFormattedHtmlString
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsAdapter
import com.android.miaoa.achai.databinding.ActivityAssetsBinding
import com.android.miaoa.achai.entity.assets.AssetsList
import com.android.miaoa.achai.ui.dialog.FinishHintDialog
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.android.miaoa.achai.viewmodel.activity.assets.AssetsViewModel
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import kotlin.math.abs
import java.util.Locale

/**
 * 资产列表页面
 */
@AndroidEntryPoint
class AssetsActivity : Hilt_AssetsActivity<ActivityAssetsBinding>() {

    /**
     * The type passed here is stored as the "START_TYPE" extra and later decides whether finish
     * shows the hint dialog; a null context makes the call do nothing.
     */
    companion object Launcher {
        /**
         * 开启本页面
         *
         * @param context
         * @param type    启动类型
         */
        fun start(context: Context?,type: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AssetsActivity::class.java)
            intent.putExtra("START_TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read by the observer in initData and by the toggle, which reuses the last loaded value
     * instead of fetching again.
     */
    val viewModel: AssetsViewModel by viewModels<AssetsViewModel>()
    private val adapter = AssetsAdapter()
    //启动类型。0普通启动，非0时首次关闭页面前弹出提示
    private var startType = 0

    /**
     * Sets up clicks, the list and a placeholder header; real amounts only appear once the
     * observer delivers data.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        startType = intent.getIntExtra("START_TYPE", 0)
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.questionImage.setOnClickListener {
            trackEvent("click","释义")
            showGuide()
        }
        binding.visibleImage.setOnClickListener {
            // Until the first load finishes the toggle does nothing, because there is nothing to
            // re-render.
            val data = viewModel.getAssetsData().value ?: return@setOnClickListener
            val isVisible = !adapter.moneyVisible
            trackEvent("click",if (!isVisible) "隐藏" else "显示")
            // Both the stored preference and the adapter flag are updated, so the list rows and
            // the header switch together.
            AppPreferences.isShowAssetsMoney = isVisible
            adapter.moneyVisible = isVisible
            renderAssets(data)
        }
        binding.assetsText.setOnClickListener {
            trackEvent("click","资产趋势")
            StatisticsActivity.start(this)
        }
        binding.newText.setOnClickListener {
            trackEvent("click","新建")
            AccountAddActivity.start(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        binding.recyclerView.addItemDecoration(LinearItemDecoration(this).setHorizontalSpacingDp(15f).setVerticalSpacingDp(30f,0f))
        binding.recyclerView.adapter = adapter
        // With the empty view enabled, an empty list shows a hint instead of a blank area;
        // renderAssets supplies its text.
        adapter.setUseEmpty(true)

        // Both branches only show placeholders (the "none" text or the hidden text), because no
        // totals have arrived yet.
        if (adapter.moneyVisible) {
            val noneText = getString(R.string.money_none)
            binding.visibleImage.setImageResource(R.mipmap.ic_assets_header_visible)
            binding.netMoneyText.text = noneText
            binding.netMoneyText.letterSpacing = 0f
            binding.moneyText.text = getFormattedHtmlString(this, R.string.positive_negative_assets, noneText, noneText)
        } else {
            showHiddenAssets()
        }
        trackEvent("view","页面")
    }

    /**
     * Shared by initView2 and renderAssets, so both hidden states look the same: wider letter
     * spacing and the hidden text in both total slots.
     */
    private fun showHiddenAssets() {
        binding.visibleImage.setImageResource(R.mipmap.ic_assets_header_invisible)
        val hiddenText = getString(R.string.str_hidden)
        binding.netMoneyText.letterSpacing = 0.18f
        binding.netMoneyText.text = hiddenText
        binding.moneyText.text =
            getFormattedHtmlString(this, R.string.positive_negative_assets, hiddenText, hiddenText)
    }

    /**
     * Every event from this page goes under "ac_asset_page" and differs only by its action and
     * target.
     */
    private fun trackEvent(action: String,target: String) {
        Analytics.trackEvent(this,"ac_asset_page",mapOf(
            "action" to action,
            "target" to target,
        ))
    }

    private fun renderAssets(assetsList: AssetsList) {
        // LiveData can still deliver while the page is closing, so rendering stops here once
        // finish has begun.
        if (isFinishing) return
        val netAssets = assetsList.netAssets
        // A net of exactly 0 counts as positive and gets the positive header image.
        if (netAssets >= 0) {
            binding.imageView.setImageResource(R.mipmap.ic_header_positive_assets)
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_header_negative_assets)
        }
        if (adapter.moneyVisible) {
            binding.visibleImage.setImageResource(R.mipmap.ic_assets_header_visible)
            binding.netMoneyText.letterSpacing = 0f
            try {
                // For example, -1234.5 gives "1234.50", shown as "- ¥", "1234" and ".50".
                // String.format uses Locale.ROOT so the decimal separator is always a dot.
                val netAssetsStr = String.format(Locale.ROOT, "%.2f", abs(netAssets))
                // With Locale.ROOT and "%.2f" the string always has a dot, so index is never -1
                // here.
                val index = netAssetsStr.indexOf(".")
                SpanTextBuilder.create(if (netAssets < 0) "- " + "¥" else "¥")
                    .textSize(15)
                    .append(netAssetsStr.substring(0, index)) //小数点左边的金额
                    .append(netAssetsStr.substring(index)) //小数点右边的金额
                    .textSize(15)
                    .into(binding.netMoneyText)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the formatted text cannot be built, the net slot falls back to the "none"
                // string rather than staying stale.
                binding.netMoneyText.setText(R.string.money_none)
            }
            binding.moneyText.text = getFormattedHtmlString(
                this, R.string.positive_negative_assets,
                MoneyFormatter.formatCurrencyAmount(assetsList.positiveAssets,"¥"),
                MoneyFormatter.formatCurrencyAmount(assetsList.negativeAssets,"¥")
            )
        } else {
            showHiddenAssets()
        }

        // The empty hint is set and the list redrawn only when setNewData returns true.
        if (adapter.setNewData(assetsList.list)) {
            adapter.setEmptyCallbackWithData(
                NormalEmptyCallback::class.java,
                getString(R.string.assets_empty_hint)
            )
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 关闭页面
     */
    override fun finish() {
        // Back navigation also comes through here, because the back image calls finish.
        if (startType == 0) {
            super.finish()
        } else {
            if (AppPreferences.isAssetsHintDialogShow){
                super.finish()
            }else{
                // The flag is saved before the dialog opens, so the hint shows at most once across
                // launches even if the page is closed another way.
                AppPreferences.isAssetsHintDialogShow = true
                FinishHintDialog.newInstance(1)
                    .withOnDismissListener{
                        // The real close waits until the dialog is dismissed.
                        super.finish()
                    }.showDialog(
                        supportFragmentManager
                    )
            }
        }
    }

    override fun initData() {
        viewModel.getAssetsData().observe(this) {
            // Null values are skipped, so the header keeps what it last showed.
            it ?: return@observe
            renderAssets(it)
        }
    }

    private fun showGuide() {
        // The variable is declared first so the component's callback can refer to the guide that
        // is created on the next line; the callback reads it only when it runs, after the
        // assignment.
        var helpGuide: Guide? = null
        helpGuide = GuideBuilder()
            .setTargetView(binding.questionImage)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(AssetsHelpGuide { helpGuide?.dismiss() })
            .createGuide()
        helpGuide?.show(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the totals after returning from pages such as
        // AccountAddActivity or StatisticsActivity.
        viewModel.loadData()
    }
}
