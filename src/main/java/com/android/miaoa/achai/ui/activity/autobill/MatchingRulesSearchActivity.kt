/*
 * Searches the matching rules by keyword as the user types and opens a tapped rule for editing.
 * Each text change with a non-empty keyword asks the view model for matches, and the rules
 * LiveData pushes them into the adapter. Clearing the text empties the list locally without a
 * query. onResume repeats the current keyword, so results reflect edits made in the settings
 * screen. Page views, input changes and rule clicks are reported under one analytics event name.
 */
package com.android.miaoa.achai.ui.activity.autobill

import app.util.AppPreferences
import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.adapter.MatchingRulesAdapter
import com.android.miaoa.achai.databinding.ActivityMatchingRulesSeachBinding
import com.android.miaoa.achai.entity.autoBill.RuleData
import com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchingRulesSearchActivity : Hilt_MatchingRulesSearchActivity<ActivityMatchingRulesSeachBinding>() {

    private val adapter = MatchingRulesAdapter()
    private val viewModel: MatchingRulesSearchViewModel by viewModels()

    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.ivDelete.setOnClickListener { v -> onClearClick(v) }

        binding.rlvRules.layoutManager = LinearLayoutManager(this)
        binding.rlvRules.adapter = adapter

        binding.etInputKeywords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, including the setText(null) from the clear button, so
            // clearing also goes through the empty branch below.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                if (keyword.isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                    viewModel.getMatchingRulesList(keyword)
                } else {
                    binding.ivDelete.visibility = View.GONE
                    // Clears the results straight on the adapter; the view model is not asked, and
                    // any older results it still holds stay there.
                    adapter.replaceData(null)
                }
                // Sent on every text change, empty or not, so each keystroke or deletion logs one
                // event.
                trackEvent("click", "输入框")
            }
        })

        adapter.setItemClickListener { v: View, data: RuleData?, pos: Int ->
            onRuleEditClick(v, data, pos)
        }
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onClearClick(v: View?) {
        // Setting null text fires afterTextChanged with an empty string, which hides this button
        // and empties the list.
        binding.etInputKeywords.setText(null)
    }

    override fun initData() {
        viewModel.rules.observe(this) { list -> onResultsChanged(list) }
    }

    override fun onResume() {
        super.onResume()
        val keyword = binding.etInputKeywords.getText().toString()
        // An empty box is not searched on resume, so the cleared state stays blank.
        if (keyword.isNotEmpty()) {
            viewModel.getMatchingRulesList(keyword)
        }
        trackEvent("view", "页面")
    }

    private fun onRuleEditClick(v: View, data: RuleData?, position: Int) {
        // Passes the tapped rule, which may be null, to the settings screen; the event is sent
        // after the screen is started.
        MatchingRulesSettingsActivity.start(this, data)
        trackEvent("click", "编辑规则")
    }

    private fun onResultsChanged(list: List<RuleData>?) {
        // The Boolean returned by setNewData is ignored here; no empty-state callback is set up on
        // this screen.
        adapter.setNewData(list)
    }

    /**
     * 上报页面点击埋点
     * @param action 操作
     * @param target 目标
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this, "ac_active_bill_rulesearch_page", mapOf(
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
            val intent = Intent(context, MatchingRulesSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
