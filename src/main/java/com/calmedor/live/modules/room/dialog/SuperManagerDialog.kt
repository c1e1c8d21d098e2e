/*
 * Shows a bottom sheet of room management actions for the live room, driven by the activity-scoped
 * LiveRoomViewModel. Three fixed menu rows each open a confirmation dialog; confirming launches a
 * scoped request with the current room data and a callback that closes both the confirmation
 * dialog and this sheet. A second list of two switches is filled from room data only when
 * hasSuperAdmin is 2. The switch states are kept in the list models and are turned into a
 * parameter map when the confirm button is pressed. The adapters are set up in onCreateDialog
 * before the observer assigns models to them.
 */
package com.calmedor.live.modules.room.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogRoomSuperManagerBinding
import app.ui.binding.ItemSuperManagerManageBinding
import app.ui.binding.ItemSuperManagerMenuBinding

class SuperManagerDialog : BaseBottomSheetDialog<DialogRoomSuperManagerBinding>(DialogRoomSuperManagerBinding::inflate) {
    /**
     * Activity-scoped, so data and hasSuperAdmin are the same instances the room screen holds.
     */
    val vm: LiveRoomViewModel by activityViewModels()

    override fun onCreateDialog() {
        binding?.run {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }

            // Each model is Triple(key, icon resource, title string resource), and the click
            // handler matches on the key.
            mMenuList.setup {
                setupMenuList(this, mMenuList)
            }.models = listOf(
                Triple(WARN, R.drawable.ic_icon_super_manager_warn, R.string.super_manager_warn),
                Triple(DISMISS, R.drawable.ic_icon_room_close, R.string.super_manager_close),
                Triple(BAN, R.drawable.ic_icon_super_manager_ban, R.string.super_manager_ban)
            )

            // Zero change duration lets the notifyItemChanged after a toggle rebind the row
            // without a visible change animation.
            mManageList.itemAnimator?.changeDuration = 0
            mManageList.setup {
                setupManageList(this, mManageList)
            }

            mConfirm.setDebouncedOnClickListener {
                submitConfig(this)
            }
        }

        // Registered after both adapters exist, so setPer can assign models to a list that is
        // already set up.
        vm.hasSuperAdmin.observe(this, ::onPerChanged)
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    /**
     * 菜单列表初始化
     */
    private fun setupMenuList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Triple<String, Int, Int>>(R.layout.item_super_manager_menu)

        adapter.onBind {
            val item = getModel<Triple<String, Int, Int>>()
            val binding = getBinding<ItemSuperManagerMenuBinding>()
            binding.mIcon.setImageResource(item.second)
            binding.mTitle.text = StringUtils.getString(item.third)
        }

