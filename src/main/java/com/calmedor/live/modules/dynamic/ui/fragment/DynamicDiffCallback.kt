/*
 * Tells the list differ that two feed items are the same entry when their ids match, and that
 * their content is equal only when the praise, collect and author-follow fields all match. For a
 * changed item, it builds a payload map that holds only the new values of the fields that differ.
 * Items that are not DynamicModel are never treated as the same and get no payload.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.brv.listener.ItemDifferCallback
import app.comment.DynamicModel

class DynamicFragmentItemCallback : ItemDifferCallback {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is DynamicModel || newItem !is DynamicModel) return false
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is DynamicModel || newItem !is DynamicModel) return false
        // Other fields, such as title or cover, play no part here, so changing only those leaves
        // the item counted as unchanged.
        return oldItem.praise == newItem.praise &&
            oldItem.praiseCount == newItem.praiseCount &&
            oldItem.collect == newItem.collect &&
            oldItem.collectCount == newItem.collectCount &&
            oldItem.user?.follow == newItem.user?.follow

    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is DynamicModel && newItem is DynamicModel) {
            val payload = mutableMapOf<String, Any?>()

            if (oldItem.praise != newItem.praise) payload["praise"] = newItem.praise
            if (oldItem.praiseCount != newItem.praiseCount) payload["praiseCount"] = newItem.praiseCount
            if (oldItem.collect != newItem.collect) payload["collect"] = newItem.collect
            if (oldItem.collectCount != newItem.collectCount) payload["collectCount"] = newItem.collectCount
            if (oldItem.user?.follow != newItem.user?.follow) payload["follow"] = newItem.user?.follow

            // An empty map becomes null. For example, if only praiseCount goes from 4 to 5, the
            // payload is {praiseCount=5}.
            payload.ifEmpty { null }
        } else {
            null
        }
    }
}
