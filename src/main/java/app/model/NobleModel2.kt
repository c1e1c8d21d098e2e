package app.model

import app.annotations.NameAlias
import java.io.Serializable

/**
 * expiredAt is kept as raw text; nothing here parses it.
 */
data class NobleModel2(

    @NameAlias("user_id")
    var userId: String = "",

    @NameAlias("user_code")
    var userCode: String = "",

    @NameAlias("noble_id")
    var nobleId: String = "",

    @NameAlias("title")
    var title: String = "",

    @NameAlias("badge_img")
    var badgeImg: String = "",

    @NameAlias("badge_dynamic_img")
    var badgeDynamicImg: String = "",

    @NameAlias("cover_bg")
    var coverBg: String = "",

    @NameAlias("expired_at")
    var expiredAt: String = "",

    @NameAlias("noble_status")
    var nobleStatus: Int = 0,

    @NameAlias("noble_level")
    var nobleLevel: Int = 0,

    @NameAlias("privilege_ids")
    var privilegeIds: String = "",

    @NameAlias("privilege_permissions")
    var permissions: List<String> = listOf()
) : Serializable {

    /**
     * Replaces the generated toString; output is labelled NobleModel and lists all twelve
     * properties in declaration order, so a new property must be added here too.
     */
    override fun toString(): String =
        "NobleModel(userId=$userId, userCode=$userCode, nobleId=$nobleId, title=$title, badgeImg=$badgeImg, " +
            "badgeDynamicImg=$badgeDynamicImg, coverBg=$coverBg, expiredAt=$expiredAt, nobleStatus=$nobleStatus, " +
            "nobleLevel=$nobleLevel, privilegeIds=$privilegeIds, permissions=$permissions)"
}
