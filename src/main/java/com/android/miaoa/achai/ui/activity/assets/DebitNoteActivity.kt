/*
 * Shows a blank debt-note template chosen by an id extra (19 or 20) and exports it as a file.
 * Export starts with a storage-permission request through launchPermissions and resultLauncher.
 * When that result is OK, a loading view is shown and DebitNoteViewModel is asked to produce the
 * file. The noteFile observer then closes the loading view and either reports failure or opens the
 * file.
 */
package com.android.miaoa.achai.ui.activity.assets

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.FileOpener
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.ActivityDebitNoteBinding
import com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModel

/**
 * 欠条/借条
 */
@AndroidEntryPoint
class DebitNoteActivity : Hilt_DebitNoteActivity<ActivityDebitNoteBinding>() {

    /**
     * The id is stored as the "ID" extra; a null context makes the call do nothing.
     */
    companion object Launcher {
        /**
         * @param id 标识样式 19.欠条，20.借条
         */
        fun start(context: Context?, id:Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, DebitNoteActivity::class.java)
            intent.putExtra("ID",id)
            context.startActivity(intent)
        }
    }

    private val viewModel :DebitNoteViewModel by viewModels<DebitNoteViewModel>()
    //标识样式 19.欠条，20.借条
    private var type: Int? = null
    /**
     * Used only as the "templat_type" value in analytics; it stays at the default unless the id is
     * 20.
     */
    private var noteTitle: String = "欠条"
    /**
     * Registered as a field initializer, because an activity result launcher must be registered
     * before the activity is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            LoadingHelper.show(this)
            // Id 19 maps to download argument 0 and id 20 to 1; any other id requests no download.
            if (type == 19){
                viewModel.downloadNote(0)
            }else if (type == 20){
                viewModel.downloadNote(1)
            }
         }else{
            ToastUtil.showToastRes(this, R.string.refuse_storage_permission)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A missing extra defaults to 19, so the page falls back to the first template.
        type = intent.getIntExtra("ID",19)
        // Ids other than 19 and 20 change neither the title nor the image.
        when(type){
            19 -> {
                binding.tvTitleName.setText(getString(R.string.iou_template))
                binding.ivNote.setImageResource(R.mipmap.image_arrears_note)
                noteTitle = "欠条"
            }
            20 -> {
                binding.tvTitleName.setText(getString(R.string.debit_note_template))
                binding.ivNote.setImageResource(R.mipmap.image_debit_note)
                noteTitle = "借条"
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnExport.setOnClickListener {
            trackEvent("click", noteTitle, "导出")
            launchPermissions(
                resultLauncher,
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        trackEvent("view", noteTitle, "页面")
    }

    private fun trackEvent(action: String, templateType: String, target: String) {
        Analytics.trackEvent(
            this, "ac_owe_page", mapOf(
                "action" to action,
                "templat_type" to templateType,
                "target" to target,
            )
        )
    }

    override fun initData() {
        // A null file means the export failed; either way the loading view shown in the permission
        // callback is dismissed first.
        viewModel.noteFile.observe(this){
            LoadingHelper.dismiss()
            if (it == null){
                ToastUtil.showToastRes(this,R.string.export_failure)
                return@observe
            }
            ToastUtil.showToastRes(this,R.string.export_success)
            FileOpener.open(this,it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering frees the launcher's callback once the activity is destroyed.
        resultLauncher.unregister()
    }
}
