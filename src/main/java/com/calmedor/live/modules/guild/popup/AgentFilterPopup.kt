/*
 * Fixed-width popup that lists seven time-period filter options in a RecyclerView. It highlights
 * the row at `selectedIndex` and hides the divider above the first row. Tapping a row passes that
 * row's zero-based position to `callback` and dismisses the popup.
 */
package com.calmedor.live.modules.guild.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseBindingPopup
import com.calmedor.live.base.utils.getDp
import app.ui.binding.ItemGuildAgentFilterBinding
import app.ui.binding.PopupGuildAgentFilterBinding
import guild.model.GuildFilterModel

/**
 * `selectedIndex` is a zero-based list position compared with `modelPosition`, so the default 0
 * highlights the first row.
 */
class AgentFilterPopup(
    val context: Context,
    val selectedIndex: Int = 0,
    val callback: (Int) -> Unit
) : BaseBindingPopup<PopupGuildAgentFilterBinding>(context, AgentFilterBindingInflater) {

    override fun onCreatePopup() {
        setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        // Equal minimum and maximum widths fix the popup at 130dp.
        setMinWidth(130.getDp())
        setMaxWidth(130.getDp())

        binding?.mRecyclerView?.let { recyclerView ->
            recyclerView.setup {
                val item_guild_agent_filter = R.layout.item_guild_agent_filter
                addType<GuildFilterModel>(item_guild_agent_filter)
                onBind {
                    val item = getModel<GuildFilterModel>()
                    // Each holder's binding is created on its first bind and reused when the row
                    // is rebound.
                    if (viewBinding == null) {
                        viewBinding = ItemGuildAgentFilterBinding.bind(itemView)
                    }
                    val holderBinding = viewBinding as ItemGuildAgentFilterBinding
                    holderBinding.mText.text = item.title
                    // With the first row's divider hidden, separators appear only between rows.
                    holderBinding.mDivider.visibility = if (modelPosition == 0) View.GONE else View.VISIBLE
                    holderBinding.mText.isSelected = modelPosition == selectedIndex
                }
                onClick(R.id.mLayout){
                    // The position is reported rather than the model's first field, so the first
                    // row yields 0 even though its model was built with 1.
                    callback.invoke(modelPosition)
                    dismiss()
                }
            }.models = listOf(
                GuildFilterModel(1, StringUtils.getString(R.string.today)),
                GuildFilterModel(2, StringUtils.getString(R.string.yesterday)),
                GuildFilterModel(3, StringUtils.getString(R.string.this_week)),
                GuildFilterModel(4, StringUtils.getString(R.string.last_week)),
                GuildFilterModel(5, StringUtils.getString(R.string.last_30_week)),
                GuildFilterModel(6, StringUtils.getString(R.string.this_month)),
                GuildFilterModel(7, StringUtils.getString(R.string.last_month))
            )
        }
    }
}
