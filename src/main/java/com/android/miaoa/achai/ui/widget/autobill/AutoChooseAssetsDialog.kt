/*
 * Shows the given assets as a vertical list in a bouncy dialog, reports the tapped asset through a
 * ResultCallback and then closes. The companion create stores the preselected id, the list and the
 * callback on a new dialog, and onBind later copies them into the adapter, so they must be set
 * before the dialog is bound. onBind relies on inflateContentView having already assigned the
 * lateinit binding. The add control in the layout is hidden.
 */
package com.android.miaoa.achai.ui.widget.autobill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsChooseAdapter
import com.android.miaoa.achai.databinding.DialogAssetsChooseBinding
import com.android.miaoa.achai.entity.assets.Assets
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

class AutoChooseAssetsDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {

    /**
     * Assigned only by create; if the dialog is built directly and an item is tapped, reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ResultCallback<Assets>

    /**
     * Passed to the adapter as selectedId; the default 0 is the same id the click handler turns
     * into a null result.
     */
    private var assetsId = 0L
    private var assetList: List<Assets> = ArrayList()
    private lateinit var binding: DialogAssetsChooseBinding

    private val adapter = AssetsChooseAdapter()

    override fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding = DialogAssetsChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onBind(holder: ViewHolder2) {

        binding.tvAdd.visibility = View.GONE

        // Set before the data is loaded, so rows already know which asset is selected when they
        // are first drawn.
        adapter.selectedId = assetsId

        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(
            LinearItemDecoration(context)
                .setDividerDrawableRes(R.mipmap.ic_split_line_grey)
                .setDividerSize(2)
                .setVerticalSpacingDp(0f, 10f)
        )
        binding.rv.adapter = adapter

        // The view and position arguments are not used; only the clicked asset decides the result.
        adapter.setItemClickListener { view, assets, position ->
            // An entry with id 0 is reported as "no account"
            val result = if (assets.id == 0L) null else assets
            listener.onResult(result)
            dismiss()
        }

        adapter.setNewData(assetList)
    }

    override fun isBouncy(): Boolean = true


    companion object {

        fun create(
            viewGroup: ViewGroup,
            assetsId: Long = 0,
            assetList: List<Assets> = ArrayList<Assets>(),
            callback: ResultCallback<Assets>
        ): AutoChooseAssetsDialog {
            val dialog: AutoChooseAssetsDialog = AutoChooseAssetsDialog(viewGroup)

            dialog.assetsId = assetsId
            dialog.listener = callback
            dialog.assetList = assetList

            return dialog
        }

    }

}
