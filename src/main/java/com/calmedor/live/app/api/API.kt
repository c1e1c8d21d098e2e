package com.calmedor.live.app.api

/**
 * Server paths that PreloadManager asks for.
 */
object API {
    object App {
        const val APP_CONFIG = "/common/config"
        const val CHECK_UPGRADE = "/common/checkUpgrade"
    }

    object Friend {
        const val RECOMMEND_FETCH_PAGE = "/friends/recommend"
    }
}
