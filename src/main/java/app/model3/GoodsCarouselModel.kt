/*
 * Holds the list of banner models for a goods carousel, empty by default.
 */
package app.model3

import app.chat.model2.CommonBannerModel

data class GoodsCarouselModel(
    var carousel: List<CommonBannerModel> = listOf(),
)
