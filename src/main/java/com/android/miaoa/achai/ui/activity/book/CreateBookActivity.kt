/*
 * Creates a new bill book or edits an existing one, depending on whether the "ID" extra is
 * positive. In create mode, initView2 shows a loading indicator and requests the cover icons
 * straight away. In edit mode it loads the book first, and onBookLoaded stores it before
 * requesting icons, so onIconsLoaded can preselect the current cover. Confirm checks VIP status,
 * the name and the chosen cover, then calls modifyBook or createBook. Results return through the
 * LiveData observed in initData, and each handler dismisses the loading indicator.
 */
package com.android.miaoa.achai.ui.activity.book

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillBookCreateAdapter
import com.android.miaoa.achai.databinding.ActivityCreateBookBinding
import com.android.miaoa.achai.decoration.CreateBillBookDecoration
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookIconEntity
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.CreateBookSuccessDiaLog
import com.android.miaoa.achai.viewmodel.activity.book.CreateBookViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.dpToPx

@AndroidEntryPoint
class CreateBookActivity : Hilt_CreateBookActivity<ActivityCreateBookBinding>() {

    /**
     * A positive value means edit mode for that book; 0 (the default when there is no "ID" extra)
     * or any negative value means create mode.
     */
    var billBookId = 0L
    /**
     * Caller-supplied code that onCreateResult maps to an analytics source label; any unlisted
     * code maps to an empty label.
     */
    var sourceType = 0
    val viewModel: CreateBookViewModel by viewModels()
    val adapter = BillBookCreateAdapter()
    /**
     * Set by onBookLoaded in edit mode; onIconsLoaded compares each icon against its iconId to
     * preselect the current cover.
     */
    var book: BillBook? = null

