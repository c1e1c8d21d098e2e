package app.room.model

import app.annotations.JsonName

class MusicListResponse {
    /**
     * total is its own field and need not equal list.size.
     */
    @JsonName("total")
    var total: Int = 0

    /**
     * Empty by default, so iteration needs no null check.
     */
    @JsonName("list")
    var list: List<MusicItem> = emptyList()

    class MusicItem {
        @JsonName("hot")
        var hot: Long = 0

        @JsonName("music_id")
        var musicId: Long = 0

        @JsonName("music_name")
        var name: String = ""

        @JsonName("music_size")
        var size: String = ""

        @JsonName("music_duration")
        var duration: Int = 0

        @JsonName("music_url")
        var url: String = ""

        @JsonName("singer")
        var singer: String = ""

        @JsonName("upload_user")
        var uploadUser: String = ""

        @JsonName("is_mymusic")
        var isMyMusic: Int = 0
    }
}
