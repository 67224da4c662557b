/*
 * A screen that lists the tags of one bill book and lets the user reorder, delete, create and edit
 * them. initView2 builds a RecyclerView with a header and the drag helper. initData then
 * subscribes to the TagViewModel results: book entity, tag list, sort-save result, delete check
 * and delete result. onResume reloads the tags for whichever book is current. Deleting takes two
 * steps: a row click stores the chosen tag and asks the view model to check it, and the check
 * observer opens a confirmation dialog whose confirm either deletes through the view model or
 * opens the related-bills screen. A drag-reordered list is written back only when the save button
 * is tapped.
 */
package com.android.miaoa.achai.ui.activity.tag

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ItemSelectCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BookTagAdapter
import com.android.miaoa.achai.callback.TagItemDragCallback
import com.android.miaoa.achai.databinding.ActivityTagManageBinding
import com.android.miaoa.achai.databinding.HeaderRlvNumTagBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.event.PushCateExtend
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel
import com.binioter.guideview.GuideBuilder
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.TagEmptyCallback
import app.guide.TagHelpGuide
import org.greenrobot.eventbus.EventBus
import recyclerview.callback.DragListener
import recyclerview.callback.ItemBinder
import app.util.getHtmlString
import app.util.getFormattedHtmlString

@AndroidEntryPoint
class TagManageActivity : Hilt_TagManageActivity<ActivityTagManageBinding>() {
    val viewModel: TagViewModel by viewModels()

    val adapter: BookTagAdapter = BookTagAdapter()
    /**
     * Starts as the default book from preferences, converted. It is replaced when the view model
     * delivers the loaded entity and when the user picks another book in the chooser.
     */
    private var billBook: BillBookManagerEntity = AppPreferences.defaultBook.toBillBookManager()
    /**
     * Zero until a delete icon is tapped; the id handed to deleteTag by the confirm listeners.
     */
    private var selectedTagId: Long = 0
    /**
     * Index in the adapter's data list, found by tag id. It is used to read the tag's name and to
     * remove its row.
     */
    private var selectedPosition: Int = 0

    private var guideView: com.binioter.guideview.Guide? = null

    lateinit var headerBinding: HeaderRlvNumTagBinding

    lateinit var itemDragAndSwipeCallback: TagItemDragCallback

    private fun showGuideOnce() {
        if (!AppPreferences.isShowTagHelpGuide) {
            // 显示指引
            showGuide()
            // The flag is written right after showing, so the automatic guide appears on one visit
            // only; the help button still calls showGuide directly.
            AppPreferences.isShowTagHelpGuide = true
        }
    }

    /**
     * 标签列表页埋点
     */
    private fun trackListPage(action: String, target: String) {
        val eventName = "ac_label_list_page"
        val params = mapOf(
            "action" to action,
            "target" to target
        )
        Analytics.trackEvent(this, eventName, params)
    }

    /**
     * 删除弹框埋点
     */
    private fun trackDeletePop(action: String, target: String, source: String) {
        val eventName = "ac_label_delete_pop"
        val params = mapOf(
            "action" to action,
            "target" to target,
            "source" to source
        )
        Analytics.trackEvent(this, eventName, params)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Read once here; the binder compares each tag's memberId with it to decide whose rows
        // show edit and delete icons.
        val userId = AppPreferences.userId

        binding.billBookText.text = billBook.name
        binding.billBookText.setOnClickListener {
            onBookClick(it)
        }

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.helpButton.setOnClickListener {
            onHelpClick(it)
        }

        binding.saveText.setOnClickListener {
            onSortSaveClick(it)
        }

        binding.newTagText.setOnClickListener {
            onCreateClick(it)
        }

        binding.tagRecyclerView.layoutManager = LinearLayoutManager(this)
        headerBinding = HeaderRlvNumTagBinding.inflate(
            layoutInflater,
            binding.tagRecyclerView,
            false
        )
        // The binder receives the activity so it can read billBook at bind time and record the tag
        // chosen for deletion.
        adapter.setConvertListener(TagItemBinder(userId, this))
            .setUseEmpty(true)
            .addHeaderView(headerBinding.root)
        binding.tagRecyclerView.adapter = adapter

        // Kept in a field so that dragging can be switched on or off per book once the book's
        // isMaster value is known.
        itemDragAndSwipeCallback = TagItemDragCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.tagRecyclerView)

        //开启拖拽
        adapter.enableDrag().setOnItemDragListener(object : DragListener<Tag?> {
            override fun onItemDropped(viewHolder: ViewHolder, data: Tag?, position: Int) {
                // Dropping a row reveals the save button; the new order stays local until
                // onSortSaveClick sends it.
                binding.saveText.visibility = View.VISIBLE
            }

            override fun onItemMoved(
                source: ViewHolder,
                sourcePosition: Int,
                target: ViewHolder,
                targetPosition: Int,
                data: Tag?
            ) {
                // 拖拽悬浮
                binding.saveText.visibility = View.GONE
            }

            override fun onItemSelected(viewHolder: ViewHolder, data: Tag?, position: Int) {

            }
        })

