/*
 * Drives face verification: a button opens FaceCaptureActivity for a photo, and the returned image
 * path is compressed with Luban. The compressed file is uploaded through UploadDialog, and the key
 * it returns is verified before moving on to UserEditActivity. Each stage is logged to
 * EventTracker, and failures open a ConfirmDialog that offers a retry. currentUploadPath and
 * uploadRetryCount are shared between the upload callbacks and the retry dialogs. A retry
 * therefore reuses the last file, and the counter carries across attempts until a success, a
 * cancel or the final failure resets it.
 */
package com.calmedor.live.modules.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.utils.Logger
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.FaceAuthActivityBinding
import java.io.File
import app.event3.ToastEvent
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import tracking.EventTracker

class FaceAuthActivity : PiuActivity() {

    private lateinit var binding: FaceAuthActivityBinding
    
    /**
     * Last file handed to the upload step; the retry dialog re-uploads this path, and it stays
     * null until compression succeeds.
     */
    private var currentUploadPath: String? = null
    /**
     * Failed uploads since the last success or reset; with MAX_UPLOAD_RETRY at 3, the user gets
     * retry prompts after failures one to three and the final error after the fourth.
     */
    private var uploadRetryCount = 0
    private val MAX_UPLOAD_RETRY = 3

    private fun initView() = with(binding) {
        this@FaceAuthActivity.setupEdgeToEdgeForRoot(mRootLayout)

        mBack.setDebouncedOnClickListener {
            finish()
        }

        mAppeal.setDebouncedOnClickListener {
            startAppeal()
        }

        mStart.setDebouncedOnClickListener {
            val intent = Intent(this@FaceAuthActivity, FaceCaptureActivity::class.java)
            faceCaptureLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which the result API requires; launches from mStart deliver their result here.
     */
    private val faceCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val imagePath = data?.getStringExtra("imagePath")
            // An OK result without an imagePath extra is dropped silently, with no log or dialog.
            if (imagePath != null) {
                EventTracker.log("收到拍照结果", mapOf(
                    "event" to "capture_result_received",
                    "imagePath" to imagePath
                ))
                compressImage(imagePath)
            }
        } else {
            EventTracker.log("拍照取消", mapOf(
                "event" to "capture_cancelled",
                "resultCode" to result.resultCode
            ))
        }
    }

    private fun compressImage(imagePath: String) {
        EventTracker.log("开始压缩图片", mapOf(
            "event" to "compress_started",
            "imagePath" to imagePath
        ))
        Luban.with(this)
            .load(imagePath)
            .ignoreBy(500)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Logger.i("图片压缩开始", "FaceCapture")
                    EventTracker.log("图片压缩开始", mapOf("event" to "compress_start"))
                }

                override fun onSuccess(index: Int, outputFile: File?) {
                    if (outputFile != null) {
                        Logger.i("图片压缩成功: ${outputFile.absolutePath}", "FaceCapture")
                        EventTracker.log("图片压缩成功", mapOf(
                            "event" to "compress_success",
                            "outputPath" to outputFile.absolutePath
                        ))
                        currentUploadPath = outputFile.absolutePath
                        openUploadFileDialog(outputFile.absolutePath)
                    } else {
                        Logger.e("图片压缩失败: outputFile为null", tag = "FaceCapture")
                        EventTracker.log("图片压缩失败", mapOf("event" to "compress_failed", "reason" to "outputFile_null"))
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    Logger.e("图片压缩失败", e, "FaceCapture")
                    EventTracker.log("图片压缩失败", mapOf(
                        "event" to "compress_error",
                        "error" to (e?.message ?: "unknown")
                    ))
                    // The retry reruns compression on the original capture path, and nothing caps
                    // how many times this prompt can repeat.
                    ConfirmDialog().run {
                        tips = "图片处理失败，是否重试？"
                        confirmText = "重试"
                        cancelText = "取消"
                        callback = {
                            compressImage(imagePath)
                        }
                        open(supportFragmentManager)
                    }
                }
            }).launch()
    }


    /**
     * Each call opens a fresh UploadDialog for filePath; the retry dialog calls back into here, so
     * the callbacks wired below update the shared counter rather than a local one.
     */
    internal fun openUploadFileDialog(filePath: String) {
        currentUploadPath = filePath
        val file = File(filePath)
        EventTracker.log("开始上传文件", mapOf(
            "event" to "upload_started",
            "filePath" to filePath,
            "fileSize" to file.length(),
            "retryCount" to uploadRetryCount
        ))
        val uploadDialog = UploadDialog.getInstance(filePath, "face")
        uploadDialog.onSuccess = { key ->
            uploadRetryCount = 0
            EventTracker.log("文件上传成功", mapOf(
                "event" to "upload_success",
                "key" to key
            ))
            checkFace(key)
        }
        uploadDialog.onFailure = {
            EventTracker.log("文件上传失败", mapOf(
                "event" to "upload_failed",
                "retryCount" to uploadRetryCount,
                "maxRetry" to MAX_UPLOAD_RETRY
            ))
            if (uploadRetryCount < MAX_UPLOAD_RETRY) {
                // Incremented before the dialog opens so its text shows the attempt number; for
                // example, the first failure moves 0 to 1 and shows 1/3.
                uploadRetryCount++
                showUploadRetryDialog()
            } else {
                showUploadFailedDialog()
            }
        }
        uploadDialog.open(supportFragmentManager)
    }
    
    /**
     * Confirm re-uploads currentUploadPath without resetting the count; cancel clears the count
     * and leaves the screen.
     */
    private fun showUploadRetryDialog() {
        ConfirmDialog().run {
            tips = "上传失败，是否重试？($uploadRetryCount/$MAX_UPLOAD_RETRY)"
            confirmText = "重试"
            cancelText = "取消"
            callback = {
                currentUploadPath?.let { openUploadFileDialog(it) }
            }
            cancelCallback = {
                uploadRetryCount = 0
                finish()
            }
            open(supportFragmentManager)
        }
    }
    
    /**
     * Reached only once the counter equals MAX_UPLOAD_RETRY; its single button resets the counter
     * and closes the activity.
     */
    private fun showUploadFailedDialog() {
        ConfirmDialog().run {
            tips = "上传失败次数过多，请检查网络后重试"
            confirmText = "确定"
            callback = {
                uploadRetryCount = 0
                finish()
            }
            open(supportFragmentManager)
        }
    }

    private fun checkFace(key: String) {
        Logger.d("人脸识别: $key", "FaceCapture")
        EventTracker.log("开始服务器验证", mapOf(
            "event" to "server_verification_started",
            "key" to key
        ))
        // scopeDialog shows a loading dialog while the coroutine runs; if verifyFace throws, the
        // log, navigation and finish below are skipped and the user stays on this screen.
        scopeDialog {
            with(FaceAuthVerifier) { verifyFace(key, this@FaceAuthActivity) }
            Logger.i("人脸识别成功", "FaceCapture")
            EventTracker.log("服务器验证成功", mapOf("event" to "server_verification_success"))
            startActivity(Intent(this@FaceAuthActivity, UserEditActivity::class.java))
            finish()
        }
    }

    private fun startAppeal() {
        // The helper posts the appeal and shows the server's reply as a toast.
        scopeDialog { FaceAppealCoroutine()(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaceAuthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
