/*
 * Shows one account book's details, passed in as JSON, and lets the user join, exit, edit, delete
 * or invite, or remove members. initView2 parses the entity and builds the views, and initData
 * subscribes to the view model's results. Each click that starts a request shows a loading
 * indicator, and the matching on...Result handler dismisses it, then updates views or finishes.
 * The shared state is the entity field: its type, isMaster and member count decide the bottom
 * button's text, look and action. updateBookInfo re-renders these after a join or a member
 * removal.
 */
package com.android.miaoa.achai.ui.activity.book

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import app.util.JsonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import dagger.hilt.android.AndroidEntryPoint
import app.util.getHtmlString
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BookDetailAdapter
import com.android.miaoa.achai.callback.BookMemberDiffCallback
import com.android.miaoa.achai.databinding.ActivityBookDetailBinding
import com.android.miaoa.achai.decoration.BookDetailDecoration
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.HintDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.book.BookDetailViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.util.Date
import recyclerview.callback.ItemBinder

/**
 * 账本详情
 */
@AndroidEntryPoint
class BookDetailActivity : Hilt_BookDetailActivity<ActivityBookDetailBinding>() {
    //账本详情
    val viewModel by viewModels<BookDetailViewModel>()
    //账本成员列表
    private val memberAdapter = BookDetailAdapter()
    //标识是否自己加入过
    var hasJoined = false
    //账单本Entity
    lateinit var entity: BookDetailEntity
    //源头
    private var source = 0

    /**
     * The entity must be parsed before anything else, since every handler and onResume read the
     * lateinit entity field.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        val s = intent.getStringExtra("ENTITY") ?: ""
        // If fromJson returns null, the activity finishes and returns before source, the views or
        // the click listeners are set.
        entity = JsonUtils.fromJson(s, BookDetailEntity::class.java) ?: run {
            finish()
            return
        }
        // A missing extra gives 0, which onJoinResult reports as the label "首页".
        source = intent.getIntExtra("SOURCE",0)
        initView()

        // Each handler receives the clicked View through a method reference and ignores it.
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnInvite.setOnClickListener(::onInviteClicked)
        binding.btnDelete.setOnClickListener(::onDeleteClicked)
        binding.btnEdit.setOnClickListener(::onEditClicked)
        binding.tvBookAction.setOnClickListener(::onBottomButtonClicked)
    }

    /**
     * Each observer is registered once. Every result handler starts by dismissing the loading
     * indicator that the triggering click showed.
     */
    override fun initData() {
        viewModel.getJoinResult().observe(this) { onJoinResult(it) }
        viewModel.getExitResult().observe(this) { onExitResult(it) }
        viewModel.getDeleteResult().observe(this) { onDeleteResult(it) }
        viewModel.getRemoveMemberResult().observe(this) { onRemoveMemberResult(it) }
        viewModel.getBookDetail().observe(this) { onEntityLoaded(it) }
    }

    /**
     * 页面每次返回都去刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Refetches by id on every resume. onEntityLoaded applies only the name and cover; the
        // entity field and member list stay as parsed or locally changed.
        viewModel.getBookDetailById(entity.id)
        trackEvent("view", "页面")
    }

    private fun trackEvent(action: String, target: String) {
        // Types 0, 1 and 2 map directly. Any other type, such as 3, falls back to isMaster.
        val relation = when (entity.type) {
            0 -> "我创建的"
            1 -> "我加入的"
            2 -> "未加入"
            else -> if (entity.isMaster) "我创建的" else "我加入的"
        }
        Analytics.trackEvent(this, "ac_billbook_detail_page", mapOf(
            "action" to action,
            "target" to target,
            "relation" to relation
        ))
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * 邀请伙伴，仅VIP成员可用
     */
    private fun onInviteClicked(view: View) {
        trackEvent("click", "邀请")
        // A non-VIP user gets the VIP dialog instead of the invite page.
        if (AppPreferences.isVip) {
            BookInviteActivity.start(this, entity.id)
        } else {
            VipDialog.create(4).showDialog(supportFragmentManager)
        }
    }

    /**
     * 删除账单本，保留至少一个自己账单本
     */
    private fun onDeleteClicked(view: View) {
        // The checks run in order and the first match wins. Only a book passing all three reaches
        // the confirm dialog. Example: a type 0 book with 2 members shows the "more members" hint,
        // even if count is 1.
        if (entity.type == 3) {
            showHint(getHtmlString(R.string.delete_bill_book_using_hint))
        } else if (entity.memberList.size > 1) {
            showHint(getHtmlString(R.string.delete_bill_book_using_more_hint))
        } else if (entity.count == 1) {
            showHint(getHtmlString(R.string.delete_bill_book_only_hint))
        } else {
            trackEvent("click", "删除")
            showDeleteDialog()
        }
    }

