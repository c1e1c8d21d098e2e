/*
 * Registers an uploaded music file with the room. It reads the title and artist from the local
 * file, then posts them with the already-uploaded VOD file to /room/add_music. Last it broadcasts
 * a page event and a success toast. run suspends until the request finishes, and if await throws,
 * neither event is sent.
 */
package com.calmedor.live.modules.room.dialog

import android.media.MediaMetadataRetriever
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import event4.PageEvent
import kotlinx.coroutines.CoroutineScope
import app.compat.VodUploadFileModel as UploadTarget

/**
 * 处理音乐文件上传流程：解析元数据并调用上传接口。
 */
internal class MusicUploadTask(
    private val path: String,
    private val target: UploadTarget
) {
    suspend fun run(scope: CoroutineScope) {
        val (name, singer) = parseMusicInfo(path)
        scope.Post<String>("/room/add_music") {
            param("music_name", name)
            param("singer", singer)
            param("vod_file_id", target.source)
            // files_json is a one-element JSON array that holds the whole target.
            param("files_json", JsonUtils.toJson(listOf(target)))
        }.await()
        sendEvent(PageEvent())
        sendEvent(ToastEvent(R.string.upload_successfully))
    }

    private fun parseMusicInfo(path: String): Pair<String?, String?> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val name = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            val singer = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            name to singer
        } catch (e: Exception) {
            e.printStackTrace()
            null to null
        } finally {
            // Runs on success and on failure, so the retriever is always released.
            retriever.release()
        }
    }
}
