/*
 * Shows a paged list of a user's decorations, either avatar frames or vehicles, and opens a detail
 * dialog when one is tapped. initView reads userId and type from the arguments, then wires up the
 * list and the refresh handler. lazyLoadData then shows the loading state. Refreshing runs
 * loadData, which launches decorationLoader for the current page in the layout's scope. Each item
 * picks its layout from its own type.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.dialog.DecorationDialog
import com.calmedor.live.modules.user.dialog.UserNobleInfoDialog
import app.ui.binding.ItemUserDecorateAvatarFrameBinding
import app.ui.binding.ItemUserDecorateVehicleBinding
import app.ui.binding.UserDecorateBinding
import app.model.BadgeItem

class UserDecorateFragment : BaseLazyFragment() {

    companion object {
        fun setupList(fragment: UserDecorateFragment, adapter: BindingAdapter, recyclerView: RecyclerView) {
            adapter.addType<BadgeItem> { itemLayout(this, it) }
            adapter.onBind { bindItem(this) }
            adapter.onClick(R.id.mLayout) { onItemClick(fragment, this, it) }
        }

        // 座驾使用座驾布局，其余使用头像框布局
        fun itemLayout(model: BadgeItem, position: Int): Int {
            return if (model.type == 10) R.layout.item_user_decorate_vehicle
            else R.layout.item_user_decorate_avatar_frame
        }

        /**
         * The view type is the layout id returned by itemLayout, so the branch follows the item's
         * type. Both layouts bind the same three fields.
         */
        fun bindItem(holder: BindingAdapter.BindingViewHolder) {
            val model = holder.getModel<BadgeItem>()
            when (holder.itemViewType) {
                R.layout.item_user_decorate_vehicle -> {
                    val itemBinding = holder.getBinding<ItemUserDecorateVehicleBinding>()
                    itemBinding.mBgImage.loadImage(model.tag?.waresImage?.smallImg)
                    itemBinding.mImage.loadImage(model.staticImg)
                    itemBinding.mName.text = model.name
                }
                R.layout.item_user_decorate_avatar_frame -> {
                    val itemBinding = holder.getBinding<ItemUserDecorateAvatarFrameBinding>()
                    itemBinding.mBgImage.loadImage(model.tag?.waresImage?.smallImg)
                    itemBinding.mImage.loadImage(model.staticImg)
                    itemBinding.mName.text = model.name
                }
            }
        }

        fun onItemClick(fragment: UserDecorateFragment, holder: BindingAdapter.BindingViewHolder, viewId: Int) {
            val model = holder.getModel<BadgeItem>()
            // Type 4 opens the avatar frame dialog and type 10 opens the vehicle dialog. Taps on
            // items of any other type do nothing.
            when (model.type) {
                4 -> fragment.showDetailAvatarFrameDialog(model)
                10 -> fragment.showDetailVehicleDialog(model)
            }
        }

        fun refresh(fragment: UserDecorateFragment, layout: PageRefreshLayout) {
            fragment.loadData()
        }
    }

    lateinit var binding: UserDecorateBinding
    var userId: String? = null

    //type 标识类型 4`头像框`10`座驾
    var type = 4

    override fun lazyLoadData() {
        // In BRV, showLoading also runs the onRefresh block registered in initView, which starts
        // the first load.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun initView() {
        userId = arguments?.getString("userId")
        // getInt returns 0 when the key is absent, and missing arguments also give 0. In either
        // case the generic empty layout is chosen below.
        type = arguments?.getInt("type") ?: 0
        binding.mRecyclerView.setup { setupList(this@UserDecorateFragment, this, it) }
        binding.mPageRefreshLayout.onRefresh { refresh(this@UserDecorateFragment, this) }
        binding.mPageRefreshLayout.setEmptyLayout(
            when (type) {
                4 -> R.layout.layout_empty_avatar_frame
                10 -> R.layout.layout_empty_entrt_vehicle
                else -> R.layout.layout_empty
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UserDecorateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun loadData() {
        // The page index is read before the coroutine starts, so the loader gets the page number
        // as it was when the refresh or load-more fired.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope { decorationLoader(this@UserDecorateFragment, index) }
    }

    private fun showDetailVehicleDialog(data: BadgeItem) {
        // Without an attached activity there is no fragment manager, so the tap is ignored.
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val userNobleInfoDialog = UserNobleInfoDialog()
        userNobleInfoDialog.model = data
        userNobleInfoDialog.open(supportFragmentManager)
    }

    private fun showDetailAvatarFrameDialog(data: BadgeItem) {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val decorationDialog = DecorationDialog()
        decorationDialog.model = data
        decorationDialog.open(supportFragmentManager)
    }
}