    /**
     * 编辑账本
     */
    private fun onEditClicked(view: View) {
        trackEvent("click", "编辑")
        CreateBookActivity.start(this, entity.id)
    }

    /**
     * 退出账本
     * 编辑账本
     * 确认加入
     */
    private fun onBottomButtonClicked(view: View) {
        // 未加入账本
        when {
            // The branch order matches the label choice in updateBookInfo, so the action fits the
            // shown text. Example: a master of a type 0 book with 5 members edits rather than
            // exits. Type 1 reaches the hint branch.
            entity.type == 2 -> {
                LoadingHelper.show(this)
                viewModel.joinBook(entity.id)
                trackEvent("click", "确认加入")
            }
            entity.isMaster && entity.memberList.size >= 5 -> {
                trackEvent("click", "编辑")
                CreateBookActivity.start(this, entity.id)
            }
            entity.type == 0 -> {
                showExitDialog()
                trackEvent("click", "退出账本")
            }
            else -> {
                showHint(getHtmlString(R.string.exit_bill_book_using_hint))
            }
        }
    }

    /**
     * 初始化账本信息
     */
    private fun updateBookInfo() {
        // Longer names get smaller text. Example: a 5-character name gets 15sp, and a 9-character
        // name gets 12sp.
        binding.tvBookName.textSize = when {
            entity.name.length >= 8 -> 12f
            entity.name.length >= 4 -> 15f
            else -> 16f
        }
        // The same condition sets the colour below. Exit-style actions get white text on the
        // delete background; join and edit actions get color_2 on the edit background.
        binding.tvBookAction.setBackgroundResource(
            if (entity.type != 2 && (!entity.isMaster || entity.memberList.size < 5))
                R.mipmap.ic_book_detail_delete
            else R.mipmap.ic_book_detail_edit_bg
        )
        binding.tvBookAction.setTextColor(
            if (entity.type != 2 && (!entity.isMaster || entity.memberList.size < 5))
                ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(this, R.color.color_2)
        )
        // 如果未加入账本
        when {
            entity.type == 2 ->  binding.tvBookAction.text = getString(R.string.string_book_confirm_join)
            // Member count is read live, so after removals bring a master's book below 5 members,
            // the label falls back to the exit text.
            entity.isMaster && entity.memberList.size >= 5 -> binding.tvBookAction.text = getString(R.string.string_edit)
            else -> {
                binding.tvBookAction.text = getString(R.string.string_exit_book)
            }
        }
        // The adapter holds entity.memberList, so this count reflects rows added on join and rows
        // removed by onRemoveMemberResult.
        binding.tvMemberNum.text =
            String.format(getString(R.string.string_book_detail_member_num), entity.memberList.size)
    }

    /**
     * 初始化账本详情页面
     */
    private fun initView() {
        val isMyBook = entity.isMaster
        // bOk means master with fewer than 5 members. It shows invite and edit and hides the
        // bottom action. Example: a master with 3 members sees invite and edit; with 5 members,
        // the bottom "edit" button appears instead.
        val bOk = isMyBook && entity.memberList.size < 5
        // 设置账本信息
        updateBookInfo()
        binding.tvBookName.text = entity.name
        binding.ivBookCover.loadUrl(entity.icon)
        binding.tvBillNum.text = String.format(getString(R.string.string_book_bill_num), entity.billCount)
        entity.createDate?.let { binding.tvCreateDate.text = DateUtil.formatDate(it) }
        // 设置成员列表
        binding.rvMember.layoutManager = LinearLayoutManager(this)
        binding.rvMember.adapter = memberAdapter
        binding.rvMember.addItemDecoration(BookDetailDecoration())
        memberAdapter.setDiffCallback(BookMemberDiffCallback(entity.memberList))
        binding.btnInvite.visibility = if (bOk) View.VISIBLE else View.INVISIBLE
        memberAdapter.setConvertListener(object : ItemBinder<BookDetailMemberEntity>() {
            // The delete click passes the bind-time position into removeMember.
            // onRemoveMemberResult expects an Int index in the result data and removes that
            // adapter item.
            override fun onBindItem(holder: ViewHolder, item: BookDetailMemberEntity?, position: Int) {
                holder.setOnClickListener(R.id.tv_delete_member) {
                    item?.let {
                        // 删除成员
                        LoadingHelper.show(this@BookDetailActivity)
                        viewModel.removeMember(entity.id, it.memberId, position)
                    }
                }
            }
        })
        // Only the master sees the delete button; onDeleteClicked then applies its own checks.
        binding.btnDelete.visibility = if (entity.isMaster) View.VISIBLE else View.INVISIBLE
        binding.btnEdit.visibility = if (bOk) View.VISIBLE else View.INVISIBLE
        binding.tvBookAction.visibility = if (bOk) View.INVISIBLE else View.VISIBLE
    }


