/*
 * Shows a small transparent popup whose list offers two labelled actions and reports which one was
 * tapped. onCreatePopup sets a fixed size, registers one String row type with the BRV setup
 * builder and assigns the two labels as models. A tap on a row's mLayout passes the row position
 * to onItemClick and then closes the popup.
 */
package com.calmedor.live.modules.cp.popup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseBindingPopup
import com.calmedor.live.base.utils.getDp
import app.ui.binding.ItemPopupCpMenuBinding
import app.ui.binding.PopupCpMenuBinding

/**
 * CP 操作菜单弹窗
 */
class CpMenuPopup(
    val context: FragmentActivity,
    private val onItemClick: (Int) -> Unit
) : BaseBindingPopup<PopupCpMenuBinding>(context, PopupCpMenuBinding::inflate) {

    override fun onCreatePopup() {
        setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        setWidth(80.getDp())
        setHeight(72.getDp())

        binding?.apply {
            mRecyclerView.setup {
                addType<String>(R.layout.item_popup_cp_menu)
                onBind {
                    val binding = getBinding<ItemPopupCpMenuBinding>()
                    binding.mTitle.text = getModel<String>()
                    // 第一项不显示分割线
                    binding.mDivider.isVisible = modelPosition != 0
                }
                onClick(R.id.mLayout) {
                    // The position follows the order of the models list, so the caller gets 0 for
                    // the binding label and 1 for unbind.
                    onItemClick(modelPosition)
                    // Runs after the callback, so the callback runs while the popup is still
                    // showing.
                    dismiss()
                }
            }.models = listOf(
                StringUtils.getString(R.string.binding),
                StringUtils.getString(R.string.unbind)
            )
        }
    }
}
