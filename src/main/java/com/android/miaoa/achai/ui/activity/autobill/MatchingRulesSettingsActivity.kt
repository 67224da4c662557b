/*
 * Lets the user create, edit or delete one keyword matching rule for automatic billing.
 * `Starter.start` opens the page with an optional `RuleData`; `initView2` fills the form from it
 * and wires the listeners. The picker dialogs then write their choices into the shared `rules`
 * object. Saving validates that object and hands it to the view model's create or update call, and
 * deleting hands over its id. The results come back through LiveData observed in `initData`, where
 * each handler dismisses the loading indicator shown before the request, shows a toast, may send
 * an analytics event and closes the page on success.
 */
package com.android.miaoa.achai.ui.activity.autobill

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import app.ui.callback.ResultCallback
import app.ui.callback.TagSelectionListener
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityMatchingRulesSettingsBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.autoBill.RuleData
import com.android.miaoa.achai.entity.autoBill.RuleResp
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.ui.dialog.CateChooseDialog
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.TagChooseDialog
import com.android.miaoa.achai.viewmodel.activity.autobill.MatchingRulesSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import callback.ItemSelectCallback
import android.text.InputFilter
import app.util.getHtmlString

/**
 * 匹配规则设置页
 */
@AndroidEntryPoint
class MatchingRulesSettingsActivity : Hilt_MatchingRulesSettingsActivity<ActivityMatchingRulesSettingsBinding>() {
    /**
     * True only when a rule arrived through the intent; `onSaveClicked` uses it to choose update
     * over create.
     */
    private var isEditMode = false;
    private val viewModel by viewModels<MatchingRulesSettingsViewModel>()

    /**
     * The one mutable rule that every picker callback writes into and that save and delete send to
     * the view model; `initView2` assigns it before any listener is attached, so listeners can
     * read it.
     */
    private lateinit var rules: RuleData

    companion object Starter {
        /**
         * A null context just returns; null data opens the page in create mode, any rule opens it
         * in edit mode, and the "ENTITY" key must match the one read back in `initView2`.
         */
        fun start(context: Context?, data: RuleData? = null) {
            context ?: return

            val intent = Intent(context, MatchingRulesSettingsActivity::class.java).apply {
                putExtra("ENTITY", data)
            }
            context.startActivity(intent)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // The extra written by `start`; its presence is what selects edit mode.
        val data = intent.getParcelableExtra<RuleData>("ENTITY");
        if (data != null) {
            isEditMode = true;
            this.rules = data;
            this.rules.type = data.type
            binding.etInputKeywords.setText(data.keyWord)
            // 1: 支出, 2: 收入
            when (data.type) {
                1 -> {
                    binding.rbTyeExpend.isChecked = true
                }

                2 -> {
                    binding.rbTyeIncome.isChecked = true
                }
            }

            binding.tvChooseBook.text = data.bookName
            binding.tvChooseType.text = data.cateTitle
            // An asset id of 0 or below shows the "not included in account" text instead of an
            // asset name.
            binding.tvChooseAccounts.text = if (data.assetsId > 0) data.assetsName else getString(R.string.not_included_in_account)
            showTagsList(data.tags)

            // Only an existing rule can be deleted, so the button shows only in edit mode.
            binding.ivDelete.visibility = View.VISIBLE;
        } else {
            isEditMode = false
            this.rules = RuleData()
            // A new rule starts as type 1 to match the expense button checked on the next line.
            this.rules.type = 1
            binding.rbTyeExpend.isChecked = true
            binding.ivDelete.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.ivDelete.setOnClickListener(::onDeleteClicked)

        // Caps the keyword at 40 characters as it is typed.
        binding.etInputKeywords.filters = arrayOf(InputFilter.LengthFilter(40))
        // The type buttons are checked above before this listener is attached, so setup does not
        // trigger `onTypeChanged` and does not wipe the loaded category.
        binding.rgType.setOnCheckedChangeListener(::onTypeChanged)
        binding.tvChooseBook.setOnClickListener(::onBookClicked)
        binding.tvChooseType.setOnClickListener(::onCateClicked)
        binding.tvChooseAccounts.setOnClickListener(::onAssetsClicked)
        binding.rlChooseTag.setOnClickListener(::onTagsClicked)
        binding.btnSaveSettings.setOnClickListener(::onSaveClicked)
    }

    override fun initData() {
        // Each observer runs with the activity lifecycle and starts by dismissing the loading
        // indicator that was shown just before the matching request.
        viewModel.getCreateResult().observe(this, ::onCreateResult)
        viewModel.getUpdateResult().observe(this, ::onUpdateResult)
        viewModel.getDeleteResult().observe(this, ::onDeleteResult)
    }

    override fun onResume() {
        super.onResume()

        trackPageEvent("view", "页面")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onDeleteClicked(view: View) {
        // The confirm callback shows loading and deletes by `rules.id`; cancelling sends no
        // request.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.delete_hint))
            .setMessage(getHtmlString(this, R.string.delete_watching_rules_bind_hint))
            .setConfirmText(getString(R.string.delete))
            .setCancelText(getString(R.string.think_again))
            .setCountdownEnabled(true)
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(data: Any?) {
                    LoadingHelper.show(this@MatchingRulesSettingsActivity)
                    viewModel.deleteMatchingRules(rules.id)
                }
            })
            .showDialog(supportFragmentManager)

        trackPageEvent("click", "删除")
    }

    /**
     * Any checked change clears the shown category and sets `memberCateId` to 0, so saving is
     * blocked until a category for the new type is picked.
     */
    private fun onTypeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_tye_expend -> {
                rules.type = 1
            }
            R.id.rb_tye_income -> {
                rules.type = 2
            }
        }

