/*
 * Describes a ware category that Gson reads from its key, title and img fields, and gives the
 * adapter layer its key as the item's identity.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.calmedor.live.common.adapter.Identifiable

data class WaresTypeModel(
        @SerializedName("key") var key: Int = 0,
        @SerializedName("title") var title: String = "",
        @SerializedName("img") var img: String = ""
) : Identifiable {
    /**
     * Only key forms the identifier, while equals compares all three fields, so key 3 with a
     * changed title keeps its identifier but no longer counts as equal.
     */
    override fun getUniqueIdentifier(): String = key.toString()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaresTypeModel) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from key itself because an Int hashes to its own value, then folds in title and
        // img.
        var result = key
        result = 31 * result + title.hashCode()
        result = 31 * result + img.hashCode()
        return result
    }

    override fun toString(): String {
        return "WaresTypeModel(key=$key, title=$title, img=$img)"
    }

}
