package app.compat

import com.luck.picture.lib.entity.LocalMedia

/**
 * Both fields have defaults, so FileModel() means a blank path and no media.
 */
data class FileModel(
    var path: String = "",
    var file: LocalMedia? = null,
) {
    /** Size in bytes: the picker's figure, else the file's at path. */
    val contentLength: Long get() = file?.size?.takeIf { it > 0 } ?: java.io.File(path).length()
}
