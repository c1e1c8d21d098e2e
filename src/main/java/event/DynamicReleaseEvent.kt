package event

import app.compat.VodUploadFileModel

/**
 * A moment's video has been uploaded: type 0 saves it as a draft, 1 releases it.
 */
data class DynamicReleaseEvent(val type: Int, val target: VodUploadFileModel)
