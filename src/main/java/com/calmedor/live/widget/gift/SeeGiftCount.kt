/*
 * Shows a gift count with a give button and passes taps on either one to a listener that is set
 * later. The constructor wires both click handlers once. Each handler reads the listener field at
 * tap time, so setOnGiftCountLisenter can be called before or after construction. While the field
 * is null, taps do nothing.
 */
package com.calmedor.live.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.GiftActions
import app.ui.binding.SeeGiftCountBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.gift.dialog.GiftDialogActionListener

class SeeGiftCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: SeeGiftCountBinding = SeeGiftCountBinding.inflate(LayoutInflater.from(context), this, true)
    private var lisenter: GiftActions? = null

    init {
        binding.mGiftCountText.setDebouncedOnClickListener {
            // The stored GiftActions must also be a GiftDialogActionListener, or this cast throws
            // when the text is tapped.
            lisenter?.run {
                val listener = lisenter as GiftDialogActionListener
                listener.openNunberPopup()
            }
        }
        binding.mGiftCountGive.setOnClickListener {
            lisenter?.run {
                val listener = lisenter as GiftDialogActionListener
                listener.give()
            }
        }
    }


    fun setCount(data: Any?) {
        binding.mGiftCountText.text = data.formatAsAmountWithSeparator()
    }

    fun setOnGiftCountLisenter(lisenter: GiftActions?) {
        this.lisenter = lisenter
    }

    /**
     * Sets the label of the give button, not the count text that setCount writes.
     */
    fun setText(text: CharSequence) {
        binding.mGiftCountGive.text = text
    }

}
