package app.compat

import com.luck.picture.lib.entity.LocalMedia

/**
 * Both fields have defaults, so FileModel() means a blank path and no media.
 */
data class FileModel(
    var path: String = "",
    var file: LocalMedia? = null,
)
