/*
 * Lists the banks of the AssetsType passed under the "TYPE" extra and narrows that list as the
 * user types a name. Tapping a bank opens AccountEditActivity with the type and that bank. Tapping
 * the footer's "other" row opens it with the type alone. Like the add screen, it finishes when a
 * FinishActivityEvent arrives and unregisters from EventBus in onDestroy.
 */
package com.android.miaoa.achai.ui.activity.assets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AccountBankAdapter
import com.android.miaoa.achai.databinding.ActivityAccountDebitCardBinding
import com.android.miaoa.achai.databinding.ItemRlvDebitCardFooterBinding
import com.android.miaoa.achai.entity.assets.AssetsType
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.utils.loadUrl
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AccountDebitCardActivity : Hilt_AccountDebitCardActivity<ActivityAccountDebitCardBinding>() {

    private val bankAdapter = AccountBankAdapter()
    /**
     * Assigned in initView2 before bindData runs. bindData reads it, so calling bindData earlier
     * would throw.
     */
    lateinit var bindingFooterView: ItemRlvDebitCardFooterBinding

    override fun initData() {
    }

    override fun initView2(bundle: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Without the extra, setup stops here: no adapter or listeners are set, but the EventBus
        // registration above stays and is still removed in onDestroy.
        val parcelableExtra = intent.getParcelableExtra<AssetsType>("TYPE") ?: return
        val layoutManager = LinearLayoutManager(this)
        binding.rlvBank.layoutManager = layoutManager
        // Footer
        bindingFooterView = ItemRlvDebitCardFooterBinding.inflate(layoutInflater, binding.rlvBank, false)
        bankAdapter.addFooterView(bindingFooterView.root)
        binding.rlvBank.adapter = bankAdapter
        bindData(parcelableExtra)
        binding.ivBack.setOnClickListener { finish() }
        // Clearing the text fires afterTextChanged with an empty string, which hides this button
        // and restores the full bank list.
        binding.ivDelete.setOnClickListener { binding.etBankName.setText(null as String?) }
    }

    private fun bindData(type: AssetsType) {
        bankAdapter.setNewData(type.items)
        bindingFooterView.ivIcon.loadUrl(type.icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
        binding.tvTitle.text = type.name
        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The match is a case-sensitive substring test: typing "Bank" keeps "City Bank"
                // but not "city bank". Banks with a null name never match. The unfiltered
                // type.items is always kept, so deleting characters widens the list again.
                val toString = p0.toString()
                if (toString.isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                    val items = type.items?.filter { it.name?.contains(toString) == true }
                    bankAdapter.setNewData(items)
                } else {
                    binding.ivDelete.visibility = View.GONE
                    bankAdapter.setNewData(type.items)
                }
            }
        })
        bankAdapter.setItemClickListener { _, bank, _ ->
            AccountEditActivity.Launcher.startWithType(this, type, bank)
        }
        bindingFooterView.layoutOther.setOnClickListener {
            AccountEditActivity.Launcher.startWithType(this, type)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: FinishActivityEvent) {
        finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {

        fun start(context: Context?, type: AssetsType) {
            if (context == null) return
            val intent = Intent(context, AccountDebitCardActivity::class.java)
            // The key must match the one read in initView2, or the target screen stops setup
            // early.
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }
}
