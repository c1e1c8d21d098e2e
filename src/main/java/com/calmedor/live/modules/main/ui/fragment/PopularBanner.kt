/*
 * Holds a mutable list of banner models, empty by default.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.CommonBannerModel

data class PopularBanner(
    var data: List<CommonBannerModel> = listOf()
)
