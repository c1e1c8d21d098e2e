/*
 * Function object holding a shared reference, used where a one-argument callback over a
 * BindingAdapter is expected.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.BindingAdapter
import com.calmedor.live.modules.room.dialog.LuckRainRankingLoader
import kotlin.jvm.internal.Ref

// Dispatches to one of two list checks depending on kind.
class SwitchFunction1(val kind: Int, val ref: Ref.ObjectRef<*>) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Kind 0 selects PagedListDialog, and every other value goes to LuckRainRankingLoader;
            // the argument must be a BindingAdapter, or the cast throws.
            0 -> PagedListDialog.isListNonEmpty(ref, p0 as BindingAdapter)
            else -> LuckRainRankingLoader.isRefListNotEmpty(ref, p0 as BindingAdapter)
        }
    }
}
