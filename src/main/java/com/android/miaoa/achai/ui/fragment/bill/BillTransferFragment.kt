/*
 * Lets the user pick a source and a destination asset for a transfer or repayment bill, and
 * reports the chosen type to a BillEditActivity host. initView reads the starting type and asset
 * ids from the arguments, and onAfterViewCreated has BillTransferViewModel load those assets and
 * observes them back into the two rows. A click on either row opens an AssetsChooseDialog that
 * writes the chosen id into fromAssetsId or toAssetsId. In type 5 the rows can be swapped on
 * screen, and the swapped flag then decides which id each row edits and which filters its chooser
 * gets.
 */
package com.android.miaoa.achai.ui.fragment.bill

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.FragmentBillTransferBinding
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.fragment.bill.BillTransferViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 转账页面
 */
@AndroidEntryPoint
class BillTransferFragment : Hilt_BillTransferFragment<FragmentBillTransferBinding>() {

    val viewModel: BillTransferViewModel by viewModels()

    /**
     * Both ids use 0 for no asset selected. Other classes can read them, but only this fragment
     * writes them: from the arguments, the loaded assets, the choosers and swaps.
     */
    var fromAssetsId = 0L
        private set
    var toAssetsId = 0L
        private set

    // 5：转账（rb_rotation），9：还款（rb_repayment）
    var type = 5
        private set
    private var sourceType = 0

