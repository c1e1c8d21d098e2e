/*
 * Copies a saved draft from the view model into the release screen's inputs and into
 * activity.params. Every entry of that map is later sent when the dynamic is published.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.view.View
import com.drake.brv.utils.models
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.xspan.MentionTextParser
import viewmodel.DynamicViewModel

/**
 * 草稿数据恢复函数
 * 从DynamicViewModel中获取草稿数据，并填充到UI界面
 */
internal fun restoreDraft(activity: DynamicReleaseActivity, vm: DynamicViewModel) {
    val draftData = vm.draft
    if (draftData != null) {
        // An id of 0L is stored as null, so no "0" draft_id is set; any other id is kept as its
        // decimal string, e.g. 42 becomes "42".
        if (draftData.id == 0L) {
            activity.params["draft_id"] = null
        } else {
            activity.params["draft_id"] = draftData.id.toString()
        }
        activity.binding.apply {
            mDynamicTitle.setText(draftData.title)
            val recoverText = MentionTextParser.recoverText(draftData.content, draftData.atFriends)
            mDynamicContetnt.setText(recoverText)
            // The params entry holds the key form from S3UrlUtils, while the view loads the raw
            // cover URL; a null or blank cover hides the cover group.
            activity.params["cover"] = S3UrlUtils.getAppValidKey(draftData.cover)
            if (draftData.cover.isNullOrBlank()) {
                mCoverGroup.visibility = View.GONE
            } else {
                mCover.loadImage(draftData.cover)
                mCoverGroup.visibility = View.VISIBLE
            }
            // imgs is cleared here; the list built below only feeds the adapter.
            activity.params["imgs"] = null
            val images = ArrayList<Any?>()
            // A non-blank videoId switches to video mode and shows just its cover; otherwise the
            // draft's images are listed.
            if (draftData.videoId.isNotBlank()) {
                activity.chooseMode = SelectMimeType.ofVideo()
                activity.params["vod_video_id"] = draftData.videoId
                images.add(draftData.videoCover)
            } else {
                activity.chooseMode = SelectMimeType.ofImage()
                images.addAll(draftData.image)
                // A trailing 0 item is appended only while fewer than 9 entries exist, e.g. 3
                // images give 4 models and 9 images give 9.
                if (images.size < 9) {
                    images.add(0)
                }
            }
            mResList.models = images
        }
    }
}
