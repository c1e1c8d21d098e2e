/*
 * Drives one file upload for a dialog and exposes its status as a StateFlow of UploadState2.
 * initializeFromArguments records path and type in an Idle state. startUpload then validates the
 * file, derives a key, fetches temporary S3 credentials on the IO dispatcher and passes them to
 * S3UploadManager, whose callbacks write progress, success or retryable failure back into the
 * state. Key, file and type stay in fields for retryUpload, and cancelUpload or onCleared stop
 * both the job and the manager's transfer for that key.
 */
package com.calmedor.live.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.user2.S3Config
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.app.di.S3UploadEntryPoint
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UploadManager
import com.calmedor.live.utils.S3UrlUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

/**
 * ViewModel，负责管理上传状态、业务逻辑和生命周期。
 * 它不直接持有 Context，因此不会造成内存泄漏。
 */
class UploadFileViewModel : ViewModel() {

	// 使用 StateFlow 来持有 UI 状态，确保 UI 总是观察到最新的状态
	private val _uiState = MutableStateFlow(UploadState2())
	val uiState: StateFlow<UploadState2> = _uiState.asStateFlow()

	// 使用Hilt依赖注入获取S3上传管理器（延迟初始化）
	private val s3UploadManager: S3UploadManager by lazy {
		// The manager is resolved through the application's Hilt entry point on first access, not
		// when the ViewModel is constructed.
		val app = Utils.getApp()
		val entryPoint = EntryPointAccessors.fromApplication(
			app,
			S3UploadEntryPoint::class.java
		)
		entryPoint.getS3UploadManager()
	}

	// 当前上传任务，可取消
	private var uploadJob: AndroidScope? = null

	// 当前上传的Key和文件信息（用于重试）
	private var currentUploadKey: String? = null
	private var currentFile: File? = null
	private var currentType: String? = null

	companion object {
		private const val TAG = "SeeUploadFileViewModel"
		/** Answers the STS credentials for one upload of the given file type. */
		private const val S3_TOKEN_PATH = "/common/getS3Token"
	}

	/**
	 * 更新状态的辅助函数
	 *
	 * @param status 新的状态
	 * @param progress 进度
	 * @param uploadKey 上传Key
	 * @param message 消息
	 * @param filePath 文件路径
	 * @param type 类型
	 */
	private fun updateState(
		status: UploadState,
		progress: Int = _uiState.value.progress,
		uploadKey: String? = _uiState.value.uploadKey,
		message: String? = null,
		filePath: String? = _uiState.value.filePath,
		type: String? = _uiState.value.type
	) {
		// Each call replaces the whole state. Omitted fields keep their current values, except
		// message, which falls back to null. For example, a progress update to 40 keeps uploadKey,
		// filePath and type but clears any earlier message.
		_uiState.value = UploadState2(
			status = status,
			progress = progress,
			uploadKey = uploadKey,
			message = message,
			filePath = filePath,
			type = type
		)
	}

	/**
	 * 从Bundle中初始化参数
	 *
	 * @param bundle 包含参数的Bundle，可为null
	 */
	fun initializeFromArguments(bundle: Bundle?) {
		// A null bundle leaves the state untouched, so startUpload later reads whatever filePath
		// and type the initial UploadState2 holds.
		if (bundle != null) {
			val filePath = bundle.getString("filePath")
			val type = bundle.getString("type")
			currentType = type

			Logger.d("参数 - 文件路径: $filePath, 类型: $type", TAG)

			// 初始化状态为Idle，等待用户点击上传按钮
			updateState(
				status = UploadState.Idle,
				filePath = filePath,
				type = currentType
			)
		}
	}

	/**
	 * 根据文件路径和类型开始上传
	 *
	 * @param filePath 文件路径
	 * @param type 文件类型
	 */
	private fun performUpload(filePath: String?, type: String?) {
		Logger.i("=== 开始上传流程 ===", TAG)

		// A path that yields no File, or a file that does not exist, ends in a non-retryable Error
		// before any retry data is saved.
		val file = FileUtils.getFileByPath(filePath)
		if (file == null || !file.exists()) {
			Logger.e("❌ 文件不存在: $filePath", null, TAG)
			updateState(
				status = UploadState.Error,
				message = StringUtils.getString(R.string.upload_file_not_exist)
			)
			return
		}

		// Blank types count as missing. A type of "  " becomes null here and ends in Error.
		val fileType = type?.takeIf { it.isNotBlank() }
		if (fileType == null) {
			Logger.e("❌ 文件类型无效: $type", null, TAG)
			updateState(
				status = UploadState.Error,
				message = StringUtils.getString(R.string.upload_file_type_invalid)
			)
			return
		}

		// 生成上传Key
		val uploadKey = S3UrlUtils.getUploadKey(file.absolutePath, fileType)
		logDebug("生成上传Key: ", uploadKey, Logger, TAG)

		// 保存信息用于重试
		currentUploadKey = uploadKey
		currentFile = file
		currentType = fileType

		// 更新状态为上传中
		updateState(status = UploadState.Uploading)

		// 获取STS Token
		fetchStsToken(uploadKey, file, fileType)
	}

