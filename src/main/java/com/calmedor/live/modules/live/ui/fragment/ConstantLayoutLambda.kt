package com.calmedor.live.modules.live.ui.fragment

/** Item type lookup that always yields [layout]. */
fun getViewType(layout: Int): Any.(Int) -> Int = { layout }
