package com.calmedor.live.utils

import com.luck.picture.lib.entity.LocalMedia

object SelectedFileModels {
    /**
     * A picked file: the path to use (cropped, compressed or original) and the picker's entry for it.
     */
    data class SelectedFile(val path: String, val file: LocalMedia?)
}
