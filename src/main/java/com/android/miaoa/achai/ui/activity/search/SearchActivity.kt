/*
 * Bill search screen: each edit of the search field trims the text, stores it as the adapter's
 * keyword and asks the view model to search. The view model's result is observed in initData and
 * drawn by showSearchResult into a header row (count, expense, income) and the bill list. onResume
 * runs the search again with the current text. headerBinding is only set in initView2, so no
 * result may be shown before initView2 has run.
 */
package com.android.miaoa.achai.ui.activity.search

import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.empty.NormalEmptyCallback

import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.SearchBillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityBillSearchBinding
import com.android.miaoa.achai.databinding.LayoutSearchHeaderBinding
import com.android.miaoa.achai.entity.search.SearchEntity
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.viewmodel.activity.search.SearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivityBillSearchBinding>() {
    /**
     * lateinit, so reading it before initView2 inflates it throws.
     */
    private lateinit var headerBinding : LayoutSearchHeaderBinding
    val viewModel: SearchViewModel by viewModels()
    private val billAdapter: SearchBillAdapter = SearchBillAdapter()
    override fun initView2(savedInstanceState: Bundle?) {
        fun clearSearchInput(view: View) {
            binding.etSearch.setText("")
        }
        fun onBackClick(view :View) {
            finish()
        }
        fun onInputFocusChanged(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                Analytics.trackEvent(this, "ac_bill_search_page", mapOf("action" to "click", "target" to "\u8f93\u5165\u6846"))
            }
        }
        // Returning false does not consume the action, so the editor's default handling still
        // applies.
        fun onEditorAction(tv: TextView, actionId: Int, event: KeyEvent?): Boolean {
            return false
        }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.rlvBill.layoutManager = LinearLayoutManager(this)
        // The view is not attached here because the adapter adds it to the list as a header
        // through putHeaderView.
        headerBinding = LayoutSearchHeaderBinding.inflate(layoutInflater,binding.rlvBill,false)
        billAdapter.putHeaderView(headerBinding.root).setUseEmpty(true)
        binding.rlvBill.adapter = billAdapter
        binding.etSearch.setOnFocusChangeListener { v, hasFocus -> onInputFocusChanged(v, hasFocus) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Trimming means spaces-only input searches for the empty string, and " rent "
                // searches for "rent".
                val searchContent = s.toString().trim()
                billAdapter.keyword = searchContent
                viewModel.searchBill(searchContent)
            }
        })
        binding.ivCancel.setOnClickListener { clearSearchInput(it) }
        binding.etSearch.setOnEditorActionListener { tv, actionId, event -> onEditorAction(tv, actionId, event) }
        Analytics.trackEvent(this, "ac_bill_search_page", mapOf("action" to "view", "target" to "\u9875\u9762"))
    }
    private fun showSearchResult(it: SearchEntity) {
        headerBinding.billNum.text = getString(R.string.string_search_bill_num,it.count)
        headerBinding.expend.text = it.exp.formatMoney()
        headerBinding.income.text = it.income.formatMoney()
        val resultEntityDiff = BillDataDiffCallback(it.billList)
        // The empty hint is rebuilt and the whole list redrawn only when setDiffCallback returns
        // true; otherwise the header texts are the only update.
        if (billAdapter.setDiffCallback(resultEntityDiff)) {
            // The empty hint depends on whether a keyword has been entered
            val keyword = binding.etSearch.text?.toString()?.trim()
            // Example: a blank or spaces-only field picks search_and_try, while "taxi" with no
            // matches picks string_search_empty.
            val emptyResId = if (keyword.isNullOrEmpty()) R.string.search_and_try else R.string.string_search_empty
            billAdapter.setEmptyCallbackWithData(NormalEmptyCallback::class.java, getString(emptyResId))
            billAdapter.notifyDataSetChanged()
        }
    }
    override fun initData() {
        viewModel.searchResult.observe(this) { showSearchResult(it) }
    }
    override fun onResume() {
        super.onResume()
        // The search runs on every resume, including the first one after creation, so the list is
        // fetched again whenever the screen returns.
        val searchContent = binding.etSearch.text.toString().trim()
        viewModel.searchBill(searchContent)
    }
    companion object {
        fun start(context: Context?) {
            // A null context makes start do nothing.
            if (context == null) return
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
