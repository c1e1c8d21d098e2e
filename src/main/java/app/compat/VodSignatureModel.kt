package app.compat

import app.annotations.NameAlias

/**
 * 凭证模型实体
 */
data class VodSignatureModel(

    @NameAlias("video_signature")
    var videoSignature: String = "",

    @NameAlias("dynamic_signature")
    var dynamicSignature: String = "",

    @NameAlias("room_music_signature")
    var musicSignature: String = "",
) {
    /**
     * This keeps the generated data-class format, so logging it prints every signature in full.
     */
    override fun toString(): String {
        return "VodSignatureModel(videoSignature=$videoSignature, dynamicSignature=$dynamicSignature, musicSignature=$musicSignature)"
    }
}
