package com.calmedor.live.modules.main.ui.fragment

/** Server paths of the short-video feed. */
object Api {
    const val recommend = "/short_video_ctrl/recommend"
    const val randomget = "/short_video_ctrl/rand_comment"
    const val addComment = "/short_video_ctrl/add_comment"
    const val shortvideoupdated = "/short_video_ctrl/submit_event"
}
