/*
 * Makes a layout callback that returns one fixed layout id and ignores both arguments.
 */
package com.calmedor.live.modules.main.ui.activity

fun LayoutIdLambda2(layout: Int): (Any, Int) -> Int {
    return { _ , _ -> layout }
}
