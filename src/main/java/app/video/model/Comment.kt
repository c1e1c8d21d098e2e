package app.video.model

import app.annotations.NameAlias

class Comment {
    /**
     * This is an Int flag rather than a Boolean, and it defaults to 0.
     */
    @NameAlias("is_myself")
    var self: Int = 0

    @NameAlias("on_play_second")
    var time: Long = 0

    @NameAlias("text")
    var text: String = ""
}
