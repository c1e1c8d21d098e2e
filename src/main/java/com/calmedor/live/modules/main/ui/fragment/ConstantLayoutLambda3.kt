package com.calmedor.live.modules.main.ui.fragment

/**
 * Returns a layout selector that yields [layout] for every item and position.
 */
fun constantLayout(layout: Int): Any.(Int) -> Int = { layout }
