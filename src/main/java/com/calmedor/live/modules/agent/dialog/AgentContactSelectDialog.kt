/*
 * Bottom-sheet dialog that lists contacts, lets the user pick one and saves the choice. Callers
 * set contacts and contact before showing, because onShowDialog copies contact into
 * selectedContact and hands contacts to the recycler. Binding marks the row whose id matches
 * selectedContact and records its position in selectedPos, and a click moves the selection and
 * redraws the old and new rows. save either opens ContactAccountDialog for ids above 1, whose
 * callback dismisses this dialog, or calls setSellerInfo inside scopeDialog for lower ids.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.View
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.AgentContactOptionsDialogBinding
import app.ui.binding.ItemAgentContactOptionsBinding
import app.event3.ToastEvent
import app.agent.model.ContactModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class AgentContactSelectDialog : BaseBottomSheetDialog<AgentContactOptionsDialogBinding>(ContactOptionsBindingInflater) {

    /**
     * Initial selection, copied into selectedContact on every show and substituted back in save
     * when the chosen id matches.
     */
    var contact: ContactModel? = null

    var contacts: List<ContactModel>? = null

    private var selectedContact: ContactModel? = null

    /**
     * Passed unchanged to ContactAccountDialog.
     */
    var agentType = 1

    override fun onCreateDialog() {
        // Without a binding no listeners or adapter are set up.
        val binding = binding as AgentContactOptionsDialogBinding? ?: return

        binding.mSave.setDebouncedOnClickListener {
            save()
        }

        // A zero change duration makes notifyItemChanged redraw the selection state at once
        // instead of crossfading.
        binding.mRecyclerView.itemAnimator?.apply { changeDuration = 0 }

        binding.mRecyclerView.setup {
            val layout = R.layout.item_agent_contact_options
            // Interface models are registered in the interface pool, concrete classes in the type pool
            if (Modifier.isInterface(ContactModel::class.java.modifiers)) {
                interfacePool[typeOf<ContactModel>()] = { layout }
            } else {
                typePool[typeOf<ContactModel>()] = { layout }
            }
            onBind {
                val item = getModel<ContactModel>()
                // Reuse the holder's binding, binding the item view reflectively on first use
                val itemBinding = if (viewBinding == null) {
                    val newBinding = ItemAgentContactOptionsBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemAgentContactOptionsBinding
                    viewBinding = newBinding
                    newBinding
                } else {
                    viewBinding as ItemAgentContactOptionsBinding
                }
                val icon = item.icon
                itemBinding.mIcon.loadImage(icon)

                itemBinding.mTitle.text = item.name

                // Rows are matched by id rather than by instance, so a list entry counts as
                // selected when it equals the initial contact's id.
                val selected = selectedContact?.let { item.id == it.id } ?: false
                itemBinding.mLayout.isSelected = selected

                // selectedPos is only learned when the selected row is bound, so it stays -1 until
                // that row has been shown.
                if (selected) selectedPos = modelPosition
            }

            onClick(R.id.mLayout) {
                selectedContact = getModel()
                // Both rows are rebound so the old one drops its selected state: moving from row 1
                // to row 3 refreshes rows 1 and 3.
                val oldPos = selectedPos
                selectedPos = modelPosition
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedPos)
            }
        }
    }

    /**
     * Adapter position of the selected row; -1 means none has been bound as selected.
     */
    var selectedPos = -1

    private fun save() {
        val contact = selectedContact
        if (contact == null) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        }

        val typeId = contact.id

        if (typeId > 1) {
            // When the user keeps the initial choice, the instance passed in through contact is
            // forwarded instead of the list entry.
            if (this.contact?.id == selectedContact?.id) {
                selectedContact = this.contact
            }

            // Without a hosting activity save returns silently.
            val fm = activity?.supportFragmentManager ?: return

            ContactAccountDialog().apply {
                this.contact = this@AgentContactSelectDialog.selectedContact
                agentType = this@AgentContactSelectDialog.agentType
                callback = {
                    this@AgentContactSelectDialog.dismissSafe()
                }
            }.showBottom(fm)
        } else {
            // Ids of 1 or below are saved directly; the dialog closes once the server accepts.
            scopeDialog {
                setSellerInfo(this@AgentContactSelectDialog, typeId)
            }
        }
    }

    /**
     * Each show resets the selection to contact and reloads the list, and binding recomputes
     * selectedPos.
     */
    override fun onShowDialog() {
        selectedContact = contact
        (binding as AgentContactOptionsDialogBinding?)?.let {
            it.mRecyclerView?.models = contacts
        }
    }
}
