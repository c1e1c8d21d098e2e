package app.http

import com.google.gson.annotations.SerializedName
import app.skin.SkinType.IndexedClickListener

/**
 * Cache.
 *
 * @property afterRequest After request.
 * @property beforeRequest Before request.
 * @property comment Comment.
 * @constructor Creates cache.
 */
data class CacheConfig(
    @SerializedName("afterRequest")
    val afterRequest: IndexedClickListener? = null,
    @SerializedName("beforeRequest")
    val beforeRequest: IndexedClickListener? = null,
    @SerializedName("comment")
    val comment: String? = null
)
{
    /**
     * Replaces the data class default so the text starts with "Cache(" rather than "CacheConfig(",
     * with all three properties in order.
     */
    override fun toString(): String =
        "Cache(afterRequest=$afterRequest, beforeRequest=$beforeRequest, comment=$comment)"
}
