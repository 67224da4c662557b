/*
 * Lists the bills linked to one tag in a book and lets the user narrow them to chosen book
 * members. initView2 checks the book and tag ids from the intent, sets up the bill list and asks
 * the view model for the tag's bills. initData observes the member list and the bill list that the
 * view model publishes. The member dialog returns a new selection, which is stored in
 * selectedMemberIds and sent with a fresh getTagBill call. showMembers then rebuilds that same
 * list from the members marked as chosen, so the filter follows what the view model last reported.
 */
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
import com.android.miaoa.achai.entity.bill.BillData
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

    /**
     * Created once with the activity and attached to the RecyclerView in initView2; updateBills
     * feeds it new data through diff callbacks.
     */
    private var adapter: BillAdapter = BillAdapter(2)
    /**
     * The current member filter. It is passed to the member dialog as its preselection and
     * refilled by showMembers each time the view model emits a member list.
     */
    private var selectedMemberIds: ArrayList<Long> = ArrayList()

    override fun initView2(savedInstanceState: Bundle?) {
        bookId = intent.getLongExtra("BOOK_ID", 0)
        tagId = intent.getLongExtra("ID", 0)
        // If either id is missing from the intent it defaults to 0, and the screen closes before
        // any view or request is set up.
        if (bookId <= 0 || tagId <= 0) {
            finish()
            return
        }

        val tagName = intent.getStringExtra("NAME")
        binding.titleText.text = tagName
        binding.backButton.setOnClickListener(::handleBackClick)
        binding.userAvatarLayout.setOnClickListener(::handleMemberClick)

        adapter.setUseEmpty(true)
        (binding.billRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.billRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BillDecoration(context).setExtraLeftRightSpacingDp(6f, 5f))
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = this@TagBillsActivity.adapter
        }

        // The first load passes no member filter; later loads triggered from the member dialog
        // pass selectedMemberIds.
        viewModel.getTagBill(tagId)
        Analytics.trackEvent(this, "ac_label_relation_bill_page", mutableMapOf("action" to "view", "target" to "页面"))
    }

    override fun initData() {
        viewModel.getMemberList.observe(this) { showMembers(it) }
        viewModel.getBillList.observe(this) { updateBills(it) }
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
                // A null or empty selection is ignored, so the previous filter and bill list stay
                // as they were.
                if (!result.isNullOrEmpty()) {
                    selectedMemberIds = result
                    viewModel.getTagBill(tagId, selectedMemberIds)
                }
            }
        }).showDialog(supportFragmentManager)
    }


    /**
     * Every avatar slot is hidden first, so a selection shorter than the last one leaves no stale
     * avatars. Only the first five chosen members get an avatar; any beyond that appear only in
     * the count. For example, with six members of whom three are chosen, the text uses the filter
     * string with 3 and the first three avatars are shown.
     */
    private fun showMembers(list: List<Member?>) {
        binding.memberNumText.visibility = View.VISIBLE
        binding.userAvatarLayout.visibility = View.VISIBLE
        binding.lineMemberIcon.visibility = View.VISIBLE

        binding.firstAvatar.visibility = View.GONE
        binding.firstLineView.visibility = View.GONE
        binding.secondAvatar.visibility = View.GONE
        binding.secondLineView.visibility = View.GONE
        binding.thirdAvatar.visibility = View.GONE
        binding.thirdLineView.visibility = View.GONE
        binding.fourthAvatar.visibility = View.GONE
        binding.fourthLineView.visibility = View.GONE
        binding.fifthAvatar.visibility = View.GONE
        binding.fifthLineView.visibility = View.GONE

        val selectedMembers: MutableList<Member> = ArrayList()
        for (obj in list) {
            if (obj!!.isChoose) {
                selectedMembers.add(obj)
            }
        }
        // When every member is chosen the text shows the total; otherwise it shows how many are
        // selected. An empty list takes the first branch, with both sizes at 0.
        binding.memberNumText.text = if (selectedMembers.size == list.size) {
            getString(R.string.string_cate_budget_member).format(list.size)
        } else {
            getString(R.string.string_cate_budget_filter_member).format(selectedMembers.size)
        }
        // Rebuilt from the chosen flags so the next dialog opens with the selection the view model
        // last reported.
        selectedMemberIds.clear()
        for ((index, member) in selectedMembers.withIndex()) {
            selectedMemberIds.add(member.id)
            when (index) {
                0 -> {
                    binding.firstAvatar.visibility = View.VISIBLE
                    binding.firstAvatar.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.firstAvatar))
                }
                1 -> {
                    binding.secondAvatar.visibility = View.VISIBLE
                    binding.secondAvatar.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.secondAvatar))
                }
                2 -> {
                    binding.thirdAvatar.visibility = View.VISIBLE
                    binding.thirdAvatar.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.thirdAvatar))
                }
                3 -> {
                    binding.fourthAvatar.visibility = View.VISIBLE
                    binding.fourthAvatar.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.fourthAvatar))
                }
                4 -> {
                    binding.fifthAvatar.visibility = View.VISIBLE
                    binding.fifthAvatar.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.fifthAvatar))
                }
            }
        }
    }

    private fun updateBills(list: List<BillData>?) {
        // setDiffCallback reports whether the data changed. Only then is the empty-state view set
        // with its hint and the whole list redrawn.
        val updated = adapter.setDiffCallback(BillDataDiffCallback(list))
        if (updated) {
            adapter.setEmptyCallbackWithData(NormalEmptyCallback::class.java, getString(R.string.no_relevant_bill_hint))
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * A null context does nothing. tagName fills the title bar, and a bookId or tagId of 0 or
         * less makes the screen close itself at once.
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
