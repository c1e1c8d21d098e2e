/*
 * Event pairing a file path with its upload model for room music.
 */
package event4

import app.compat.VodUploadFileModel

data class RoomMusicAddEvent(
    val path: String,
    val target: VodUploadFileModel
)
