package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel

/** A row of the Home voice recommendations holding two rooms, either of them possibly absent. */
data class RecommendRoomModel(val top: PopularRoomModel?, val bottom: PopularRoomModel?)
