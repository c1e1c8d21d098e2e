package com.calmedor.live.modules.anchor.ui.fragment

// Builds a layout lookup that always yields the given layout for any model and position
fun layoutId(layout: Int): Any.(Int) -> Int = { layout }
