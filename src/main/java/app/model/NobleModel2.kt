/*
 * Holds noble-status data for one user as read from JSON by Gson, and is Serializable so it can be
 * passed through object streams.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * privilegeIds stays one raw string, while privilege_permissions arrives as a JSON array mapped to
 * a list of strings.
 */
data class NobleModel2(

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("user_code")
    var userCode: String = "",

    @SerializedName("noble_id")
    var nobleId: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("badge_img")
    var badgeImg: String = "",

    @SerializedName("badge_dynamic_img")
    var badgeDynamicImg: String = "",

    @SerializedName("cover_bg")
    var coverBg: String = "",

    @SerializedName("expired_at")
    var expiredAt: String = "",

    @SerializedName("noble_status")
    var nobleStatus: Int = 0,

    @SerializedName("noble_level")
    var nobleLevel: Int = 0,

    @SerializedName("privilege_ids")
    var privilegeIds: String = "",

    @SerializedName("privilege_permissions")
    var permissions: List<String> = listOf()
) : Serializable {

    /**
     * Replaces the generated data-class toString, labelling the output NobleModel rather than
     * NobleModel2 and listing every constructor field in declaration order.
     */
    override fun toString(): String =
        "NobleModel(userId=$userId, userCode=$userCode, nobleId=$nobleId, title=$title, badgeImg=$badgeImg, " +
            "badgeDynamicImg=$badgeDynamicImg, coverBg=$coverBg, expiredAt=$expiredAt, nobleStatus=$nobleStatus, " +
            "nobleLevel=$nobleLevel, privilegeIds=$privilegeIds, permissions=$permissions)"
}
