/*
 * Shows a 130 dp menu of six date-range filters, reports the tapped row to the caller through
 * callback, then dismisses. selectedIndex marks which row is drawn as selected. Both selectedIndex
 * and the callback value are zero-based list positions, not RedeemCodeModel ids.
 */
package com.calmedor.live.modules.user.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseBindingPopup
import com.calmedor.live.base.utils.getDp
import app.ui.binding.ItemRedeemCodeFilterBinding
import app.ui.binding.PopupRedeemCodeFilterBinding

class RedeemCodeFilterPopup(private val context: Context, val selectedIndex: Int = 0, val callback: (Int) -> Unit) :
        BaseBindingPopup<PopupRedeemCodeFilterBinding>(context, PopupRedeemCodeFilterBinding::inflate) {

    override fun onCreatePopup() {
        setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        // Min and max are equal, so the width is fixed.
        setMinWidth(getDp(130))
        setMaxWidth(getDp(130))
        binding?.mRecyclerView?.let { recycler ->
            recycler.setup {
                addType<RedeemCodeModel>(R.layout.item_redeem_code_filter)
                onBind {
                    val model = getModel<RedeemCodeModel>()
                    getBinding<ItemRedeemCodeFilterBinding>().let { itemBinding->
                        itemBinding.mText.text = model.title
                        itemBinding.mDivider.visibility = if (modelPosition == 0) View.GONE else View.VISIBLE
                        // This is compared with the list position, so the default 0 highlights the
                        // first row, today. A value outside 0..5 highlights no row.
                        itemBinding.mText.isSelected = modelPosition == this@RedeemCodeFilterPopup.selectedIndex
                    }

                }
                onClick(R.id.mLayout){
                    // Passes the position, which is one less than the model's id: tapping
                    // yesterday calls callback(1) even though its id is 2.
                    callback(modelPosition)
                    dismiss()
                }
            }.models = listOf(
                    RedeemCodeModel(1, StringUtils.getString(R.string.today)),
                    RedeemCodeModel(2, StringUtils.getString(R.string.yesterday)),
                    RedeemCodeModel(3, StringUtils.getString(R.string.this_week)),
                    RedeemCodeModel(4, StringUtils.getString(R.string.last_week)),
                    RedeemCodeModel(5, StringUtils.getString(R.string.this_month)),
                    RedeemCodeModel(6, StringUtils.getString(R.string.last_month)),
            )

        }
    }

}
