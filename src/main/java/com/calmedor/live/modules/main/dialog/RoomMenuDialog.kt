/*
 * Bottom sheet that shows games in a four-column grid, grouped under section title rows.
 * onCreateDialog sets up the grid, its three row types and the refresh handler. onShowDialog puts
 * the page layout into its loading state, and loadData runs only from that refresh handler.
 * loadData sends two requests together, builds one mixed list of title strings and game entries,
 * and passes it to the page layout. Tapping a game jumps to it and closes the sheet.
 */
package com.calmedor.live.modules.main.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.utils.JumpNavigator
import app.ui.binding.DialogGameCenterBinding
import app.ui.binding.RoomMenuGameBinding
import app.ui.binding.RoomMenuGameRecommendBinding
import app.ui.binding.RoomMenuTitleBinding
import app.chat.model2.TabSwitchModel
import app.chat.model2.RecommendResponse
import app.chat.model2.RecommendResponse.RecommendCover
import app.chat.model2.RecommendResponse.RecommendItem

class RoomMenuDialog : BaseBottomSheetDialog<DialogGameCenterBinding>(DialogGameCenterBinding::inflate) {
    companion object {}

    override fun onCreateDialog() {
        binding?.let {
            val layoutManager = GridLayoutManager(activity, 4)
            layoutManager.spanSizeLookup = GameSpanSizeLookup(it)
            it.mGame.layoutManager = layoutManager
            it.mGame.setup {
                addType<String>(R.layout.item_room_menu_title)
                addType<RecommendItem>(R.layout.item_room_menu_game)
                addType<RecommendCover>(R.layout.item_room_menu_game_recommend)
                // Each model class is tied to one layout, so the layout id is enough to pick the
                // matching model type and binding.
                onBind {
                    when (itemViewType) {
                        R.layout.item_room_menu_title -> {
                            val model = getModel<String>()
                            getBinding<RoomMenuTitleBinding>().mTitle.text = model
                        }
                        R.layout.item_room_menu_game -> {
                            val model = getModel<RecommendItem>()
                            val itemBinding = getBinding<RoomMenuGameBinding>()
                            itemBinding.mIcon.loadImage(model.img)
                            itemBinding.mTitle.text = model.title
                        }
                        R.layout.item_room_menu_game_recommend -> {
                            val model = getModel<RecommendCover>()
                            val itemBinding = getBinding<RoomMenuGameRecommendBinding>()
                            itemBinding.mIcon.loadImage(model.img)
                            itemBinding.mTitle.text = model.title
                        }
                    }
                }
                // Opens the tapped entry through JumpNavigator with true, then dismisses the
                // sheet.
                onClick(R.id.mLayout) {
                    val model = getModel<RecommendItem>()
                    JumpNavigator.startJump(activity, model, true)
                    dismissSafe()
                }
            }
            // All data comes from one request round, so only pull-to-refresh is enabled and paging
            // is off.
            it.mPageRefreshLayout.setEnableLoadMore(false)
            it.mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        // Launch the coroutine within the context of the NetScope
       scopeNetLife {
            // Both requests start before either is awaited, so they run at the same time instead
            // of one after the other.
            val switchData = Post<TabSwitchModel>("/game/game_switch")
            val gameIndex = Post<RecommendResponse>("/game/index") {
                param("show_scene", 2)
            }

            val switch =  switchData.await()
            val recommend=  gameIndex.await()
            binding?.let {
                val list = arrayListOf<Any>()
                // If tabSwitch is anything other than 1, no rows are added and the empty list goes
                // to the page layout.
                if (switch.tabSwitch == 1) {
                    it.mTitle.visibility = View.VISIBLE
                    // A section's title is added only when that section has entries. For example,
                    // an empty recommend and a list of 3 gives 4 rows: one title and three games.
                    if (recommend.recommend.isNotEmpty()) {
                        list.add(StringUtils.getString(R.string.hot_recommend))
                        list.addAll(recommend.recommend)
                    }
                    if (recommend.list.isNotEmpty()) {
                        list.add(StringUtils.getString(R.string.more_game))
                        list.addAll(recommend.list)
                    }
                }
                // isEmpty decides whether the empty state shows. The trailing lambda reports more
                // data whenever rows were added, but load more stays disabled.
                binding?.mPageRefreshLayout?.addData(list, isEmpty = { list.isEmpty() }) {
                    list.isNotEmpty()
                }
            }
        }
    }
}
