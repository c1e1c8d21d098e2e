package event.wares

import app.model2.MallBuyModel

/**
 * 商品购买事件
 */
data class WaresBuyEvent(var wares :MallBuyModel?=null)
