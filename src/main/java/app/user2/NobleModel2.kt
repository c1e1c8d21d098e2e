/*
 * Holds one noble ID, read by Gson from the JSON key noble_id.
 */
package app.user2

import com.google.gson.annotations.SerializedName

/**
 * @property nobleId 贵族ID，原始JSON字段名: noble_id
 */
data class NobleModel2(
    @SerializedName("noble_id")
    val nobleId: String
){
    /**
     * The printed label reads NobleModel, not the class name NobleModel2.
     */
    override fun toString(): String {
        return "NobleModel(nobleId=$nobleId)"
    }
}
