/*
 * A popup of fixed width that lists preset gift counts. onCreatePopup sets up the list adapter so
 * every Int model uses the count item layout, and each showPopupWindow call picks the preset list
 * from type. Tapping a count sends it as a channel event and closes the popup. Set type before
 * showing, because the list is chosen at show time.
 */
package com.calmedor.live.modules.gift.popup

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import app.ui.binding.ItemPopupGiftCountBinding
import app.ui.binding.PopupGiftCountBinding
import com.calmedor.live.dialog.BindingPopupWindow
import app.dependency.BaseChannelEvent
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class GiftCountPopup(val fragment: Fragment) :
    BindingPopupWindow<PopupGiftCountBinding>(fragment, GiftCountBindingInflater) {
    /**
     * The default of 2 falls to the else branch, which lists 0, 1, 10, 100, 500 and 999.
     */
    var type: Int = 2


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreatePopup() {
        setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        // Setting the minimum and maximum to the same 75dp pins the width.
        setMinWidth(75.getDp())
        setMaxWidth(75.getDp())
        binding?.mRecyclerView?.setup {
            // Every Int model is shown with the count item layout
            val layout = R.layout.item_popup_gift_count
            // java.lang.Integer is a class, not an interface, so the typePool branch is the one
            // that runs.
            if (Modifier.isInterface(Int::class.javaObjectType.modifiers)) {
                interfacePool[typeOf<Int>()] = LayoutConstantLambda(layout)
            } else {
                typePool[typeOf<Int>()] = IntConstantLambda(layout)
            }
            onBind {
                val itemBinding = getBinding<ItemPopupGiftCountBinding>()
                val count = getModel<Int>()
                // Hiding the first row's divider leaves separators only between rows.
                itemBinding.mDivider.visibility = if (modelPosition == 0) View.GONE else View.VISIBLE
                // A count of 0 shows the R.string.other text instead of a number.
                itemBinding.mCount.text = if (count == 0) {
                    StringUtils.getString(R.string.other)
                } else {
                    String.format("%s", count.toString())
                }
            }
            onClick(R.id.mCount) {
                val count = getModel<Int>()
                // The event carries the raw count, so choosing the "other" row sends 0.
                sendEvent(BaseChannelEvent(count))
                dismiss()
            }
        }
    }

    override fun showPopupWindow(animateView: View?) {
        super.showPopupWindow(animateView)
        // The list is filled after the base show, from type at call time. For example, 103 gives
        // only 1, and -2 gives 1, 5, 10, 77, 777 and 999.
        binding?.mRecyclerView?.models =
            when (type) {
                103 -> listOf(1)
                -1 -> listOf(
                    1, 10, 100,
                )
                -2 -> listOf(
                    1, 5, 10, 77, 777, 999,
                )
                else -> listOf(
                    0, 1, 10, 100, 500, 999,
                )
            }
    }
}
