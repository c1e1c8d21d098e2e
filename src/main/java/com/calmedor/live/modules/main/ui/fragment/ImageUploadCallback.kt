/*
 * After a file is picked, runs the base callback's onResult, then builds an IM image message from
 * the file's local path and passes it to ChatConversationFragment.sendMessage.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

/**
 * 图片选择回调
 * 选择图片后创建图片消息并发送
 */
class ImageUploadCallback(private val fragment: ChatConversationFragment) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        fragment.sendMessage(V2TIMManager.getMessageManager().createImageMessage(file.path))
    }
}
