/*
 * Shows a row of seat counts as selectable tabs in a list set up with the BRV library, and records
 * the tapped count. Each Int model is bound to the seat item layout, and the row whose position
 * equals selectedIndex is drawn as selected with a brighter icon tint. A tap updates seatNum and
 * selectedIndex and rebinds the old and new rows. setSeatList replaces the models and resets the
 * selection to the first entry.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.PiuSeatNumTabBinding
import app.ui.binding.SeatTabItemBinding
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class PiuSeatNumTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private val binding: PiuSeatNumTabBinding = PiuSeatNumTabBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: MarkerInterface? = null
    /**
     * Default seat counts shown until setSeatList replaces them.
     */
    private var data: List<Int> = listOf(9, 12)
    private var selectedIndex = 0
    /**
     * Readable from outside but changed only by a tap or by setSeatList, both of which keep it
     * equal to the model at selectedIndex.
     */
    var seatNum = data.first()
        private set

    init {
        binding.mPiuSeatTab.setup {
            // Register the seat item layout for Int models
            R.layout.item_seat_tab.let { layoutId ->
                if (Modifier.isInterface(Int::class.javaObjectType.modifiers)) interfacePool[typeOf<Int>()] = { layoutId }
                else typePool[typeOf<Int>()] = { layoutId }
            }
            // Runs for every bound row, so selection styling is recomputed from selectedIndex each
            // time rather than kept in the item views.
            onBind {
                this.getBinding<SeatTabItemBinding>().run {
                    mPiuSeatNumTitle.text = getModel<Int>().toString()
                    mPiuSeatNumLayout.isSelected = selectedIndex == modelPosition
                    mPiuSeatNumTitle.isSelected = selectedIndex == modelPosition
                    val textColor = if (selectedIndex == modelPosition) {
                        R.color.seeme_dark_primary_text
                    } else {
                        R.color.seeme_dark_tertiary_text
                    }
                    mPiuSeatNumIcon.setColorFilter(ColorUtils.getColor(textColor))
                }
            }
            onClick(R.id.mPiuSeatNumLayout) {
                seatNum = getModel<Int>()
                // The old index is saved before it is overwritten so that both the previously and
                // the newly selected rows are notified. Tapping the already selected row just
                // rebinds it twice.
                val position = selectedIndex
                selectedIndex = modelPosition
                notifyItemChanged(position)
                notifyItemChanged(selectedIndex)
            }
        }.models = data
    }

    fun setSeatList(data: List<Int>) {
        this.data = data
        this.selectedIndex = 0
        // first() throws on an empty list, so callers must pass at least one seat count.
        this.seatNum = data.first()
        binding.mPiuSeatTab.models = data
    }

    fun setOnSeatNumListener(listener: MarkerInterface) {
    }
}
