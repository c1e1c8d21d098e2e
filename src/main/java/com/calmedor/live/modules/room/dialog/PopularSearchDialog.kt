/*
 * Runs a room search inside a full-screen dialog pinned to the end edge. A search stores the
 * keyword and puts the page layout into loading, which starts a refresh in this page layout. The
 * refresh handler launches SearchResultLoader in the layout's own scope and hands it this dialog.
 * Choosing a result row, or cancelling, closes the dialog.
 */
package com.calmedor.live.modules.room.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.DialogMoreRoomBinding
import app.ui.binding.ItemHomeLivePopularBinding
import app.ui.binding.HomeVoicePopularItemBinding2
import app.chat.model2.PopularRoomModel

class PopularSearchDialog : BaseBindingDialog<DialogMoreRoomBinding>(
    DialogMoreRoomBinding::inflate,
    Gravity.END,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
) {

    var attr: String? = null

    internal var keyword: String? = null

    override fun onCreateDialog() {
        binding?.apply {
            // The keyword is stored before showLoading, so it is already in place when the refresh
            // that showLoading triggers reaches loadData.
            mCommonSearch.callback = {
                keyword = it
                mPageRefreshLayout.showLoading()
            }
            mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }
            mRecyclerView.setup {
                // voice rooms and live rooms use different item layouts
                addType<PopularRoomModel> { if (cate?.attr == LiveType.VOICE.value) R.layout.item_home_voice_popular else R.layout.item_home_live_popular }
                onBind {
                    // Rows are told apart by the layout id that addType returned. Both branches
                    // bind the same PopularRoomModel, and each row's callback dismisses the
                    // dialog.
                    when (itemViewType) {
                        R.layout.item_home_voice_popular -> {
                            val item = getModel<PopularRoomModel>()
                            val itemBinding: HomeVoicePopularItemBinding2 = getBinding()
                            itemBinding.mHomeChat.setData(item) {
                                dismissSafe()
                            }
                        }
                        R.layout.item_home_live_popular -> {
                            val item = getModel<PopularRoomModel>()
                            val itemBinding: ItemHomeLivePopularBinding = getBinding()
                            itemBinding.mHomeLive.setData(item) {
                                dismissSafe()
                            }
                        }
                    }
                }
            }

            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    private fun loadData() {
        binding?.mPageRefreshLayout?.let { pageLayout ->
            pageLayout.scope {
                SearchResultLoader(this@PopularSearchDialog).load(this)
            }
        }
    }

    override fun onShowDialog() {
        // Clears the keyword left from an earlier showing, then starts a fresh load each time the
        // dialog opens.
        keyword = ""
        binding?.apply {
            mPageRefreshLayout?.showLoading()
        }
    }

}
