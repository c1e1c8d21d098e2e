/*
 * Tells a BRV list how to diff chat invite messages. Items match by msgID. Their contents are
 * equal only when user, inviteGuildDist, inviteGuild, inviteMarry and isPeerRead all match. Any
 * non-ChatModel pair is never the same item. Partial rebinds receive a map that holds only the
 * changed fields, keyed by field name.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.brv.listener.ItemDifferCallback
import app.chat.model2.ChatModel
import java.util.LinkedHashMap

class InviteMessageDiffCallback : ItemDifferCallback {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ChatModel && newItem is ChatModel && oldItem.msgID == newItem.msgID
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is ChatModel && newItem is ChatModel &&
                oldItem.user == newItem.user &&
                oldItem.inviteGuildDist == newItem.inviteGuildDist &&
                oldItem.inviteGuild == newItem.inviteGuild &&
                oldItem.inviteMarry == newItem.inviteMarry &&
                oldItem.isPeerRead == newItem.isPeerRead
    }

    // Payload holds only the changed fields, or null when nothing changed
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is ChatModel && newItem is ChatModel) {
            // LinkedHashMap keeps insertion order. For example, if only inviteMarry and isPeerRead
            // changed, the payload holds those two keys in that order with the new values.
            LinkedHashMap<String, Any?>().apply {
                if (oldItem.user != newItem.user) put("user", newItem.user)
                if (oldItem.inviteGuildDist != newItem.inviteGuildDist) put("inviteGuildDist", newItem.inviteGuildDist)
                if (oldItem.inviteGuild != newItem.inviteGuild) put("inviteGuild", newItem.inviteGuild)
                if (oldItem.inviteMarry != newItem.inviteMarry) put("inviteMarry", newItem.inviteMarry)
                if (oldItem.isPeerRead != newItem.isPeerRead) put("isPeerRead", newItem.isPeerRead)
            }.ifEmpty { null }
        } else {
            null
        }
    }
}
