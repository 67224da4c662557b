/*
 * Runs a camera QR scan screen and returns the decoded text to its caller as a "code" extra with
 * RESULT_OK. onResume waits for the preview surface. startCamera then opens the CameraManager
 * driver, sizes the manual frame from the camera resolution and creates a CaptureActivityHandler;
 * onPause quits and clears that handler before closing the driver. The album button goes through
 * the permission launcher, whose RESULT_OK opens an image picker, and the chosen image is decoded
 * by QrDecoder. Camera and album results both finish the activity, with a toast instead of a
 * result when recognition fails.
 */
package com.android.miaoa.achai.zxing

import app.util.ToastUtil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseActivity
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.ActivityScanCodeBinding
import com.google.zxing.Result
import java.util.concurrent.atomic.AtomicInteger
import app.qrcode.QrDecoder
import timer.IdleTimer
import app.util.dpToPx

class ScanCodeActivity : BaseActivity<ActivityScanCodeBinding>() {
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * True only between surfaceCreated and surfaceDestroyed, so onResume can start the camera at
     * once on a surface that outlived a pause.
     */
    private var surfaceReady = false

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Non-null only while the camera runs; onPause clears it so the next startCamera builds a
     * fresh one.
     */
    private var handler: CaptureActivityHandler? = null
    private var decoder: IdleTimer? = null

    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A decode failure is logged and shown, then the activity finishes without a result.
                result.data?.data?.let {
                    try {
                        val code = QrDecoder.decodeUri(this,it)
                        val intent = Intent()
                        intent.putExtra("code", code)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.showToastRes(this, R.string.recognition_failed)
                        finish()
                    }
                }
            }
        }

    /**
     * Only a RESULT_OK result opens the picker; any other result code leaves the screen as it is.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            pickImageLauncher.launch(intent)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvOpenAlbum.setOnClickListener {
            launchPermissions(permissionLauncher, this, *permissions)
        }

        // startCamera and onPause both call CameraManager.get(), so init has to run before either
        // of them.
        CameraManager.init(this.application)
        surfaceReady = false
        decoder = IdleTimer(this)
    }

    override fun initData() = Unit

    override fun getTopView(): View = binding.ivBack
    override fun onDestroy() {
        // Wrapped so that a throw from destroy still lets the launchers unregister, the animation
        // stop and super.onDestroy run.
        try {
            decoder?.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        pickImageLauncher.unregister()
        permissionLauncher.unregister()
        binding.scanView.cancelAnimation()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The handler is quit before the driver closes, and then nulled so that resuming creates a
        // new one.
        handler?.run {
            quitSynchronously()
        }
        handler = null
        CameraManager.get().closeDriver()
    }

    private fun startCamera(holder: SurfaceHolder) {
        try {
            CameraManager.get().openDriver(holder)
            val point: Point = CameraManager.get().cameraResolution
            //此camera的宽、高与横竖屏对应，我们是竖屏，所以切换一下
            val cwNeededRotation: AtomicInteger = AtomicInteger(point.y)
            val cwRotationFromNaturalToDisplay: AtomicInteger = AtomicInteger(point.x)

            // Frame size is 300dp scaled by camera size over layout size with x and y swapped: a
            // 900px frame, a 1920x1080 camera and a 1080x1920 layout give width 900*1080/1080 =
            // 900 and height 900*1920/1920 = 900, with integer division truncating.
            val frameWidth = dpToPx(this, 300f)

            setPreviewWidth(frameWidth * cwNeededRotation.get() / binding.rlParent.width)
            setPreviewHeight(frameWidth * cwRotationFromNaturalToDisplay.get() / binding.rlParent.height)

        } catch (e: Exception) {
            // Any exception while opening or sizing, including an Int division by a zero layout
            // size, returns before a handler is created, so scanning does not start.
            return
        }
        if (handler == null) {
            handler = CaptureActivityHandler(this)
        }
    }

    /**
     * Both setters keep the local field and CameraManager's manual frame size in step.
     */
    private fun setPreviewHeight(height:Int) {
        this.previewHeight = height
        CameraManager.manualFrameHeight = height
    }

    private fun setPreviewWidth(width:Int) {
        this.previewWidth = width
        CameraManager.manualFrameWidth = width
    }
    fun getHandler(): Handler? = handler

    override fun onResume() {
        super.onResume()
        val surfaceHolder = binding.sfv.holder
        // An existing surface starts the camera at once; otherwise a callback starts it when the
        // surface is first created.
        if (surfaceReady) {
            startCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // Guards against starting the camera twice if the surface is created again
                    // while already marked ready.
                    if (!surfaceReady) {
                        surfaceReady = true
                        startCamera(holder)
                    }
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    surfaceReady = false
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }
            })
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    fun isCameraEnabled(): Boolean = true

    fun isFlashAvailable() :Boolean = true

    /**
     * The decoder timer is restarted, and the activity always finishes; empty text shows the toast
     * and sets no result, so the caller gets the default canceled result.
     */
    fun onScanResult(result: Result) {
        val content = result.text
        decoder?.restart()

        if (content == "") {
            ToastUtil.showToastRes(this, R.string.recognition_failed)
        } else {
            val intent = Intent()
            intent.putExtra("code", content)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
}
