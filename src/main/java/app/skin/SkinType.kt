/*
 * Defines a fixed set of skins. Each pairs a lookup key with a background and a light asset path
 * plus three colour strings. from resolves a key to its skin, and the getters turn the asset paths
 * into URLs through S3UrlUtils.
 */
package app.skin

import com.calmedor.live.utils.S3UrlUtils

/**
 * 皮肤类型，包含皮肤的Key，
 * 以及绑定皮肤的背景图和光效
 */
sealed class SkinType(
        val key: String,
        internal val bgImage: String,
        internal val lightImage: String,
        val startColor: String,
        val endColor: String,
        val tabBgColor: String,

){

    fun getBgImageUrl() = S3UrlUtils.getAssetsImageUrl(bgImage)

    fun getLightImageUrl() = S3UrlUtils.getAssetsImageUrl(lightImage)

    /**
     * Default skin, which from returns when no key matches.
     */
    object IndexedClickListener : SkinType(
            "serial",
            "/skin/skin_serial.jpg",
            "/skin/skin_light_serial.png",
            startColor = "#400B0B",
            endColor = "#C23E39",
            tabBgColor = "#00E6F3"
    )

    object BaseModel : SkinType(
        "diamond",
        "/skin/diamond/skin_diamond.png",
        "/skin/diamond/diamond.gif",
        startColor = "#400B0B",
        endColor = "#C23E39",
        tabBgColor = "#00E6F3"
    )

    object CallbackEvent : SkinType(
        "alchemy",
        "/skin/alchemy/skin_alchemy.png",
        "/skin/alchemy/alchemy.gif",
        startColor = "#13131E",
        endColor = "#9D9DFE",
        tabBgColor = "#FD79C9"
    )


    object RankSpanSizeLookup : SkinType(
        "wishing",
        "/skin/skin_wishing.jpg",
        "/skin/skin_light_wishing.png",
        startColor = "#151357",
        endColor = "#5267FC",
        tabBgColor = "#FF73E5"
    )

    companion object {
        // from can only find skins listed here, so a new skin object must also be added to this
        // list.
        private val VALUES = listOf(
                IndexedClickListener,
            BaseModel,
            CallbackEvent,
                RankSpanSizeLookup
        )
        // Matches keys exactly and case-sensitively, so "Diamond" falls back to
        // IndexedClickListener.
        fun from(type: String): SkinType = VALUES.find { it.key == type } ?: IndexedClickListener
    }

}
