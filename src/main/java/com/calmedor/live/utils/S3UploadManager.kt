/*
 * Uploads local files to an S3 bucket through the AWS TransferUtility, held as one app-wide
 * singleton. uploadFile drives each request: it logs the start, validates the file, calls
 * initialize with fresh session credentials, and then performUpload starts the transfer and
 * records its observer in activeUploads under the upload key. initialize builds the client and
 * TransferUtility once under initLock, and later calls only swap credentials, bucket and
 * acceleration. release tears everything down so the next initialize rebuilds it. Failures reach
 * callers as user-facing strings, and each stage posts a log map as a GlobalLogEvent.
 */
package com.calmedor.live.utils

import android.content.Context
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import app.event.GlobalLogEvent

@Singleton
class S3UploadManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "S3UploadManager"
        /**
         * Upper bound in bytes, 104,857,600, with the L suffix making it a Long. validateFile
         * rejects only files strictly larger, so a file of exactly this size passes.
         */
        private const val MAX_FILE_SIZE = 100 * 1024 * 1024L // 100MB
    }

    /**
     * Maps each upload key to its transfer observer. It is a plain map, so every access
     * synchronizes on the map itself. A second upload under the same key replaces the entry, and
     * the earlier transfer keeps running but can no longer be cancelled through this map.
     */
    internal val activeUploads = mutableMapOf<String, TransferObserver>()
    /**
     * Serializes initialize and release, so a teardown cannot interleave with a build or a
     * credential swap.
     */
    private val initLock = Any()
    
    @Volatile
    private var s3Client: AmazonS3Client? = null
    @Volatile
    private var transferUtility: TransferUtility? = null
    /**
     * Written last in initialize, after the client and TransferUtility exist, so lock-free readers
     * such as isReady never see it true before both are set.
     */
    @Volatile
    private var isInitialized = false
    /**
     * Replaced on every initialize call and cleared by release; JvmField exposes it as a plain
     * field rather than through accessors.
     */
    @Volatile
    @JvmField
    internal var currentCredentials: BasicSessionCredentials? = null
    /**
     * The bucket performUpload sends each upload to; release resets it to the default name.
     */
    @Volatile
    private var currentBucketName: String = "seeme-group"


    /**
     * Picks a user-facing message by matching substrings of the exception message, and the first
     * match wins. The read-permission text is tested before the broader permission substring it
     * contains; in the other order it would get the generic denied message. Each message thrown by
     * validateFile is matched here, while anything else, including a null message, falls to the
     * generic failure text.
     */
    private fun getUserFriendlyErrorMessage(error: Throwable): String {
        return when {
            error.message?.contains("网络") == true -> "网络连接失败，请检查网络后重试"
            error.message?.contains("文件无读取权限") == true -> "文件无读取权限"
            error.message?.contains("权限") == true -> "上传权限被拒绝"
            error.message?.contains("AccessDenied") == true -> "上传权限被拒绝"
            error.message?.contains("大小") == true -> "文件大小超出限制"
            error.message?.contains("超时") == true -> "上传超时，请重试"
            error.message?.contains("凭证") == true -> "授权失败，请重试"
            error.message?.contains("文件不存在") == true -> "文件不存在"
            error.message?.contains("文件为空") == true -> "文件为空"
            else -> "上传失败: ${error.message ?: "未知错误"}"
        }
    }

    internal fun logUploadError(
        id: Int,
        key: String,
        ex: Exception? = null,
        enableAcceleration: Boolean = false,
        fileSize: Double = 0.0,
        reason: String = "未知原因"
    ) {
        // Null when TransferUtility has been released or no transfer has this id, and the observer
        // fields are then left out of the log.
        val transferObserver = transferUtility?.getTransferById(id)

        val logData = mutableMapOf<String, Any>()
        logData["上传错误"] = true
        logData["任务ID"] = id
        logData["上传键"] = key
        logData["S3加速模式"] = enableAcceleration
        logData["文件大小"] = "${fileSize}MB"

        // 添加TransferObserver信息
        transferObserver?.let { observer ->
            logData["本地文件"] = observer.absoluteFilePath ?: "未知"
            logData["存储桶"] = observer.bucket ?: "未知"
            logData["传输状态"] = observer.state?.name ?: "未知"
            logData["已传输字节"] = observer.bytesTransferred
            logData["总字节数"] = observer.bytesTotal
            // Guards the division. The percentage uses integer division and truncates, so 512 of
            // 2048 bytes gives 25%.
            if (observer.bytesTotal > 0) {
                val progress = (observer.bytesTransferred * 100 / observer.bytesTotal)
                logData["传输进度"] = "${progress}%"
            }
        }
        
        ex?.let {
            logData["错误信息"] = it.message ?: "未知错误"
            logData["错误类型"] = it.javaClass.simpleName
            
            // AWS特定错误信息
            if (it is AmazonServiceException) {
                // Only service-side failures carry an HTTP status, AWS error code, error type and
                // request id.
                logData["HTTP状态码"] = it.statusCode
                logData["AWS错误码"] = it.errorCode ?: "未知"
                logData["AWS错误类型"] = it.errorType?.name ?: "未知"
                logData["请求ID"] = it.requestId ?: "未知"
            }
            
            // 网络错误判断
            val networkError = when {
                // Case-sensitive substring checks run in this order. A message containing both 403
                // and credentials lands in the permission category, because that branch comes
                // first.
                it.message?.contains("network") == true -> "网络连接问题"
                it.message?.contains("403") == true || it.message?.contains("access") == true -> "权限不足或凭证问题"
                it.message?.contains("timeout") == true -> "请求超时"
                it.message?.contains("credentials") == true -> "凭证无效或过期"
                else -> "其他错误"
            }
            logData.put("错误分类", networkError)
        } ?: run {
            logData["失败原因"] = reason
        }
        
        postLog(logData)
    }

    /**
     * Starts one transfer and routes exceptions raised while starting to onFailure instead of
     * throwing. Progress, success and later failures are delivered by the S3UploadTransferListener
     * attached to the observer.
     */
    private fun performUpload(
        file: File,
        key: String,
        enableAcceleration: Boolean,
        onProgress: ((Int) -> Unit)?,
        onSuccess: ((String) -> Unit)?,
        onFailure: ((Exception) -> Unit)?
    ) {
            // 二次检查初始化状态
            if (!isReady()) {
                // Checked again because release can run between initialize and this call.
                onFailure?.invoke(Exception("S3UploadManager未就绪"))
                return
            }
            
            val transferUtility = getTransferUtility() ?: run {
                onFailure?.invoke(Exception("TransferUtility获取失败"))
                return
            }

            try {
                // File size in megabytes as a Double, handed to the listener for its logs.
                val fileSizeMB = ConvertUtils.byte2MemorySize(FileUtils.getLength(file), MemoryConstants.MB)

                // Passes currentBucketName explicitly rather than relying on the builder's default
                // bucket, so a bucket changed by a later initialize call still applies.
                val transferObserver = transferUtility.upload(currentBucketName, key, file)

                // The cancel methods read and modify this map from other threads, hence the lock.
                synchronized(activeUploads) {
                    activeUploads[key] = transferObserver
                }

                // 设置传输监听器
                transferObserver.setTransferListener(S3UploadTransferListener(key, this@S3UploadManager,enableAcceleration,fileSizeMB, onSuccess, onFailure, onProgress))

            } catch (e: Exception) {
                // Covers failures from the size lookup or the upload call; if upload itself
                // throws, no map entry is added.
                onFailure?.invoke(e)
            }

    }

    /**
     * 统一的日志发送方法
     */
    internal fun postLog(data: Any) {
        // Every log map leaves through here as a GlobalLogEvent tagged upload_file, posted with
        // the Channel library's sendEvent.
        sendEvent(GlobalLogEvent("upload_file", data))
    }

    /**
     * 统一的文件验证方法
     */
    private fun validateFile(file: File) {
        // Checks run in this order: existence, readability, non-empty, size. Each failure posts
        // its own log and then throws an Exception whose message getUserFriendlyErrorMessage
        // recognises.
        if (!file.exists()) {
            postLog(mapOf("文件验证失败" to true, "失败原因" to "文件不存在", "文件路径" to file.absolutePath))
            throw Exception("文件不存在")
        }

        if (!file.canRead()) {
            postLog(mapOf("文件验证失败" to true, "失败原因" to "文件无读取权限", "文件路径" to file.absolutePath))
            throw Exception("文件无读取权限")
        }

        if (file.length() == 0L) {
            postLog(mapOf("文件验证失败" to true, "失败原因" to "文件为空", "文件路径" to file.absolutePath, "文件大小" to file.length()))
            throw Exception("文件为空")
        }

        if (file.length() > MAX_FILE_SIZE) {
            postLog(mapOf("文件验证失败" to true, "失败原因" to "文件超大小", "文件路径" to file.absolutePath, "文件大小" to file.length(), "最大限制" to MAX_FILE_SIZE))
            throw Exception("文件大小超过限制")
        }
    }

    /**
     * 取消所有上传任务
     */
    fun cancelAllUploads() {
        // A cancel that throws is logged and the loop moves on. The map is cleared either way,
        // even when transferUtility is null and nothing was cancelled.
        synchronized(activeUploads) {
            activeUploads.values.forEach { observer ->
                try {
                    transferUtility?.cancel(observer.id)
                } catch (e: Exception) {
                    Logger.e("取消上传失败: ${e.message}", tag = TAG)
                }
            }
            activeUploads.clear()
        }
    }

    /**
     * 取消特定上传任务
     */
    fun cancelUpload(key: String): Boolean {
        // Returns true only for a tracked key whose cancel did not throw, and a throwing cancel
        // leaves the entry in place. When transferUtility is null the cancel is skipped, yet the
        // entry is still removed and true is returned.
        synchronized(activeUploads) {
            val observer = activeUploads[key]
            return if (observer != null) {
                try {
                    transferUtility?.cancel(observer.id)
                    activeUploads.remove(key)
                    // The logged active count is taken after the removal.
                    postLog(mapOf(
                        "上传取消" to true,
                        "上传键" to key,
                        "活跃上传数" to activeUploads.size
                    ))
                    true
                } catch (e: Exception) {
                    Logger.e("取消上传失败: ${e.message}", tag = TAG)
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * 获取活跃上传数量
     */
    fun getActiveUploadCount(): Int {
        synchronized(activeUploads) {
            return activeUploads.size
        }
    }
    
    /**
     * 获取TransferUtility实例
     */
    fun getTransferUtility(): TransferUtility? {
        // Null until initialize completes and again after release.
        return if (isInitialized) transferUtility else null
    }

    /**
     * 初始化S3客户端和TransferUtility - 使用标准锁同步保证线程安全
     */
    fun initialize(
        accessKey: String,
        secretKey: String,
        sessionToken: String,
        bucketName: String = "seeme-group",
        region: Regions = Regions.AP_SOUTHEAST_1,
        timeoutMs: Int = 30000,
        enableAcceleration: Boolean = false
    ) {
        postLog(mapOf(
            "S3初始化开始" to true,
            "存储桶名称" to bucketName,
            "区域" to region.name,
            "超时设置" to timeoutMs,
            "加速模式" to enableAcceleration
        ))
        
        // 保存凭证信息
        val newCredentials = BasicSessionCredentials(accessKey, secretKey, sessionToken)

        // Only the first call builds the client. Later calls replace the credentials, bucket and
        // acceleration only, so a different region or timeoutMs has no effect until release.
        synchronized(initLock) {
            // 检查是否首次初始化
            if (!isInitialized) {
                // 首次初始化
                try {
                    Logger.d("开始初始化 S3UploadManager", tag = TAG)
                    
                    // 保存凭证和bucket名
                    currentCredentials = newCredentials
                    currentBucketName = bucketName
                    
                    // 创建S3客户端配置
                    val clientConfig = ClientConfiguration().apply {
                        // The same timeout, in milliseconds, applies to connecting and to socket
                        // reads, and a failed request is retried up to three times.
                        connectionTimeout = timeoutMs
                        socketTimeout = timeoutMs
                        maxErrorRetry = 3
                    }

                    // 创建凭证提供者
                    val credentialsProvider = S3CredentialsProvider(this)

                    // 设置AWS区域
                    val awsRegion = Region.getRegion(region)
                    
                    // 创建S3客户端
                    s3Client = AmazonS3Client(credentialsProvider, clientConfig).apply {
                        setRegion(awsRegion)

                        // 设置加速模式
                        val s3ClientOptions = S3ClientOptions.builder()
                            .setAccelerateModeEnabled(enableAcceleration)
                            .build()
                        // Acceleration is set through client options here, and the else branch
                        // below reapplies it on each later call.
                        setS3ClientOptions(s3ClientOptions)
                        Logger.d("S3加速模式 enableAcceleration: $enableAcceleration)", tag = TAG)
                    }

                    // 创建TransferUtility
                    transferUtility = TransferUtility.builder()
                        .context(context)
                        .s3Client(s3Client)
                        .defaultBucket(bucketName)
                        .build()
                    
                    // 标记初始化完成
                    isInitialized = true
                    Logger.d("S3UploadManager 初始化完成", tag = TAG)
                    
                } catch (e: Exception) {
                    Logger.e("S3UploadManager 初始化失败: ${e.message}", tag = TAG)
                    // Rethrown so uploadFile can report it through onFailure. isInitialized stays
                    // false, so the next call attempts a full build again.
                    throw e
                }
            } else {
                // 更新凭证和bucket信息
                currentCredentials = newCredentials
                currentBucketName = bucketName
                Logger.d("S3UploadManager 凭证已更新", tag = TAG)
                
                postLog(mapOf(
                    "凭证更新" to true,
                    "新存储桶" to bucketName,
                    "加速模式变更" to enableAcceleration
                ))
                
                // Only the acceleration option changes on the existing client; no new client or
                // TransferUtility is built.
                s3Client?.setS3ClientOptions(
                    S3ClientOptions.builder().setAccelerateModeEnabled(enableAcceleration).build()
                )
                Logger.d("S3加速模式 enableAcceleration: $enableAcceleration)", tag = TAG)
                
            }
        }
    }

    /**
     * 检查是否已初始化 - 无锁版本
     */
    fun isReady(): Boolean {
        // Reads two volatile fields without taking initLock, so the answer can be stale if release
        // runs right after.
        return isInitialized && transferUtility != null
    }

    /**
     * 释放资源 - 使用标准锁同步保证线程安全
     */
    fun release() {
        // cancelAllUploads takes the activeUploads lock while initLock is held.
        synchronized(initLock) {
            try {
                cancelAllUploads()
                
                // 关闭 S3 客户端
                s3Client?.shutdown()
                Logger.d("S3UploadManager 资源已释放", tag = TAG)
            } catch (e: Exception) {
                Logger.e("释放资源失败", e, tag = TAG)
            } finally {
                // 清空状态
                transferUtility = null
                s3Client = null
                currentCredentials = null
                currentBucketName = "seeme-group"
                // Cleared in finally, so even a failed shutdown leaves the manager ready for a
                // fresh initialize.
                isInitialized = false
            }
        }
    }

    // 上传接口，内部统一处理
    suspend fun uploadFile(
        file: File,
        key: String,
        accessKey: String,
        secretKey: String,
        sessionToken: String,
        enableAcceleration: Boolean = false,
        onProgress: ((Int) -> Unit)? = null,
        onSuccess: ((String) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null,
    ) {
        // Exceptions from validation and initialization are caught below. Failures reported later
        // by the transfer reach the lambda given to performUpload, and both paths turn the error
        // into a user-facing string before calling onFailure.
        try {
            postLog(mapOf(
                "上传开始" to true,
                "文件路径" to file.absolutePath,
                "文件大小" to file.length(),
                "上传键" to key,
                "加速模式" to enableAcceleration
            ))
            
            // 1. 统一验证文件
            validateFile(file)
            
            // 2. 统一初始化
            initialize(accessKey, secretKey, sessionToken, enableAcceleration = enableAcceleration)
            
            // 3. 执行上传
            performUpload(file, key, enableAcceleration, onProgress, onSuccess) { error ->
                val errorMsg = getUserFriendlyErrorMessage(error)
                // onSuccess and onProgress pass through unchanged; only failures are converted.
                onFailure?.invoke(errorMsg)
            }
            
        } catch (e: Exception) {
            val errorMsg = getUserFriendlyErrorMessage(e)
            onFailure?.invoke(errorMsg)
        }
    }

}