        // The row key picks the confirmation text and the action; a key outside the three
        // constants does nothing.
        adapter.onClick(R.id.mLayout) {
            when (getModel<Triple<String, Int, Int>>().first) {
                WARN -> openConfirmDialog(StringUtils.getString(R.string.super_manager_warn_tips)) {
                    confirmWarnHost(it)
                }

                DISMISS -> openConfirmDialog(StringUtils.getString(R.string.super_manager_close_tips)) {
                    confirmBanRoom(it)
                }

                BAN -> openConfirmDialog(StringUtils.getString(R.string.super_manager_ban_tips)) {
                    confirmBanUser(it)
                }
            }
        }
    }

    /**
     * 管理列表初始化
     */
    private fun setupManageList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<RoomConfig>(R.layout.item_super_manager_manage)

        // Registered once per view holder; the model is read when the check changes, so a recycled
        // holder writes to its current item.
        adapter.onCreate {
            val binding = getBinding<ItemSuperManagerManageBinding>()
            binding.mSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                getModel<RoomConfig>().status = isChecked
                // The rebind uses setCheckedNoEvent, so it does not call this listener again.
                adapter.notifyItemChanged(modelPosition)
            }
        }

        adapter.onBind {
            val item = getModel<RoomConfig>()
            val binding = getBinding<ItemSuperManagerManageBinding>()
            binding.mIcon.setImageResource(item.icon)
            binding.mTitle.text = StringUtils.getString(item.title)
            binding.mSwitchButton.setCheckedNoEvent(item.status)
        }

        // Tapping anywhere on the row toggles the switch, which runs the listener above and
        // updates the model the same way as tapping the switch.
        adapter.onClick(R.id.mLayout) {
            val binding = getBinding<ItemSuperManagerManageBinding>()
            binding.mSwitchButton.toggle()
        }
    }

    private fun onPerChanged(perAdmin: Int?) {
        setPer(perAdmin!!)
    }

    private fun setPer(hasSuperAdmin: Int) {
        // Returns with nothing changed if the room data has not loaded yet or the view binding is
        // gone.
        val data = vm.data.value ?: return
        val binding = binding ?: return

        // Only the value 2 shows the switches; for example, videoClarity 2 starts the HD switch on
        // and recommendTop 1 starts the top switch on. Any other value hides mGroup and leaves the
        // earlier models in place.
        if (hasSuperAdmin == 2) {
            binding.mManageList.models = listOf(
                RoomConfig(
                    RESOLUTION,
                    R.drawable.ic_icon_super_manager_hd,
                    R.string.super_manager_hd,
                    data.trtcConfig.videoClarity == 2
                ),
                RoomConfig(
                    RECOMMEND,
                    R.drawable.ic_icon_super_manager_top,
                    R.string.super_manager_top,
                    data.recommendTop == 1
                )
            )
            binding.mGroup.visibility = View.VISIBLE
        } else {
            binding.mGroup.visibility = View.GONE
        }
    }

    private fun submitConfig(binding: DialogRoomSuperManagerBinding) {
        val models = binding.mManageList.models
        // A LinkedHashMap keeps the keys in list order. An empty or unset list yields an empty
        // map, which is still passed on.
        val params = LinkedHashMap<String, Int>()
        models?.forEach {
            if (it is RoomConfig) {
                if (it.key == RESOLUTION) {
                    // The encodings differ: clarity maps on to 2 and off to 1, while recommend_top
                    // below maps on to 1 and off to 2.
                    params["video_clarity"] = if (it.status) 2 else 1
                } else if (it.key == RECOMMEND) {
                    params["recommend_top"] = if (it.status) 1 else 2
                }
            }
        }

        updateConfig(params)
    }

    private fun updateConfig(params: Map<String, Int>) {
        val data = vm.data.value ?: return
        // The sheet is dismissed only after execute returns without throwing.
        scopeDialog {
            SuperAdminOperateAction(this@SuperManagerDialog, data, params).execute(this)
            dismissSafe()
        }
    }

    /**
     * The warn, ban and room requests all return early without sending anything if the room data
     * is missing, and they hand the done callback on unchanged.
     */
    private fun warnHost(done: () -> Unit) {
        val data = vm.data.value ?: return
        scopeDialog {
            SuperAdminOperateTask2(done, data).execute(this)
        }
    }

    private fun banUser(done: () -> Unit) {
        val data = vm.data.value ?: return
        scopeDialog {
            SuperAdminOperateAction2(done, data).run(this)
        }
    }

    private fun banRoom(done: () -> Unit) {
        val data = vm.data.value ?: return
        scopeDialog {
            superAdminOperateTask(done, data)
        }
    }

    private fun openConfirmDialog(content: CharSequence, confirm: (ConfirmDialog2) -> Unit) {
        // If the sheet is not attached to an activity, no confirmation dialog is shown.
        val fragmentManager = activity?.supportFragmentManager ?: return

        val dialog = ConfirmDialog2.getInstance(content = content)
        // The listener receives the confirmation dialog itself, so each confirm callback can close
        // it.
        dialog.setOnConfirmListener(confirm)
        dialog.open(fragmentManager)
    }

    private fun confirmWarnHost(it: ConfirmDialog2) {
        // The confirmation dialog is closed first, then this sheet.
        warnHost {
            it.dismissSafe()
            dismissSafe()
        }
    }

    private fun confirmBanRoom(it: ConfirmDialog2) {
        banRoom {
            it.dismissSafe()
            dismissSafe()
        }
    }

    private fun confirmBanUser(it: ConfirmDialog2) {
        banUser {
            it.dismissSafe()
            dismissSafe()
        }
    }

    companion object {
        /**
         * These keys are compared by value in the menu click handler and in submitConfig.
         */
        const val WARN = "WARN"
        const val DISMISS = "DISMISS"
        const val BAN = "BAN"
        const val RESOLUTION = "RESOLUTION"
        const val RECOMMEND = "RECOMMEND"
    }
}
