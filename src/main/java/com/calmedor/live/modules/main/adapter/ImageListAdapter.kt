/*
 * Shows a fixed list of window images in a RecyclerView, with each row inflated from
 * ItemWindowActiveBinding. A tap runs the token check and then passes the row's model to
 * JumpNavigator. The list is held as given and never replaced here, so the item count always
 * matches it.
 */
package com.calmedor.live.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWindowActiveBinding
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.ImManager
import app.chat.model2.WindowImageModel

class ImageListAdapter(
    private val activity: FragmentActivity?,
    private val data: List<WindowImageModel>
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemWindowActiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(this, binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never shared between rows. A list of
        // five rows creates five separate holders.
        return position
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding

        binding.mImage.loadImage(item.img)
        binding.mImage.setDebouncedOnClickListener {
            ImManager.checkToken {
                JumpNavigator.startJump(activity, item)
            }
        }
    }
}
