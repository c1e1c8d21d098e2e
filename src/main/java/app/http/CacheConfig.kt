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
    @property:NameAlias("afterRequest")
    val afterRequest: IndexedClickListener? = null,
    @property:NameAlias("beforeRequest")
    val beforeRequest: IndexedClickListener? = null,
    @property:NameAlias("comment")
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