    /**
     * 加入账本结果
     */
    private fun onJoinResult(result: Result<*>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            // Repeated successful results are ignored, so the current user's row is added only
            // once.
            if (hasJoined) return
            hasJoined = true
            // Builds the current user's row locally as a non-master with zero income and appear,
            // joined now, instead of waiting for a refetch.
            val memberEntity = BookDetailMemberEntity()
            val user = AppPreferences.user
            memberEntity.memberId = user.id
            memberEntity.avatar = user.avatar
            memberEntity.isMaster = false
            memberEntity.income = 0.0
            memberEntity.appear = 0.0
            memberEntity.nickname = user.nickname
            memberEntity.bookId = entity.id
            memberEntity.joinDate = Date()
            // Appending to adapter data also grows entity.memberList, which the adapter holds, so
            // updateBookInfo shows the new count.
            memberAdapter.data.add(memberEntity)
            memberAdapter.notifyDataSetChanged()
            // Setting type 0 makes updateBookInfo show the exit label, and lets
            // onBottomButtonClicked take the exit branch next time.
            entity.type = 0
            updateBookInfo()
            // This local source shadows the field. Codes without a label, such as 4, are sent as
            // an empty string.
            val source = when(source) {
                3 -> "统计页"
                2 -> "账单页日历视图"
                1 -> "账单页流水"
                0 -> "首页"
                5 -> "账本管理"
                else -> ""
            }
            Analytics.trackEvent(this, "ac_billbook_join", mapOf(
                "source" to source
            ))
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * 退出账本结果
     */
    private fun onExitResult(result: Result<*>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.exited_book_successfully)
            // After a successful exit, the page closes.
            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * 删除账本结果
     */
    private fun onDeleteResult(result: Result<*>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            finish()
        } else {
            // Code 1000 gets the localized keep-at-least-one-book message. Any other failure shows
            // the result's msg.
            if (result.code == 1000) {
                ToastUtil.showToastRes(this, R.string.keep_at_least_one_book_of_your_own)
            } else ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * 删除成员结果
     */
    private fun onRemoveMemberResult(result: Result<*>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            (result.data as? Int)?.let {
                // The adapter holds entity.memberList itself (setDiffCallback keeps that list), so
                // the removal shortens it too.
                memberAdapter.removeItemAndNotify(it)
                updateBookInfo()
            }
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * 账本详情结果
     */
    private fun onEntityLoaded(entity: BookDetailEntity?) {
        // A null value is ignored. The parameter shadows the field, so only the views change and
        // the entity field is not replaced.
        entity?:return
        // The same size steps as updateBookInfo, so a renamed book keeps consistent sizing.
        binding.tvBookName.textSize = when {
            entity.name.length >= 8 -> 12f
            entity.name.length >= 4 -> 15f
            else -> 16f
        }
        binding.tvBookName.text = entity.name
        binding.ivBookCover.loadUrl(entity.icon)
    }

    /**
     * 删除账单本是否确认弹框
     */
    private fun showDeleteDialog() {
        // On confirm, the loading indicator is shown before deleteBook, and onDeleteResult
        // dismisses it.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.string_delete_warning))
            .setMessage(getHtmlString(R.string.delete_bill_book_hint))
            .setConfirmText(getString(R.string.string_delete))
            .setConfirmListener(object : ResultCallback<Any?>{
                override fun onResult(result: Any?) {
                    LoadingHelper.show(this@BookDetailActivity)
                    viewModel.deleteBook(entity.id)
                }
            })
            .showDialog(supportFragmentManager)
    }

    /**
     * 退出账单本是否确认弹框
     */
    private fun showExitDialog() {
        // On confirm, the loading indicator is shown before exitBook, and onExitResult dismisses
        // it or finishes the page.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.string_exit_warning))
            .setMessage(getHtmlString(R.string.exit_bill_book_hint))
            .setConfirmText(getString(R.string.string_exit))
            .setConfirmListener(object : ResultCallback<Any?>{
                override fun onResult(result: Any?) {
                    LoadingHelper.show(this@BookDetailActivity)
                    viewModel.exitBook(entity.id)
                }
            })
            .showDialog(supportFragmentManager)
    }

    /**
     * 显示消息Hint弹框
     */
    private fun showHint(value: CharSequence) {
        // This is an informational dialog with only a title and message; no listener is attached.
        HintDialog()
            .setTitle(getString(R.string.hint))
            .setMessage(value)
            .showDialog(supportFragmentManager)
    }

    companion object Launcher{

        /**
         * The entity argument is the JSON that initView2 parses into BookDetailEntity. The source
         * values 0 to 3 and 5 have analytics labels in onJoinResult. A null context starts
         * nothing.
         */
        fun start(context: Context?, entity: String, source: Int) {
            context?:return
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("ENTITY", entity)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }


    }

}
