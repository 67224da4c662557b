/*
 * Shows the images attached to a bill in a three-column grid inside a bottom dialog, lets the user
 * add, delete and preview them, and hands the final list back on confirm. The adapter's data is
 * the shared state: real BillImg entries, followed by one null placeholder whenever there are
 * fewer than maxImageCount images. The add, delete and picker-result paths each restore that
 * shape. New images come from ImageSelectorDiaLog, opened as a child dialog and told how many more
 * it may return. Tapping an image builds preview entries with their on-screen bounds and opens a
 * previewer at that index.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.ImagePreViewAdapter
import com.android.miaoa.achai.databinding.DialogImagePreviewBinding
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.entity.bill.BillImgViewInfo
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ImagePickResultDialog : Hilt_ImagePickResultDialog<DialogImagePreviewBinding>() {

    /**
     * billImages is read only once, in initView, so it has to be set through this factory before
     * the dialog is shown.
     */
    companion object FACTORY {
        fun newInstance(billImg: List<BillImg>?): ImagePickResultDialog {
            return ImagePickResultDialog().also { dialog ->
                dialog.billImages = billImg
            }
        }
    }

    /**
     * Every event from this dialog goes under one analytics event name, with the user action and
     * the tapped target as parameters.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            context,
            "ac_remark_picture_preview_pop",
            mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    private var resultListener: ResultCallback<ArrayList<BillImg>>? = null
    private var billImages: List<BillImg>? = null
    private var adapter = ImagePreViewAdapter()
    /**
     * Upper bound on real images. The grid shows the add placeholder only while the count is below
     * it, and the picker's allowance is derived from it.
     */
    private var maxImageCount = 3

    private fun onConfirmClick(
        dialog: ImagePickResultDialog,
        view: View
    ) {
        dialog.trackEvent("click", "完成")
        // The result is read from the adapter at click time, so it reflects every add and delete
        // made in this dialog.
        dialog.resultListener?.onResult(dialog.adapter.nonNullImages)
        // The state-loss-tolerant dismiss keeps a click that arrives after onSaveInstanceState
        // from throwing.
        dialog.dismissAllowingStateLoss()
    }

    private fun onUpgradeClick(
        dialog: ImagePickResultDialog,
        view: View
    ) {
        dialog.trackEvent("click", "升级VIP")
        VipActivity.start(dialog.context, "图片备注")
    }

    /**
     * Produces one preview entry per image that has a usable source, paired with the screen
     * rectangle of its grid cell. The local file wins when it exists; otherwise the url is used.
     * An image with neither is left out, so the returned list can be shorter than the adapter.
     */
    private fun buildPreviewInfos(): List<BillImgViewInfo> {
        val list = ArrayList<BillImgViewInfo>()
        val count = adapter.getDataSize()
        for (i in 0 until count) {
            val billImg = adapter.getItem(i) ?: continue
            val view = binding.recyclerView[i].findViewById<ImageView>(R.id.iv_image_item)
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            val billInfo = BillImgViewInfo()
            val r = Rect(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
            billInfo.bounds = r
            // A failing file check is only logged, and control falls through to the url branch
            // below.
            try {
                val local = billImg.local
                if (!local.isNullOrEmpty() && File(local).exists()) {
                    billInfo.setPath(local)
                    billInfo.url = billImg.url
                    list.add(billInfo)
                    continue
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val url = billImg.url
            if (!url.isNullOrEmpty()) {
                billInfo.setPath(url)
                billInfo.url = url
                list.add(billInfo)
            }
        }
        return list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The upgrade entry and the limit tip are both shown only to non-VIP users; a VIP sees
        // neither.
        val isVip = AppPreferences.isVip
        binding.previewVipLayout.isVisible = !isVip
        binding.vipLimitTipText.isVisible = isVip.not()
        adapter.setConvertListener(object : ItemBinder<BillImg?>() {
            override fun onBindItem(holder: ViewHolder, item: BillImg?, position: Int) {
                // A null item is the "add image" placeholder
                if (item == null) {
                    holder.setOnClickListener(R.id.iv_add_image) { view ->
                        onAddImageClick(this@ImagePickResultDialog, view)
                    }
                } else {
                    holder.setOnClickListener(R.id.iv_image_delete) { view ->
                        val currentPosition = holder.adapterPosition
                        if (currentPosition >= 0) {
                            onDeleteImageClick(this@ImagePickResultDialog, currentPosition, view)
                        }
                    }
                    holder.setOnClickListener(R.id.iv_image_item) { view ->
                        val currentPosition = holder.adapterPosition
                        if (currentPosition >= 0) {
                            onImageItemClick(this@ImagePickResultDialog, currentPosition, view)
                        }
                    }
                }
            }

            private fun onAddImageClick(
                outClz: ImagePickResultDialog,
                view: View
            ) {
                outClz.trackEvent("click", "添加图片")
                // itemCount includes the placeholder, so the picker may return maxImageCount + 1 -
                // itemCount images. For example, 1 image plus the placeholder gives 3 + 1 - 2 = 2.
                val itemCount = outClz.adapter.getDataSize()
                ImageSelectorDiaLog.newInstance(outClz.maxImageCount + 1 - itemCount).setResultListener(
                    object : ResultCallback<ArrayList<BillImg>> {
                        override fun onResult(value: ArrayList<BillImg>?) {
                            val addCount = value?.size ?: 0
                            // This branch runs when the new images fill every slot. The
                            // placeholder at itemCount - 1 is removed and the new images are
                            // appended; the old placeholder cell is then refreshed with the first
                            // new image, and the rest are notified as inserted. For example, with
                            // itemCount 2 and addCount 2, index 1 is removed, two images are
                            // appended, index 1 is changed and one item is inserted at 2.
                            if (itemCount + addCount >= 4) {
                                outClz.adapter.removeItemAt(itemCount - 1)
                                outClz.adapter.appendAll(value as List<BillImg?>?)
                                outClz.adapter.notifyItemChangedAt(itemCount - 1)
                                if (itemCount < 3) {
                                    outClz.adapter.notifyItemRangeInserted(
                                        itemCount, addCount - 1
                                    )
                                }
                            } else {
                                // Below the limit the placeholder stays last and new images go in
                                // before it. For example, with itemCount 1 (only the placeholder),
                                // one picked image lands at index 0.
                                outClz.adapter.addAllAt(itemCount - 1, value as List<BillImg?>?)
                            }
                        }
                    }).showDialog(outClz.childFragmentManager)
            }

            private fun onDeleteImageClick(
                dialog: ImagePickResultDialog,
                position: Int,
                view: View
            ) {
                dialog.trackEvent("click", "删除图片")
                dialog.adapter.removeItemAndNotify(position)
                // After the removal, a list that no longer ends in null gets the placeholder back.
                // For example, three images with no placeholder become two images plus the
                // placeholder; if a placeholder is already last, nothing is added.
                val itemCount = dialog.adapter.getDataSize()
                val nullItem = dialog.adapter.getItem(itemCount - 1)
                if (nullItem != null) {
                    dialog.adapter.addItemAndNotify(null)
                }
            }

            private fun onImageItemClick(
                dialog: ImagePickResultDialog,
                position: Int,
                view: View
            ) {
                // Without a host activity the previewer cannot start, so the tap is ignored.
                val activity = dialog.activity ?: return
                val infos = buildPreviewInfos()
                GPreviewBuilder.from(activity)
                    .setData(infos)
                    .setCurrentIndex(position)
                    .setSingleTapClose(true).setShowIndicator(true)
                    .setFullscreen(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
            }
        })

        // The placeholder is appended only when the initial images leave room; with maxImageCount
        // or more there is no add slot.
        adapter.replaceData(billImages)
        if (adapter.getDataSize() < maxImageCount) {
            adapter.appendItem(null)
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridItemDecoration(context).setDividerSize(10f))
            // All item animations are zeroed so that swapping the placeholder for images, and the
            // remove-then-append on delete, redraw at once. The cast expects the RecyclerView's
            // default animator to still be set.
            val animator = itemAnimator as DefaultItemAnimator
            animator.addDuration = 0
            animator.removeDuration = 0
            animator.changeDuration = 0
            animator.moveDuration = 0
            animator.supportsChangeAnimations = false
            adapter = this@ImagePickResultDialog.adapter
        }
        binding.confirmImage.setOnClickListener {
            onConfirmClick(this, it)
        }
        binding.previewVipLayout.setOnClickListener {
            onUpgradeClick(this@ImagePickResultDialog, it)
        }
        trackEvent("view", "页面")
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setResultListener(resultCallback: ResultCallback<ArrayList<BillImg>>): ImagePickResultDialog {
        this.resultListener = resultCallback
        return this
    }

    override fun getDimAmount(): Float = 0.5f

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparentBackground(): Boolean = true

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM
}
