package app.http

import com.google.gson.annotations.SerializedName

/**
 * Header.
 *
 * @property name Name.
 * @property value Value.
 * @property comment Comment.
 * @constructor Creates header.
 */
data class Header(
    @property:NameAlias("name")
    val name: String,
    @property:NameAlias("value")
    val value: String,
    @property:NameAlias("comment")
    val comment: String? = null
)
{
    /**
     * Creates a header from another header's name and value, without a comment.
     *
     * @param header Header to copy.
     */
    constructor(header: upstream.IndexedClickListener) : this(name = header.name, value = header.value)

}
