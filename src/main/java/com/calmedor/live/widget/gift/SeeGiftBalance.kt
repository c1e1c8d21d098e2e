/*
 * Shows a balance figure in a self-inflating framed view: the constructor inflates
 * GiftBalanceBinding into this layout, and setBalance writes the formatted value into
 * mGiftBalanceDiamond.
 */
package com.calmedor.live.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import app.ui.binding.GiftBalanceBinding

class SeeGiftBalance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: GiftBalanceBinding = GiftBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Takes any value, null included, and leaves its formatting to formatAsAmountWithSeparator.
     */
    fun setBalance(data: Any?) {
        binding.mGiftBalanceDiamond.text = data.formatAsAmountWithSeparator()
    }
}
