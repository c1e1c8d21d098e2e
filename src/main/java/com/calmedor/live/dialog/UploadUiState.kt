package com.calmedor.live.dialog

/**
 * Every field has a default, so UploadState2() is the idle state.
 */
data class UploadState2(
    val status: UploadState = UploadState.Idle,
    val progress: Int = 0,
    val uploadKey: String? = null,
    val message: String? = null,
    val filePath: String? = null,
    val type: String? = null
)
