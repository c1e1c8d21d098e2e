/*
 * Shows a fixed-width menu of three contact actions as a list and routes each tap by its row
 * position. Rows are bound from PopupContactItem models. The first two rows open
 * ContactsFindActivity with the row index as the "selectedIndex" extra. The third row opens
 * CreateGroupDialog as a bottom sheet. Every handled tap then dismisses the popup.
 */
package com.calmedor.live.modules.user.popup

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseBindingPopup
import com.calmedor.live.base.utils.getDp
import app.ui.binding.ItemPopupContactsAddBinding
import app.ui.binding.PopupContactsAddBinding
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.user.dialog.CreateGroupDialog
import com.calmedor.live.modules.user.ui.activity.ContactsFindActivity
import app.model.PopupContactItem

class AddFriendPopup(private val context: FragmentActivity) :
        BaseBindingPopup<PopupContactsAddBinding>(context, PopupContactsAddBinding::inflate) {

    /**
     * Needs the FragmentActivity constructor argument because showBottom is given its
     * supportFragmentManager.
     */
    private fun openCreateGroupDilaog() {
        CreateGroupDialog().showBottom(context.supportFragmentManager)
    }

    override fun onCreatePopup() {
        setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        // Setting equal min and max widths pins the popup at 150 dp whatever the title lengths
        // are.
        setMinWidth(getDp(150))
        setMaxWidth(getDp(150))
        binding?.mRecyclerView?.let { recycler ->
            recycler.setup {
                addType<PopupContactItem>(R.layout.item_popup_contacts_add)
                onBind {
                    val model = getModel<PopupContactItem>()
                    getBinding<ItemPopupContactsAddBinding>().let { itemBinding ->
                        itemBinding.mIcon.setImageResource(model.icon)
                        itemBinding.mTitle.text = model.title
                        // The divider is hidden only on row 0, so it shows on rows 1 and 2.
                        itemBinding.mDivider.visibility = if(modelPosition == 0) View.GONE else View.VISIBLE

                    }
                }
                onClick(R.id.mLayout) {
                    // Dispatch goes by list position, not by model content, so these branches
                    // depend on the order of the models list below: 0 is add friend, 1 is group
                    // join and 2 is create group. Any other position does nothing and leaves the
                    // popup open.
                    when (modelPosition) {
                        0 -> {
                            val intent = Intent(context, ContactsFindActivity::class.java)
                            // The extra value equals the tapped row position: 0 here and 1 in the
                            // next branch.
                            intent.putExtra("selectedIndex", 0)
                            ActivityUtils.startActivity(intent)
                            dismiss()
                        }
                        1 -> {
                            val intent = Intent(context, ContactsFindActivity::class.java)
                            intent.putExtra("selectedIndex", 1)
                            ActivityUtils.startActivity(intent)
                            dismiss()
                        }
                        2 -> {
                            openCreateGroupDilaog()
                            dismiss()
                        }
                    }
                }
            }.models = listOf(
                    PopupContactItem(R.drawable.ic_icon_follow, StringUtils.getString(R.string.add_friend)),
                    PopupContactItem(R.drawable.icon_group_join, StringUtils.getString(R.string.group_join)),
                    PopupContactItem(R.drawable.icon_group_create, StringUtils.getString(R.string.create_group_chat))
            )

        }
    }

}
