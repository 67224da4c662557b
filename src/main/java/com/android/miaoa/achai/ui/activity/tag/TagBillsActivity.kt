package com.android.miaoa.achai.ui.activity.tag

import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.ui.empty.NormalEmptyCallback
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityTagBillsBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.tag.TagBillViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout

/**
 * 标签关联账单
 */
@AndroidEntryPoint
class TagBillsActivity : Hilt_TagBillsActivity<ActivityTagBillsBinding>() {

    val viewModel: TagBillViewModel by viewModels()

    private var bookId: Long = 0
    private var tagId: Long = 0

    private var adapter: BillAdapter = BillAdapter(2)
    private var selectedMemberIds: ArrayList<Long> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        bookId = intent.getLongExtra("BOOK_ID", 0)
        tagId = intent.getLongExtra("ID", 0)
        // Both ids must be positive. Otherwise the screen closes at once, and the return skips all
        // view setup and the first load.
        if (bookId <= 0 || tagId <= 0) {
            finish()
            return
        }

        val tagName = intent.getStringExtra("NAME")
        viewBinding.titleText.text = tagName
        viewBinding.backButton.setOnClickListener(::handleBackClick)
        viewBinding.userAvatarLayout.setOnClickListener(::handleMemberClick)

        adapter.useEmpty = true
        (viewBinding.billRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        viewBinding.billRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BillDecoration(context).setExtraLeftRightSpacingDp(6f, 5f))
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = this@TagBillsActivity.adapter
        }

        // The first load has no member filter; later loads pass the ids chosen in the dialog.
        viewModel.getTagBill(tagId)
        Analytics.trackEvent(this, "ac_label_relation_bill_page", mutableMapOf("action" to "view", "target" to "页面"))
    }

    override fun initData() {
        viewModel.memberList.observe(this) { showMembers(it) }
        viewModel.billList.observe(this) { updateBills(it) }
    }

    private fun handleBackClick(v: View) = finish()

    private fun handleMemberClick(v: View) {
        Analytics.trackEvent(this, "ac_label_relation_bill_page", mutableMapOf("action" to "click", "target" to "成员"))
        BookMemberDialog.newInstance(
            bookId,
            selectedMemberIds,
            7,
            tagId,
        ).setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
            override fun onResult(result: ArrayList<Long>?) {
                // A null or empty choice is ignored, so the previous filter and bill list stay as
                // they are.
                if (!result.isNullOrEmpty()) {
                    selectedMemberIds = result
                    viewModel.getTagBill(tagId, selectedMemberIds)
                }
            }
        }).showDialog(supportFragmentManager)
    }


    /**
     * All five avatar slots are hidden first so slots left over from an earlier, longer list do
     * not stay visible. Only the first five chosen members get an avatar; the rest are still
     * counted.
     */
    private fun showMembers(list: MutableList<Member?>) {
        viewBinding.memberNumText.visibility = View.VISIBLE
        viewBinding.userAvatarLayout.visibility = View.VISIBLE
        viewBinding.lineMemberIcon.visibility = View.VISIBLE

        viewBinding.rivFirst.visibility = View.GONE
        viewBinding.firstLineView.visibility = View.GONE
        viewBinding.rivSecond.visibility = View.GONE
        viewBinding.secondLineView.visibility = View.GONE
        viewBinding.rivThird.visibility = View.GONE
        viewBinding.thirdLineView.visibility = View.GONE
        viewBinding.rivFourth.visibility = View.GONE
        viewBinding.fourthLineView.visibility = View.GONE
        viewBinding.rivFifth.visibility = View.GONE
        viewBinding.fifthLineView.visibility = View.GONE

        val selectedMembers: MutableList<Member> = ArrayList()
        for (obj in list) {
            // Every entry must be non-null; the !! throws on a null member.
            if (obj!!.isChoose) {
                selectedMembers.add(obj)
            }
        }
        // When every member is chosen, the total is shown; otherwise the chosen count is shown.
        // For example, 3 chosen of 5 uses the filter string with 3. An empty list matches 0 == 0
        // and shows the total form.
        viewBinding.memberNumText.text = if (selectedMembers.size == list.size) {
            getString(R.string.string_cate_budget_member).format(list.size)
        } else {
            getString(R.string.string_cate_budget_filter_member).format(selectedMembers.size)
        }
        // The ids are rebuilt from the isChoose flags in the latest member list, so the next
        // dialog opens with that selection.
        selectedMemberIds.clear()
        for ((index, member) in selectedMembers.withIndex()) {
            selectedMemberIds.add(member.id)
            when (index) {
                0 -> {
                    viewBinding.rivFirst.visibility = View.VISIBLE
                    viewBinding.rivFirst.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(viewBinding.rivFirst))
                }
                1 -> {
                    viewBinding.rivSecond.visibility = View.VISIBLE
                    viewBinding.rivSecond.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(viewBinding.rivSecond))
                }
                2 -> {
                    viewBinding.rivThird.visibility = View.VISIBLE
                    viewBinding.rivThird.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(viewBinding.rivThird))
                }
                3 -> {
                    viewBinding.rivFourth.visibility = View.VISIBLE
                    viewBinding.rivFourth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(viewBinding.rivFourth))
                }
                4 -> {
                    viewBinding.rivFifth.visibility = View.VISIBLE
                    viewBinding.rivFifth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(viewBinding.rivFifth))
                }
            }
        }
    }

    private fun updateBills(list: MutableList<Bill>?) {
        // The empty view and full rebind are applied only when setDiffCallback returns true.
        val updated = adapter.setDiffCallback(BillDataDiffCallback(list))
        if (updated) {
            adapter.setEmptyCallbackWithData(NormalEmptyCallback::class.java, getString(R.string.no_relevant_bill_hint))
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * A null context does nothing; TagBillsActivity closes itself if bookId or tagId is not
         * positive.
         */
        fun start(context: Context?, bookId: Long, tagId: Long, tagName: String) {
            if (null == context) return
            val intent = Intent(context, TagBillsActivity::class.java)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("ID", tagId)
            intent.putExtra("NAME", tagName)
            context.startActivity(intent)
        }
    }

}
