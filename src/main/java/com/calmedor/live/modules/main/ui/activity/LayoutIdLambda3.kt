package com.calmedor.live.modules.main.ui.activity

// Item type lambda that always yields the given layout id.
fun layoutIdLambda(layout: Int): Any.(Int) -> Int = {
        layout
}