    private fun trackEvent(action: String, target: String) {
        // Editing sends no page events, so these analytics count only the create flow.
        if (billBookId > 0) return
        Analytics.trackEvent(
            this, "ac_billbook_add_page",
            mapOf("action" to action, "target" to target)
        )
    }


    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener(::onBackClick)
        with(binding.rlvBookCover) {
            // Three covers per row.
            layoutManager = GridLayoutManager(this@CreateBookActivity, 3)
            addItemDecoration(CreateBillBookDecoration())
            adapter = this@CreateBookActivity.adapter
        }
        billBookId = intent.getLongExtra("ID", 0L)
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        binding.tvCreateConfirm.setOnClickListener(::onConfirmClick)
        // Only create mode shows the loading indicator here; in edit mode the book and its icons
        // load without it.
        if (billBookId <= 0L) {
            //创建新账本
            LoadingHelper.show(this)
            viewModel.getBookIcons()
        } else {
            //编辑存在账本
            viewModel.getBookInfo(billBookId)
        }
    }


    override fun initData() {
        viewModel.mBookIcons.observe(this@CreateBookActivity, ::onIconsLoaded)
        viewModel.mBookResp.observe(this@CreateBookActivity, ::onCreateResult)
        viewModel.mSuccessResult.observe(this@CreateBookActivity, ::onUpdateResult)
        viewModel.mBookInfo.observe(this@CreateBookActivity, ::onBookLoaded)
    }

    override fun onResume() {
        super.onResume()
        trackEvent("view", "页面")
        // Runs on every resume, so coming back from VipActivity refreshes the button from the VIP
        // prompt to confirm if AppPreferences.isVip has changed by then.
        if (billBookId > 0L) {
            binding.ivCreateBookTop.setImageResource(R.mipmap.ic_create_book_bg_top_modify)
            binding.ivBookCoverTag.setImageResource(R.mipmap.ic_create_book_tag_modify)
            binding.ivCreateBookBottom.setImageResource(R.mipmap.ic_create_book_bg_bottom_vip)
            binding.tvCreateConfirm.text = resources.getString(R.string.string_confirm)
        } else if (AppPreferences.isVip) {
            binding.ivCreateBookBottom.setImageResource(R.mipmap.ic_create_book_bg_bottom_vip)
            binding.tvCreateConfirm.text = resources.getString(R.string.string_confirm)
        } else {
            binding.ivCreateBookBottom.setImageResource(R.mipmap.ic_create_book_bg_bottom)
            binding.tvCreateConfirm.text = getString(R.string.string_see_vip)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // Only creating is gated by VIP, and this check runs before any validation; editing an
        // existing book is allowed for every user.
        if (billBookId <= 0L && !AppPreferences.isVip) {
            trackEvent("click", "了解VIP")
            VipActivity.start(this, "多账本")
            return
        }
        trackEvent("click", "完成")
        // Trimmed so that a name made only of spaces counts as empty.
        val name = binding.etBookName.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.book_name_cannot_be_empty)
            return
        }
        val id = adapter.selectedId
        // A negative selectedId means no cover is chosen; the icons are requested again so the
        // grid can refill, without a loading indicator.
        if (id < 0) {
            ToastUtil.showToastRes(this, R.string.book_cover_not_selected)
            //封面丢失
            viewModel.getBookIcons()
            return
        }
        // Both branches show the loading indicator, and the matching result handler dismisses it.
        if (billBookId > 0) {
            LoadingHelper.show(this)
            viewModel.modifyBook(billBookId, name, id)
        } else {
            LoadingHelper.show(this)
            viewModel.createBook(id, name)
        }
    }

    private fun onIconsLoaded(iconList: List<BillBookIconEntity>?) {
        LoadingHelper.dismiss()
        if (null != iconList) {
            // The loop does not stop at a match, so if several entries share the book's iconId,
            // the last one is preselected.
            for ((index, entity) in iconList.withIndex()) {
                if (entity.id == book?.iconId) {
                    adapter.selectedPosition = index
                }
            }
        }
        // selectedPosition is set before the new list is handed over, so the list is bound with
        // the preselection already in place.
        adapter.setNewData(iconList)
        // More than six icons means more than two rows of three, so the grid height is set to 340
        // dp; with six or fewer it keeps its layout height.
        if ((iconList?.size ?: 0) > 6) {
            binding.rlvBookCover.layoutParams.height = dpToPx(this, 340f)
        }
    }


    private fun onCreateResult(data: BillBookResp?) {
        LoadingHelper.dismiss()
        if (data != null) {
            // For example, sourceType 1 and 2 both report the same label, and 7 reports an empty
            // one.
            val source = when(sourceType) {
                0 -> "首页"
                1, 2 -> "账单"
                3 -> "统计"
                4 -> "小票机"
                5 -> "预算管理"
                101 -> "账本管理"
                102 -> "选择账本"
                else -> ""
            }
            Analytics.trackEvent(
                this, "ac_billbook_add",
                mapOf("billcover_type" to adapter.selectedName, "source" to source)
            )
            // Dismissing the success dialog also finishes this activity.
            CreateBookSuccessDiaLog.FACTORY.create(data.toBillBook())
                .withOnDismissListener(::onSuccessDialogDismissed)
                .showDialog(supportFragmentManager)
        } else {
            ToastUtil.showToastRes(this, R.string.book_crate_failed_hint)
        }
    }

    private fun onSuccessDialogDismissed(di: DialogInterface) {
        finish()
    }


    /**
     * On success the screen closes; on failure it stays open with the entered values, so the user
     * can retry.
     */
    private fun onUpdateResult(data: Boolean) {
        LoadingHelper.dismiss()
        if (data) {
            ToastUtil.showToastRes(this, R.string.book_update_success_hint)
            finish()
        } else {
            ToastUtil.showToastRes(this, R.string.book_update_failed_hint)
        }

    }

    private fun onBookLoaded(e: BillBook?) {
        book = e
        // With no book to edit, the editor closes.
        if (e == null) {
            finish()
            return
        }
        //请求封面
        viewModel.getBookIcons()
        binding.etBookName.setText(e.name)
    }

    companion object {
        /**
         * The defaults open create mode with source code 0.
         */
        fun start(ctx: Context?, id: Long = 0L, source: Int = 0) {
            if (ctx == null) return
            val intent = Intent(ctx, CreateBookActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("SOURCE_TYPE", source)
            ctx.startActivity(intent)
        }
    }


}