    /**
     * True after an odd number of swaps. While it is true, the rlOut row edits toAssetsId and the
     * rlIn row edits fromAssetsId.
     */
    private var swapped = false

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            sourceType = getInt("SOURCE_TYPE", sourceType)
            // Any type other than 5 or 9 in the arguments falls back to 5, so the radio group
            // below always has a matching button.
            type = getInt("TYPE", type)
                .let { if (it == 5 || it == 9) it else 5 }
            fromAssetsId = getLong("FROM_ASSETS_ID", fromAssetsId)
            toAssetsId = getLong("TO_ASSETS_ID", toAssetsId)
        }
        binding.rlOut.setOnClickListener(this::openOutAssetsChooser)
        binding.rlIn.setOnClickListener(this::openInAssetsChooser)
        binding.ivStatus.setOnClickListener(this::onSwapClick)
        // The listener is set before the initial check below, so a check change made there also
        // runs onTypeChanged, which sets the status icon and tells the activity the category.
        binding.rgTransfer.setOnCheckedChangeListener(this::onTypeChanged)
        when (type) {
            5 -> {
                binding.rbRotation.isChecked = true
            }

            9 -> {
                binding.rbRepayment.isChecked = true
            }
        }
    }

    override fun onAfterViewCreated() {
        // Observers are registered before loadAssets so the loaded assets reach the rows. Each
        // callback replaces the stored id with the loaded asset's id, or with 0 when the asset is
        // null.
        viewModel.fromAssets.observe(viewLifecycleOwner, this::onFromAssetsChanged)
        viewModel.toAssets.observe(viewLifecycleOwner, this::onToAssetsChanged)
        viewModel.loadAssets(fromAssetsId, toAssetsId)
    }

    fun setAmountText(text: String?) {
        // Null or empty text clears both labels. Otherwise both show the same amount through the
        // money_num format.
        binding.tvOutMoney.text = if (text.isNullOrEmpty()) null else getString(R.string.money_num, text)
        binding.tvInMoney.text = if (text.isNullOrEmpty()) null else getString(R.string.money_num, text)
    }

    fun getTransferCategoryId(): Long {
        // Type 9 maps to 101, and type 5 falls to the default 104. onTypeChanged passes this value
        // to BillEditActivity.loadCategories together with the type.
        return when (type) {
            8 -> 102L

            9 -> 101L

            14 -> 102L

            15 -> 101L

            else -> 104L
        }
    }

    private fun onSwapClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Swapping is only allowed for type 5. In type 9 the click does nothing.
        if (type != 5) {
            return
        }
        // The animation reads swapped before it flips. The ids are then exchanged so each id
        // follows its asset into the other row's former place.
        toggleSwapLayout()
        val tempId = fromAssetsId
        fromAssetsId = toAssetsId
        toAssetsId = tempId
    }

    private fun onTypeChanged(
        @Suppress("UNUSED_PARAMETER") radioGroup: RadioGroup,
        @IdRes checkedId: Int
    ) {
        when (checkedId) {
            R.id.rb_repayment -> {
                type = 9
                binding.ivStatus.setImageResource(R.mipmap.ic_transfer_down)
            }

            R.id.rb_rotation -> {
                type = 5
                binding.ivStatus.setImageResource(R.mipmap.ic_transfer_change)
            }
        }
        // Only a BillEditActivity host is told about the new type. Under any other host the change
        // stays within this fragment.
        val activity = activity
        if (activity is BillEditActivity) {
            activity.loadCategories(getTransferCategoryId(), type)
        }
    }

    private fun toggleSwapLayout() {
        val pos1 = IntArray(2)
        binding.rlOut.getLocationOnScreen(pos1)
        val pos2 = IntArray(2)
        binding.rlIn.getLocationOnScreen(pos2)
        // Each row moves by the vertical distance to the other row's screen position. For example,
        // with rlOut at y 100 and rlIn at y 300, rlIn moves by -200 and rlOut by +200.
        animateTranslationY(binding.rlIn, pos1[1] - pos2[1])
        animateTranslationY(binding.rlOut, pos2[1] - pos1[1])
        swapped = !swapped
    }

    private fun animateTranslationY(view: View, translationY: Int) {
        // When already swapped, the row goes back to translation 0 whatever offset was passed, so
        // a second swap restores the layout. Each move lasts 500 ms.
        ObjectAnimator.ofFloat(view, "translationY", if (swapped) 0f else translationY.toFloat())
            .apply {
                duration = 500
            }
            .start()
    }

    private fun onToAssetsChanged(assets: Assets?) {
        toAssetsId = assets?.id ?: 0L
        binding.tvInName.text = assets?.nameStr
        val iconUrl = assets?.icon
        // An empty or missing icon URL shows the not-included image without loading. Otherwise
        // ic_assets_default is passed to loadUrl for both of its extra image arguments.
        if (!iconUrl.isNullOrEmpty()) {
            binding.ivIn.loadUrl(iconUrl, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
        } else {
            binding.ivIn.setImageResource(R.mipmap.ic_not_included_account)
        }
    }

    private fun onFromAssetsChanged(assets: Assets?) {
        fromAssetsId = assets?.id ?: 0L
        binding.tvOutName.text = assets?.nameStr
        val iconUrl = assets?.icon
        if (!iconUrl.isNullOrEmpty()) {
            binding.ivOut.loadUrl(iconUrl, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
        } else {
            binding.ivOut.setImageResource(R.mipmap.ic_not_included_account)
        }
    }

    private fun openOutAssetsChooser(@Suppress("UNUSED_PARAMETER") view: View) {
        val acceptTypes = ArrayList<Int>()
        val rejectTypes = ArrayList<Int>();
        // While swapped, this row stands for the destination, so it gets toAssetsId and the
        // destination filters. The Boolean says whether the opposite slot already holds an asset.
        val (excludeId, filter) = if (swapped) {
            toAssetsId to fillToFilters(type, acceptTypes, rejectTypes)
        } else {
            fromAssetsId to fillFromFilters(type, acceptTypes, rejectTypes)
        }
        AssetsChooseDialog.create(excludeId, 3)
            .setFilters(filter, acceptTypes, rejectTypes)
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(data: Assets?) {
                    // A null result clears the slot to 0 and blanks the name. The row's own views
                    // are updated, while the id goes to whichever slot the row currently stands
                    // for.
                    val assetsId = data?.id ?: 0L
                    if (swapped) {
                        toAssetsId = assetsId
                    } else {
                        fromAssetsId = assetsId
                    }
                    binding.tvOutName.text = data?.nameStr
                    val iconUrl = data?.icon
                    if (!iconUrl.isNullOrEmpty()) {
                        binding.ivOut.loadUrl(iconUrl, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                    } else {
                        binding.ivOut.setImageResource(R.mipmap.ic_not_included_account)
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    private fun openInAssetsChooser(@Suppress("UNUSED_PARAMETER") view: View) {
        val acceptTypes = ArrayList<Int>()
        val rejectTypes = ArrayList<Int>();
        // Mirror of the out row: while swapped, this row stands for the source and gets
        // fromAssetsId with the source filters.
        val (excludeId, filter) = if (swapped) {
            fromAssetsId to fillFromFilters(type, acceptTypes, rejectTypes)
        } else {
            toAssetsId to fillToFilters(type, acceptTypes, rejectTypes)
        }
        AssetsChooseDialog.create(excludeId, 3)
            .setFilters(filter, acceptTypes, rejectTypes)
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(data: Assets?) {
                    val assetsId = data?.id ?: 0L
                    if (swapped) {
                        fromAssetsId = assetsId
                    } else {
                        toAssetsId = assetsId
                    }
                    binding.tvInName.text = data?.nameStr
                    val iconUrl = data?.icon
                    if (!iconUrl.isNullOrEmpty()) {
                        binding.ivIn.loadUrl(iconUrl, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                    } else {
                        binding.ivIn.setImageResource(R.mipmap.ic_not_included_account)
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    // 返回值：是否已选择转入账户（类型14时始终为false）
    private fun fillFromFilters(type: Int, acceptTypes: MutableList<Int>, rejectTypes: MutableList<Int>): Boolean {
        // This is computed before the type check but returned only for types other than 14. Type
        // 14 adds 20 to the rejected types and accepts nothing explicitly.
        val hasToAssets = toAssetsId != 0L
        if (type == 14) {
            rejectTypes.add(20)
            return false
        }
        // All other types accept asset types 1, 2 and 3, with no rejected types.
        acceptTypes.add(1)
        acceptTypes.add(2)
        acceptTypes.add(3)
        return hasToAssets
    }

    // 返回值：是否已选择转出账户（类型15时始终为false）
    private fun fillToFilters(type: Int, acceptTypes: MutableList<Int>, rejectTypes: MutableList<Int>): Boolean {
        // This is returned only for types other than 15. Type 15 rejects 19 instead, and all other
        // types accept asset types 1, 2 and 3.
        val hasFromAssets = fromAssetsId != 0L
        if (type == 15) {
            rejectTypes.add(19)
            return false
        }
        acceptTypes.add(1)
        acceptTypes.add(2)
        acceptTypes.add(3)
        return hasFromAssets
    }
}
