/*
 * Mirrors a message-list event's emptiness onto the emoji picker's delete controls: empty disables
 * mDelete and shows mDeleteEnable, non-empty enables mDelete and hides mDeleteEnable.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope

class DeleteStateUpdater(
    private val fragment: EmojiPickerFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChatEvents.MessageListEvent) {
        val isEmpty = event.isEmpty

        with(fragment.binding) {
            if (isEmpty) {
                mDelete.isEnabled = false
                mDeleteEnable.visibility = View.VISIBLE
            } else {
                mDelete.isEnabled = true
                mDeleteEnable.visibility = View.GONE
            }
        }
    }
}
