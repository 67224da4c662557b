/*
 * Shows the asset account types in a four-column grid and closes itself when a FinishActivityEvent
 * is posted. initView2 registers with EventBus, sets up the grid and back button, shows the
 * loading indicator and asks the view model to load the types. initData observes the view model's
 * types, dismisses the indicator and hands the list to the adapter. The EventBus registration is
 * dropped in onDestroy before the superclass runs.
 */
package com.android.miaoa.achai.ui.activity.assets

import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.miaoa.achai.adapter.AccountTypeAdapter
import com.android.miaoa.achai.databinding.ActivityAccountAddBinding
import com.android.miaoa.achai.entity.assets.AssetsType
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.viewmodel.activity.assets.AccountAddViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AccountAddActivity : Hilt_AccountAddActivity<ActivityAccountAddBinding>() {

    private val viewModelLazy by viewModels<AccountAddViewModel>()
    private val adapter: AccountTypeAdapter = AccountTypeAdapter()

    override fun initView2(bundle: Bundle?) {

        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView2 call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val gridLayoutManager = GridLayoutManager(this, 4);
        binding.rlvAccountType.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An item whose id is 0 returns the span count (4), so it sits alone on its own
                // row. Every other item takes one span, so four of them share a row.
                val item = adapter.data[position] as AssetsType
                return if (item.id == 0)  gridLayoutManager.spanCount //将该item占满一行
                else 1;// 默认是1，就是占一格
            }
        }
        binding.rlvAccountType.adapter = adapter
        binding.ivBack.setOnClickListener {
            finish()
        }
        LoadingHelper.show(this)
        getViewModel().loadTypes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: FinishActivityEvent) {
        finish()
    }

    override fun initData() {
        // Each emitted list replaces the whole adapter content, and the first emission also ends
        // the loading shown in initView2.
        getViewModel().getTypes().observe(this) {
            LoadingHelper.dismiss()
            adapter.setNewData(it)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun getViewModel() = viewModelLazy
    fun getAdapter(): AccountTypeAdapter = adapter

    companion object {
        fun start(context: Context?) {
            // A null context makes this a silent no-op.
            if (context == null) return
            val intent = Intent(context, AccountAddActivity::class.java)
            context.startActivity(intent)
        }
    }
}