        binding.tvChooseType.text = null
        rules.memberCateId = 0L
    }

    /**
     * Picking a book drops the chosen tags and hides the tag view. The category is cleared only
     * when `isCateCustom` is true; a non-custom category stays across books.
     */
    private fun onBookClicked(view: View) {
        ChooseBookDialog
            .newInstance(rules.bookId, object : ItemSelectCallback<BillBookManagerEntity> {
                override fun onItemSelected(item: BillBookManagerEntity, position: Int) {
                    binding.tvChooseBook.text = item.name
                    rules.bookId = item.id
                    rules.bookName = item.name
                    rules.tagIds = null
                    rules.tags = null
                    showTagsList(null)
                    if (rules.isCateCustom) {
                        binding.tvChooseType.text = null
                        rules.memberCateId = 0L
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun onCateClicked(view: View) {
        // The category and tag pickers both need a book, and a `bookId` of 0 or below means none
        // has been chosen.
        if (rules.bookId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)

            return
        }

        CateChooseDialog.newInstance(rules.memberCateId, rules.type, rules.bookId, object : ResultCallback<BookCate> {
            override fun onResult(data: BookCate?) {
                binding.tvChooseType.text = data?.title
                rules.cateTitle = data?.title
                // A null result from the dialog resets the category id to 0 and `isCateCustom` to
                // false, which blocks saving again.
                rules.memberCateId = data?.id ?: 0
                rules.isCateCustom = data?.isCustom ?: false
            }
        }).showDialog(supportFragmentManager)
    }

    private fun onAssetsClicked(view: View) {
        // The current asset id is passed to the dialog. A null result sets the id back to 0 and
        // shows the "not included in account" text.
        AssetsChooseDialog.create(rules.assetsId, 4)
            .setFilters(true, mutableListOf(1, 2, 3))
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(data: Assets?) {
                    if (data != null) {
                        rules.assetsId = data.id
                        binding.tvChooseAccounts.text = data.name
                    } else {
                        rules.assetsId = 0
                        binding.tvChooseAccounts.text = getString(R.string.not_included_in_account)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun onTagsClicked(view: View) {
        if (rules.bookId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)
            return
        }

        // Passes a mutable copy of the current tag ids, or null when none are set; the rule's
        // lists are replaced only when the dialog reports a selection.
        TagChooseDialog.create(rules.bookId, rules.tagIds?.toMutableList(), object : TagSelectionListener {
            override fun onTagsSelected(tagIds: List<Long>, tags: List<Tag>) {
                rules.tags = tags
                rules.tagIds = tagIds
                showTagsList(rules.tags)
            }
        }).showDialog(supportFragmentManager)
    }

    private fun onSaveClicked(view: View) {
        // Removes every space, not only those at the ends, so " a b " becomes "ab". The checks
        // then run in order: keyword, then book, then category, and only the first failure is
        // toasted.
        val keyword = binding.etInputKeywords.text?.toString()?.trim()?.replace(" ", "")
        if (keyword.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.keywords_is_not_empty)
        } else if (rules.bookId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)
        } else if (rules.memberCateId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_classification_fail_hint)
        } else {
            rules.keyWord = keyword

            //提交请求
            LoadingHelper.show(this)
            // Create and update report through separate LiveData, so their outcomes reach
            // `onCreateResult` and `onUpdateResult` respectively.
            if (isEditMode) {
                viewModel.updateMatchingRules(rules)
            } else {
                viewModel.createMatchingRules(rules)
            }
        }

        // The save click is tracked on every tap, including taps that fail validation.
        trackPageEvent("click", "保存")
    }

    private fun onDeleteResult(result: Result<Any?>) {
        LoadingHelper.dismiss()

        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.delete_watching_rules_successful)

            // Builds the event values from the rule: type 1 gives "支出", type 2 gives "收入", any
            // other type gives "". An asset id of exactly 0 gives "是" for the asset flag, and null
            // or empty tags give "是" for the label flag.
            val ruleType = if (rules.type == 1) "支出" else if (rules.type == 2) "收入" else ""
            val ruleClass = rules.cateTitle ?: ""
            val ruleBill = rules.bookName ?: ""
            val isRuleAsset = if (rules.assetsId == 0L) "是" else "否"
            val isRuleLabel = if (rules.tags.isNullOrEmpty()) "是" else "否"
            trackRuleSetSuccess("删除", ruleType, ruleClass, ruleBill, isRuleAsset, isRuleLabel)

            finish()
        } else {
            // On failure the page stays open and shows the result's message.
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * Mirrors `onDeleteResult` but reports "创建" as the rule state.
     */
    private fun onCreateResult(result: Result<RuleResp?>) {
        LoadingHelper.dismiss()

        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.create_watching_rules_successful)

            val ruleType = if (rules.type == 1) "支出" else if (rules.type == 2) "收入" else ""
            val ruleClass = rules.cateTitle ?: ""
            val ruleBill = rules.bookName ?: ""
            val isRuleAsset = if (rules.assetsId == 0L) "是" else "否"
            val isRuleLabel = if (rules.tags.isNullOrEmpty()) "是" else "否"
            trackRuleSetSuccess("创建", ruleType, ruleClass, ruleBill, isRuleAsset, isRuleLabel)

            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * Unlike create and delete, a successful update sends no rule-set analytics event.
     */
    private fun onUpdateResult(result: Result<RuleResp?>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.update_watching_rules_successful)
            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * A null or empty list shows the "choose tag" text and hides the tag view; any other list is
     * shown in the tag view instead.
     */
    private fun showTagsList(tags: List<Tag>?) {
        if (tags.isNullOrEmpty()) {
            binding.tvChooseTag.visibility = View.VISIBLE
            binding.viewTag.visibility = View.GONE
        } else {
            binding.tvChooseTag.visibility = View.GONE
            binding.viewTag.visibility = View.VISIBLE
            binding.viewTag.setData(tags)
        }
    }

    /**
     * Sends the rule-set success event under a fixed name. `user_type` is "vip" when
     * `AppPreferences.isVip` is true and "normal" otherwise.
     */
    private fun trackRuleSetSuccess(ruleState: String, ruleType: String, ruleClass: String,
                                    ruleBill: String, isRuleAsset: String, isRuleLabel: String) {
        val title = "ac_active_bill_ruleset_success"
        val params = mapOf(
            "rule_state" to ruleState,
            "rule_type" to ruleType,
            "rule_class" to ruleClass,
            "rule_bill" to ruleBill,
            "is_rule_asset" to isRuleAsset,
            "is_rule_label" to isRuleLabel,
            "user_type" to if (AppPreferences.isVip) "vip" else "normal"
        )

        Analytics.trackEvent(this, title, params)
    }

    /**
     * Sends the page event, called with "view" from `onResume` and with "click" from the delete
     * and save handlers.
     */
    private fun trackPageEvent(action: String, target: String) {
        val title = "ac_active_bill_rule_set_page"
        val params = mapOf(
            "action" to action,
            "target" to target,
            "user_type" to if (AppPreferences.isVip) "vip" else "normal"
        )

        Analytics.trackEvent(this, title, params)
    }
}