        // 显示指引
        binding.root.postDelayed({ showGuideOnce() }, 500)

        // The observer in initData takes the loaded entity, replaces billBook and sets drag
        // permission from it.
        viewModel.loadBookEntity(billBook.id)
        trackListPage("view", "页面")
    }

    override fun initData() {
        viewModel.getBookEntity().observe(this) {
            // A null entity is ignored, so billBook keeps its earlier value and the drag state is
            // left unchanged.
            it ?: return@observe
            billBook = it
            itemDragAndSwipeCallback.setDragEnabled(billBook.isMaster)
        }

        viewModel.getTags().observe(this) {
            val tagSize = it.size
            // At fifty or more tags the create button is hidden: 49 tags show it, 50 hide it.
            if (tagSize >= 50) {
                binding.newTagText.visibility = View.GONE
            } else {
                binding.newTagText.visibility = View.VISIBLE
            }
            // A freshly loaded list replaces any unsaved drag order, so the save button is hidden.
            binding.saveText.visibility = View.GONE

            // 设置标签总数
            headerBinding.root.text = getString(R.string.string_tag_num, tagSize)

            // The empty-view click handler is set and the list fully redrawn only when setNewData
            // returns true. That empty view opens the create screen for the current book, passing
            // true when the book has more than one member.
            if (adapter.setNewData(it)) {
                adapter.setEmptyCallbackWithClick(TagEmptyCallback::class.java) { view ->
                    CreateTagActivity.start(
                        this@TagManageActivity,
                        billBook.id,
                        billBook.memberCount > 1
                    )
                }
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.getUpdateResult().observe(this) {
            // On success the save button is hidden; on failure only a toast is shown and the
            // button is left as it was.
            if (it) {
                binding.saveText.visibility = View.GONE
            } else {
                ToastUtil.showToast(
                    this,
                    getString(R.string.string_toast_tag_sort_failed)
                )
            }
        }

        viewModel.getCheckResult().observe(this) {
            // Each code opens a differently worded confirmation dialog, and any other code shows
            // nothing.
            when (it.code) {
                // This variant offers no delete: confirm opens TagBillsActivity for the selected
                // tag, the countdown is off, and the message is formatted with it.data.
                1001 -> {
                    // 关联账单
                    trackDeletePop("view", "页面", "关联非本人")
                    DeleteConfirmDialog().setTitle(getString(R.string.string_delete_warning))
                        .setMessage(
                            getFormattedHtmlString(
                                this, R.string.string_tag_delete_member, it.data
                            )
                        )
                        .setConfirmText(getString(R.string.string_relevant_bill))
                        .setCancelText(getString(R.string.think_again))
                        .setCountdownEnabled(false)
                        .setConfirmListener {
                            trackDeletePop("click", "关联账单", "关联非本人")
                            // 处理关联账单
                            val tag = adapter.getItem(selectedPosition)
                            TagBillsActivity.start(
                                this, billBook.id, tag.tagId,
                                tag.name
                            )
                        }
                        .setCancelListener {
                            trackDeletePop("click", "再想想", "关联非本人")
                        }
                        .showDialog(supportFragmentManager)
                }

                // Confirm deletes selectedTagId, with the countdown enabled; the message is
                // formatted with it.data.
                1002 -> {
                    // 关联本人
                    trackDeletePop("view", "页面", "关联本人")
                    DeleteConfirmDialog().setTitle(getString(R.string.string_delete_warning))
                        .setMessage(
                            getFormattedHtmlString(
                                this, R.string.string_tag_delete_self, it.data
                            )
                        )
                        .setConfirmText(getString(R.string.delete))
                        .setCancelText(getString(R.string.think_again))
                        .setCountdownEnabled(true)
                        .setConfirmListener {
                            trackDeletePop("click", "删除", "关联本人")
                            viewModel.deleteTag(selectedTagId)
                        }
                        .setCancelListener {
                            trackDeletePop("click", "再想想", "关联本人")
                        }
                        .showDialog(supportFragmentManager)
                }

                // Same as the previous branch, but the message is a fixed HTML string with no data
                // inserted.
                1003 -> {
                    // 无关联
                    trackDeletePop("view", "页面", "无关联")
                    DeleteConfirmDialog().setTitle(getString(R.string.string_delete_warning))
                        .setMessage(getHtmlString(this, R.string.string_tag_delete_hint))
                        .setConfirmText(getString(R.string.delete))
                        .setCancelText(getString(R.string.think_again))
                        .setCountdownEnabled(true)
                        .setConfirmListener {
                            trackDeletePop("click", "删除", "无关联")
                            viewModel.deleteTag(selectedTagId)
                        }
                        .setCancelListener {
                            trackDeletePop("click", "再想想", "无关联")
                        }
                        .showDialog(supportFragmentManager)
                }
            }
        }

        viewModel.getDeleteResult().observe(this, Observer {
            if (it) {
                // The tag name is read before removeItemAndNotify; after removal the same position
                // would give another tag or fall past the end. A book with exactly one member is
                // reported as single, any other count as multiple.
                Analytics.trackEvent(
                    this, "ac_label", mapOf<String, String>(
                        "status" to "删除",
                        "label_name" to adapter.getItem(selectedPosition).name,
                        "billbook_type" to if (billBook.memberCount == 1) "单人" else "多人"
                    )
                )

                adapter.removeItemAndNotify(selectedPosition)
                // One tag fewer is always below the limit of 50, so the create button can be shown
                // without recounting.
                binding.newTagText.visibility = View.VISIBLE
                // 设置标签总数
                headerBinding.root.text = getString(R.string.string_tag_num, adapter.dataSize)
            } else {
                ToastUtil.showToastRes(this, R.string.delete_fail_hint)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first start and on every return, for example from CreateTagActivity or
        // TagBillsActivity. It always loads the book that is current at that moment.
        viewModel.loadBookTags(billBook.id)
    }

    /**
     * 账本点击
     */
    private fun onBookClick(view: View) {
        trackListPage("click", "账本")
        // The chooser is opened with the current book id. Picking a book switches all later loads,
        // creates and deletes to that book.
        ChooseBookDialog.newInstance(billBook.id, object : ItemSelectCallback<BillBookManagerEntity> {
            override fun onItemSelected(item: BillBookManagerEntity, position: Int) {
                billBook = item
                binding.billBookText.text = item.name
                viewModel.loadBookTags(billBook.id)
                // Drag permission follows the picked item's isMaster at once, without a new
                // loadBookEntity. The save button is hidden because any pending order belonged to
                // the previous book.
                itemDragAndSwipeCallback.setDragEnabled(billBook.isMaster)
                binding.saveText.visibility = View.GONE
            }
        })
            .showDialog(supportFragmentManager)
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 帮助点击
     */
    private fun onHelpClick(view: View) {
        trackListPage("click", "标签释义")
        showGuide()
    }

    private fun showGuide() {
        // Each call builds a new guide anchored on the help button. The TagHelpGuide callback
        // dismisses it through the stored guideView.
        guideView = GuideBuilder()
            .setTargetView(binding.helpButton)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(TagHelpGuide { dismissGuide(it) })
            .createGuide()
        guideView?.show(this)
    }

    private fun dismissGuide(view: View) {
        // Does nothing if no guide has been created yet.
        guideView?.dismiss()
    }

    /**
     * 保存排序
     */
    private fun onSortSaveClick(view: View) {
        trackListPage("click", "排序保存")
        // 修改sort字段
        adapter.getData()?.forEachIndexed { index, tag ->
            tag.sort = index
        }

        // First, each tag's sort is overwritten with its current index: a tag dragged from third
        // to first place gets 0. Then a new list holding the same Tag objects is sent to the view
        // model.
        viewModel.updateTags(adapter.getData().toList())
    }

    /**
     * 新建标签点击
     */
    private fun onCreateClick(view: View) {
        trackListPage("click", "新建")
        CreateTagActivity.start(
            this@TagManageActivity,
            billBook.id,
            billBook.memberCount > 1
        )
    }

    /**
     * Binds each tag row's edit and delete icons. Both are shown only when the tag's memberId
     * equals the current user or the book is master, and their clicks lead back into the activity.
     */
    class TagItemBinder(
        private val userId: Long,
        private val activity: TagManageActivity
    ) : ItemBinder<Tag>() {

        override fun onBindItem(holder: ViewHolder, data: Tag?, position: Int) {
            data ?: return

            holder.setViewVisible(
                R.id.iv_delete,
                data.memberId == userId || activity.billBook.isMaster
            )
                .setViewVisible(
                    R.id.iv_edit,
                    data.memberId == userId || activity.billBook.isMaster
                )
                .setOnClickListener(R.id.iv_delete) { v ->
                    onDeleteClick(activity, data, position, v)
                }
                .setOnClickListener(R.id.iv_edit) { v ->
                    onEditClick(activity, data, v)
                }
        }

        private fun onDeleteClick(
            activity: TagManageActivity,
            data: Tag,
            position: Int,
            view: View
        ) {
            activity.trackListPage("click", "删除")
            activity.selectedTagId = data.tagId
            // Both the id and the position are stored before the check, because the dialogs and
            // the deleteResult observer read them later rather than receiving them.
            // The tag's index now: a row's bound position is stale once rows were dragged.
            activity.selectedPosition = activity.adapter.getData().indexOfFirst { it.tagId == data.tagId }
            // The reply arrives through getCheckResult, whose code chooses which dialog opens.
            activity.viewModel.checkDelete(data.tagId)
        }

        private fun onEditClick(activity: TagManageActivity, data: Tag, view: View) {
            activity.trackListPage("click", "编辑")
            // The same start call as for creating, with the tag to edit added as a fourth
            // argument.
            CreateTagActivity.start(
                activity, activity.billBook.id, activity.billBook.memberCount > 1,
                data
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destroy of this screen posts a PushCateExtend event on the default EventBus,
        // whether or not any tag changed.
        EventBus.getDefault().post(PushCateExtend())
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and nothing is started.
            context ?: return
            context.startActivity(Intent(context, TagManageActivity::class.java))
        }
    }
}
