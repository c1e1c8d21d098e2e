/*
 * Gson-mapped holder for three signature strings (video, dynamic and room music), each left empty
 * when its key is absent.
 */
package app.compat

import com.google.gson.annotations.SerializedName

/**
 * 凭证模型实体
 */
data class VodSignatureModel(

    @SerializedName("video_signature")
    var videoSignature: String = "",

    @SerializedName("dynamic_signature")
    var dynamicSignature: String = "",

    @SerializedName("room_music_signature")
    var musicSignature: String = "",
) {
    /**
     * Prints all three fields in the same form as the data class's generated text.
     */
    override fun toString(): String {
        return "VodSignatureModel(videoSignature=$videoSignature, dynamicSignature=$dynamicSignature, musicSignature=$musicSignature)"
    }
}