	/**
	 * 获取STS Token并执行上传
	 */
	private fun fetchStsToken(uploadKey: String, file: File, type: String) {
		Logger.d("🔑 开始获取STS凭证", TAG)

		// The job handle is kept so cancelUpload and onCleared can cancel it. Failures inside the
		// scope reach the catch block, which reports RetryableError with the same key.
		uploadJob = scope {
			// 在IO线程获取STS Token
			val er = withContext(Dispatchers.IO) {
				if (!isActive) throw CancellationException("任务已取消")
				// A null response or null data both throw, and the catch block turns that into
				// RetryableError.
				FriendListRequestCoroutine(S3_TOKEN_PATH) { applyTypeParam(type, this) }?.data
					?: throw IllegalStateException("no S3 credentials")
			}

			if (!isActive) {
				Logger.w("Token获取后任务已取消", TAG)
				return@scope
			}

			// Token获取成功，开始上传
			performUploadTask(uploadKey, file, er)
		}.catch { e ->
			Logger.e("❌ 获取STS凭证失败: ${e.message}", e, TAG)
			updateState(
				status = UploadState.RetryableError,
				uploadKey = uploadKey,
				message = e.message
			)
		}
	}

	/**
	 * 执行S3上传任务
	 */
	private suspend fun performUploadTask(uploadKey: String, file: File, er: S3Config) {
		s3UploadManager.uploadFile(
			file = file,
			key = uploadKey,
			accessKey = er.accessKey,
			secretKey = er.secretKey,
			sessionToken = er.sessionToken,
			enableAcceleration = er.enableAcceleration,
			onProgress = { progress ->
				updateState(status = UploadState.Uploading, progress = progress)
			},
			onFailure = { errorMsg ->
				Logger.e("❌ 上传失败: $errorMsg", null, TAG)
				updateState(
					status = UploadState.RetryableError,
					uploadKey = uploadKey,
					message = errorMsg
				)
			},
			onSuccess = { fileUrl ->
				Logger.i("🎉 上传成功: $fileUrl", TAG)
				updateState(
					status = UploadState.Success,
					uploadKey = uploadKey,  // 传递 uploadKey 用于 onSuccess 回调
					message = StringUtils.getString(R.string.upload_success)
				)
			}
		)
	}

	/**
	 * 取消上传任务
	 */
	fun cancelUpload() {
		// Does nothing when no job was started. The state is not changed here, so the flow keeps
		// its last status.
		if (uploadJob != null) {
			cleanupUpload()
			Logger.w("取消上传任务", TAG)
		}
	}

	/**
	 * 重试上传
	 *
	 * 重试时使用相同的Key
	 */
	fun retryUpload() {
		// 使用保存的上传信息重试
		val key = currentUploadKey
		val file = currentFile
		val type = currentType

		// Retry needs the key and file saved by an earlier performUpload. Before that, only
		// currentType can be set, by initializeFromArguments, so retry ends in Error.
		if (key != null && file != null && type != null) {
			Logger.i("重试上传", TAG)
			// Progress is not reset, so it stays at the failed attempt's value until new progress
			// arrives.
			updateState(status = UploadState.Uploading)
			fetchStsToken(key, file, type)
		} else {
			Logger.e("重试失败：缺少上传参数", null, TAG)
			updateState(
				status = UploadState.Error,
				message = StringUtils.getString(R.string.upload_retry_failed)
			)
		}
	}

	/**
	 * 开始上传
	 * 用户点击上传按钮后调用此方法
	 */
	fun startUpload() {
		val currentState = _uiState.value
		performUpload(currentState.filePath, currentState.type)
	}

	/**
	 * 清理上传相关资源
	 */
	private fun cleanupUpload() {
		// The scope is cancelled first, then the manager's transfer for the saved key. If a key
		// was saved but no transfer ran, s3UploadManager is created through Hilt here.
		uploadJob?.cancel()
		uploadJob = null
		currentUploadKey?.let { key ->
			s3UploadManager.cancelUpload(key)
		}
	}

	override fun onCleared() {
		super.onCleared()
		cleanupUpload()
		Logger.d("ViewModel 清理完成", TAG)
	}
}
