package app.room.model

import app.annotations.JsonAnnotations

class EmojiItem {

    @JsonAnnotations.NameAlias("id") var id: Long = 0
    @JsonAnnotations.NameAlias("is_public") var isPublic: Int = 0
    @JsonAnnotations.NameAlias("pid") var pid: Long = 0
    @JsonAnnotations.NameAlias("t_length") var time: Long = 0
    @JsonAnnotations.NameAlias("emoji") var emoji: String = ""
    @JsonAnnotations.NameAlias("dynamic_emoji") var dynamicEmoji: String = ""
    /**
     * child nests EmojiItem recursively. It defaults to an empty list, so leaf items need no null
     * check.
     */
    @JsonAnnotations.NameAlias("child") var child: List<EmojiItem> = emptyList()


}
