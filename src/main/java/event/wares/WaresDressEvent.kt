package event.wares

import app.model2.UserWares

/**
 * 商品装扮事件
 */
data class WaresDressEvent(var wares: UserWares? = null)
