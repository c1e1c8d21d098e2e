package app.video.model

import app.annotations.NameAlias

class FeedItem {
    @NameAlias("short_video")
    var video: VideoModel? = null

    /**
     * The default of -1 stays when no value is set, unlike any real non-negative type.
     */
    @NameAlias("type")
    var type: Int = -1
}
