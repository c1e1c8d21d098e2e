/*
 * Returns the fixed layout id for any arguments, via a delegated lambda.
 */
package com.calmedor.live.modules.cp.ui.fragment

class LayoutIdProvider(val layout: Int) : (Any, Int) -> Int by { t, _ -> layout }
