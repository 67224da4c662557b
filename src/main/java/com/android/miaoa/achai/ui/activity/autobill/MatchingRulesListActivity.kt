/*
 * Lists the automatic-bill matching rules and sends the user to search, create or edit them. Each
 * onResume asks the view model for the list, and the rules LiveData drives onRulesChanged, which
 * fills the adapter. When the result is treated as empty, the toolbar search and add buttons are
 * hidden and the empty view carries its own add action; otherwise the buttons are shown again.
 * Page views and clicks are all reported under one analytics event name, with action and target
 * values.
 */
package com.android.miaoa.achai.ui.activity.autobill

import app.util.AppPreferences
import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.adapter.MatchingRulesAdapter
import com.android.miaoa.achai.databinding.ActivityMatchingRulesListBinding
import com.android.miaoa.achai.entity.autoBill.RuleData
import com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesListViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.AutoBillEmptyCallback

@AndroidEntryPoint
class MatchingRulesListActivity : Hilt_MatchingRulesListActivity<ActivityMatchingRulesListBinding>() {

    private val viewModel: MatchingRulesListViewModel by viewModels()
    private val adapter = MatchingRulesAdapter()

    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.ivSearch.setOnClickListener { v -> onSearchClick(v) }
        binding.ivAdd.setOnClickListener { v -> onAddClick(v) }

        binding.rlvRules.layoutManager = LinearLayoutManager(this)
        // Adds 0dp top and 30dp bottom list spacing, plus an 8dp divider between rules.
        binding.rlvRules.addItemDecoration(
            LinearItemDecoration(binding.rlvRules.context)
                .setVerticalSpacingDp(0f, 30f).setDividerSizeDp(8f)
        )
        binding.rlvRules.adapter = adapter

        // The click hands the tapped rule, which may be null, to the settings screen, so taps on
        // rows and taps on the empty view go to different handlers.
        adapter.setUseEmpty(true).setItemClickListener { v: View, data: RuleData?, position: Int ->
            onRuleEditClick(
                v, data, position
            )
        }
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onSearchClick(v: View?) {
        trackEvent("click", "搜索")
        MatchingRulesSearchActivity.start(this)
    }

    private fun onAddClick(v: View?) {
        trackEvent("click", "新建")
        MatchingRulesSettingsActivity.start(this)
    }

    private fun onRuleEditClick(v: View, data: RuleData?, position: Int) {
        trackEvent("click", "编辑")
        // Unlike onAddClick, this passes the existing rule, so the settings screen receives data
        // to edit.
        MatchingRulesSettingsActivity.start(this, data)
    }

    override fun initData() {
        viewModel.rules.observe(this) { list -> onRulesChanged(list) }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on resume picks up rules created or changed in the settings screen.
        viewModel.getMatchingRulesList()
        trackEvent("view", "页面")
    }

    private fun onRulesChanged(list: List<RuleData>?) {
        // A true result from setNewData takes the empty branch: toolbar actions are hidden because
        // the empty view offers its own add entry. The else branch restores them, so a list that
        // goes from empty to non-empty gets its buttons back.
        if (adapter.setNewData(list)) {
            binding.ivSearch.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
            adapter.setEmptyCallbackWithClick(
                AutoBillEmptyCallback::class.java
            ) { v: View? -> this.onEmptyAddClick(v) }
            adapter.notifyDataSetChanged()
        } else {
            binding.ivSearch.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the settings screen for a new rule, but unlike onAddClick it sends no analytics event.
     */
    private fun onEmptyAddClick(v: View?) {
        MatchingRulesSettingsActivity.start(this)
    }

    /**
     * 上报页面点击埋点
     * @param action 操作
     * @param target 目标
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this, "ac_active_bill_rule_list_page", mapOf(
                "action" to action,
                "target" to target,
                "user_type" to if (AppPreferences.user.isVip()) "vip" else "normal"
            )
        )
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, MatchingRulesListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
