package com.calmedor.live.modules.live.dialog

/** Returns a provider that always yields [layout], whatever the item and position. */
fun layoutProvider(layout: Int): (Any, Int) -> Int = { _, _ -> layout }
