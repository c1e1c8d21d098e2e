/*
 * Shows the emoji grid in a lazily loaded fragment and passes taps to a listener. The binding is
 * lateinit, so onCreateView must inflate it before initView fills it. initView registers
 * item_emoji for EmojiModel and builds each row's item binding on its first bind. It also wires
 * delete taps straight to the listener. A channel loop started there reloads the whole list from
 * EmojiUtils on every EmojiEvent until ON_DESTROY.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.ChannelScope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.main.utils.EmojiUtils
import app.ui.binding.EmojiBinding
import app.ui.binding.ItemEmojiBinding
import app.event.EmojiEvent
import kotlinx.coroutines.launch
import app.chat.model2.EmojiModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.channel.eventIterator

class EmojiPickerFragment : BaseLazyFragment() {

    lateinit var binding: EmojiBinding

    /**
     * Set by the host, and null until then; clicks and deletes do nothing while it is null.
     */
    var listener: ItemListener? = null

    override fun initView() {
        binding.run {
            // Copied into a new mutable list, so the adapter does not hold EmojiUtils.emojiList
            // itself.
            val list = EmojiUtils.emojiList.toMutableList()
            mEmojiList.setup {
                val itemEmoji = R.layout.item_emoji
                // EmojiModel goes into interfacePool when it is an interface, otherwise into
                // typePool; both resolve to item_emoji.
                if (Modifier.isInterface(EmojiModel::class.java.modifiers)) {
                    interfacePool[typeOf<EmojiModel>()] = { itemEmoji }
                } else {
                    typePool[typeOf<EmojiModel>()] = { itemEmoji }
                }
                onBind {
                    val model = getModel<EmojiModel>()
                    // The item binding is created once per holder and cached on it
                    val bindings = if (viewBinding == null) {
                        // The static bind method is found by reflection and invoked with a null
                        // receiver on the holder's itemView.
                        val itemBinding = ItemEmojiBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemEmojiBinding
                        viewBinding = itemBinding
                        itemBinding
                    } else {
                        viewBinding as ItemEmojiBinding
                    }
                    bindings.mIcon.setImageBitmap(model.icon)
                }
                onFastClick(R.id.mLayout) {
                    val model = getModel<EmojiModel>()
                    // Emojis with a blank filter are still drawn, but tapping them does not reach
                    // the listener.
                    if (model.filter.isNotBlank()) {
                        listener?.click(model)
                    }
                }
            }.models = list

            mDelete.setOnClickListener {
                listener?.delete()
            }
        }
        // The scope ends at ON_DESTROY, which stops this event loop along with the fragment.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            val iterator = eventIterator()
            while (iterator.hasNext()) {
                val message = iterator.next()
                if (message.event is EmojiEvent) {
                    binding.mEmojiList.models = EmojiUtils.emojiList.toMutableList()
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object
}
