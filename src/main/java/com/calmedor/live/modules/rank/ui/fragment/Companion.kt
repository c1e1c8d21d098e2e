/*
 * Builds a new RankFragment with an empty arguments bundle each time instance is read, and the
 * marker constructor only delegates to the private one.
 */
package com.calmedor.live.modules.rank.ui.fragment

import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.core.os.bundleOf

class Companion private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    val instance: RankFragment
        get() {
            return RankFragment().apply {
                arguments = bundleOf()
            }
        }
}
