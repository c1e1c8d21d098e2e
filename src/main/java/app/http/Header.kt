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
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("comment")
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
