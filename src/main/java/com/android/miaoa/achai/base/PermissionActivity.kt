/*
 * Runs a permission request in its own activity and reports the outcome only through the result
 * code: RESULT_OK when everything asked for is granted, RESULT_CANCELED otherwise.
 * launchPermissions passes the permission names in the LIST extra. From Android R on, the storage
 * read/write permissions are replaced by all-files access, which is granted on a system settings
 * screen, while the rest go through the normal runtime request. Denials that the system will no
 * longer explain lead to a dialog that opens the app's settings, and the grant state is rechecked
 * on return. The dialog field, the granted flag and the dialog's dismiss listener together decide
 * when the activity finishes and with which result.
 */
package com.android.miaoa.achai.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionActivity : AppCompatActivity() {

    /**
     * Registered in onCreate only on Android M and above; early returns can leave it unset, which
     * is why onDestroy checks isInitialized.
     */
    private lateinit var requestPermission: ActivityResultLauncher<Array<String>>
    /**
     * Registered only on Android R and above when a storage permission was requested. Its callback
     * finishes with RESULT_OK once all-files access is on; otherwise it dismisses the dialog, and
     * the dismiss listener ends the activity as canceled.
     */
    private lateinit var readWritePermission: ActivityResultLauncher<Intent>

    /**
     * Registered as a field because launchers must be registered before the activity starts. On
     * return from settings, `permissions` is re-checked, then all-files access when needed. If any
     * runtime permission is still missing, dismissing the dialog ends the activity as canceled.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasAllPermissions(permissions)) {
            dismissDialog()
        } else if (needStorageAccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // The listener is removed first so that dismissing the old dialog does not finish the
            // activity; a new all-files dialog takes its place.
            dialog?.setOnDismissListener(null)
            dismissDialog()
            showPermissionDialog("阿柴记账需要文件管理权限才能正常使用此功能，请前往设置页打开文件管理权限。") { v: View? ->
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:$packageName")
                readWritePermission.launch(intent)
            }
        } else {
            // granted must be set before finish, because finish dismisses the still-open dialog
            // and its listener would otherwise overwrite the result with RESULT_CANCELED.
            granted = true
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Set in onCreate on Android R and above when the list holds READ_EXTERNAL_STORAGE or
     * WRITE_EXTERNAL_STORAGE.
     */
    private var needStorageAccess = false
    private var dialog: AlertDialog? = null
    /**
     * Read by the dismiss listener to tell success from cancellation.
     */
    private var granted = false
    /**
     * The permissions sent to the runtime request; on Android R and above the storage pair is left
     * out.
     */
    private var permissions: Array<String> = arrayOf()

    private fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Returns false at the first permission not granted; a null or empty array counts as all
     * granted.
     */
    private fun hasAllPermissions(permissions: Array<String>?): Boolean {
        if (permissions != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Both buttons are created with null listeners and rewired in the show listener, because
     * AlertDialog's own button handling dismisses on click. As a result, confirm runs
     * onClickListener while the dialog stays open, and cancel or back dismisses it, which finishes
     * with RESULT_CANCELED unless granted is set.
     */
    private fun showPermissionDialog(tips: String, onClickListener: View.OnClickListener) {
        val builder = AlertDialog.Builder(this)
            .setTitle("阿柴需要您允许权限")
            .setMessage(tips)
        // Each call replaces the dialog field, so dismissDialog and finish act only on the latest
        // dialog.
        dialog = builder
            .setPositiveButton("确认", null)
            .setNegativeButton("取消", null)
            .setOnDismissListener {
                if (!granted) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
            .create()
        dialog!!.setOnShowListener {
            // 获取 Positive Button 控件
            if (dialog != null) {
                val positiveButton = dialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                positiveButton?.setOnClickListener(onClickListener)
            }
            if (dialog != null) {
                val negativeButton = dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                negativeButton?.setOnClickListener { v: View? -> dialog?.dismiss() }
            }
        }

        dialog!!.show()

        val window = dialog!!.window
        window?.let {
            val display = it.windowManager.defaultDisplay
            val lp = it.attributes
            // Sizes the dialog to 95% of the display width; for example, a 1080 px wide display
            // gives 1026 px.
            lp.width = (display.width * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
    }

    override fun finish() {
        // Dismissing here fires the dismiss listener, which sets RESULT_CANCELED only while
        // granted is still false.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // 全面屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 设置页面全屏显示
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // A missing or empty list finishes without calling setResult, so the caller receives the
        // activity default, RESULT_CANCELED.
        val list = intent.getStringArrayExtra("LIST")
        if (list == null || list.isEmpty()) {
            finish()
            return
        }

        // Below Android M, runtime permissions are granted at install time, so success is reported
        // at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setResult(RESULT_OK)
            finish()
            return
        }

        requestPermission =
            registerForActivityResult<Array<String>, Map<String, Boolean>>(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { isGranted: Map<String, Boolean> ->
                val granted = isGranted.filter { it.value }.map { it.key }
                // Every requested permission came back granted; any pending all-files access need
                // is checked before success is reported.
                if (granted.size == isGranted.size) {
                    // 检查特殊权限
                    if (needStorageAccess) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                showPermissionDialog("阿柴记账需要文件管理权限才能正常使用此功能，请前往设置页打开文件管理权限。") { v: View? ->
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data = Uri.parse("package:$packageName")
                                    readWritePermission.launch(intent)
                                }
                                return@registerForActivityResult
                            }
                        }
                    }
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Denials that still have a rationale can be asked again, while the rest can
                    // only be changed in settings. For example, with CAMERA and RECORD_AUDIO
                    // denied and a rationale only for CAMERA, permanentDenials is [RECORD_AUDIO]
                    // and the settings dialog appears. If every denial has a rationale, the
                    // activity just ends canceled.
                    val deniedPermissions = (isGranted - granted.toSet()).keys.toList()
                    val tempList = deniedPermissions.filter {
                        ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                    }
                    val permanentDenials = deniedPermissions - tempList.toSet()
                    if (permanentDenials.isEmpty()) {
                        setResult(RESULT_CANCELED)
                        finish()
                        return@registerForActivityResult
                    }
                    showPermissionDialog(
                        tips = "阿柴记账需要权限才能正常使用此功能，请前往设置页修改应用权限。"
                    ) { v: View? ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        // The grant state is checked again in settingsLauncher's callback when the
                        // user returns.
                        settingsLauncher.launch(intent)
                    }
                }
            }
        // 处理特殊权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 存储权限改为申请文件管理权限，其余权限正常申请
            val perms = ArrayList<String>()
            // For example, [CAMERA, WRITE_EXTERNAL_STORAGE] becomes permissions = [CAMERA] with
            // needStorageAccess set.
            for (permission in list) {
                if (permission != android.Manifest.permission.READ_EXTERNAL_STORAGE && permission != android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    perms.add(permission)
                } else {
                    needStorageAccess = true
                }
            }
            permissions = perms.toTypedArray<String>()

            if (needStorageAccess) {
                readWritePermission =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        if (Environment.isExternalStorageManager()) {
                            // 成功
                            granted = true
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            dismissDialog()
                        }
                    }
                // Only storage was requested, so no runtime request is made. If all-files access
                // is already on the result is RESULT_OK; otherwise the settings dialog appears.
                if (permissions.isEmpty()) {
                    if (!Environment.isExternalStorageManager()) showPermissionDialog("阿柴记账需要存储权限才能正常使用此功能，请前往设置页打开存储权限。") { v: View? ->
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:$packageName")
                        readWritePermission.launch(intent)
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                    return
                }
            }
        } else {
            // Before Android R, the storage permissions are requested at runtime like any other.
            permissions = list
        }
        // When storage was requested alongside other permissions, all-files access is handled in
        // the callback only after these are granted.
        requestPermission.launch(permissions)
    }

    override fun onDestroy() {
        // settingsLauncher is always registered as a field initializer, while the two lateinit
        // launchers exist only on the paths that registered them.
        settingsLauncher.unregister()
        if (this::requestPermission.isInitialized) {
            requestPermission.unregister()
        }
        if (this::readWritePermission.isInitialized) {
            readWritePermission.unregister()
        }
        super.onDestroy()
    }
}

/**
 * Opens PermissionActivity for [permissions]. The launcher's callback gets RESULT_OK when all of
 * them are granted and RESULT_CANCELED otherwise. Without a context nothing is launched.
 */
fun launchPermissions(launcher: ActivityResultLauncher<Intent>, context: Context?, vararg permissions: String) {
    context ?: return
    val intent = Intent(context, PermissionActivity::class.java)
    // The vararg arrives as an Array<String>, which is what getStringArrayExtra("LIST") reads back
    // in onCreate.
    intent.putExtra("LIST", permissions)
    launcher.launch(intent)
}
