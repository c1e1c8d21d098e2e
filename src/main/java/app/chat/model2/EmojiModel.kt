/*
 * Serializable emoji entry with text fields, an optional bitmap icon, and width and height
 * defaulting to getDp(32).
 */
package app.chat.model2

import android.graphics.Bitmap

import com.calmedor.live.base.utils.getDp

import java.io.Serializable

data class EmojiModel(
    var desc: String = "",
    var filter: String = "",
    var icon: Bitmap? = null,
    var width: Int = getDp(32),
    var height: Int = getDp(32),
) : Serializable
