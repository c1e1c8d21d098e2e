/*
 * Describes a music list reply: a total count plus MusicItem entries, each filled by Gson from
 * snake_case keys such as music_id and music_url.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

class MusicListResponse {
    @SerializedName("total")
    var total: Int = 0

    @SerializedName("list")
    var list: List<MusicItem> = emptyList()

    class MusicItem {
        @SerializedName("hot")
        var hot: Long = 0

        @SerializedName("music_id")
        var musicId: Long = 0

        @SerializedName("music_name")
        var name: String = ""

        // Size arrives as a String while duration is an Int.
        @SerializedName("music_size")
        var size: String = ""

        @SerializedName("music_duration")
        var duration: Int = 0

        @SerializedName("music_url")
        var url: String = ""

        @SerializedName("singer")
        var singer: String = ""

        @SerializedName("upload_user")
        var uploadUser: String = ""

        // is_mymusic is an Int flag rather than a Boolean, so callers compare it to a number.
        @SerializedName("is_mymusic")
        var isMyMusic: Int = 0
    }
}
