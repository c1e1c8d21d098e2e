/*
 * Immutable bundle of four playback fields, compared by value; playType defaults to -1, while
 * VideoModel's default is 1.
 */
package app.video.model

data class VideoSource(
    val playType: Int = -1,
    val videoId: String = "",
    val videoSignature: String = "",
    val video: String = ""
) {
    override fun toString(): String =
        "VideoSourceModel(playType=$playType, videoId=$videoId, videoSignature=$videoSignature, video=$video)"
}
