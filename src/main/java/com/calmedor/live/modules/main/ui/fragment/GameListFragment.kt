/*
 * Shows a lazily loaded list of games and recommended covers in a multi-type RecyclerView inside a
 * refresh layout. The first lazy load only puts the layout into its loading state, which also
 * fires its refresh listener, and every refresh goes through loadData into LoadGameListLambda.
 * Tapping a game row or its play button must pass a token check before it navigates. binding is
 * set in onCreateView and read by every other instance method, so those must run after it.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.ImManager
import app.ui.binding.FragmentGameBinding
import app.ui.binding.ItemGameBinding
import app.ui.binding.ItemGameRecommendBinding
import app.ui.binding.ItemGameTitleBinding
import app.event.MessageEvent2
import app.chat.model2.RecommendResponse.RecommendCover
import app.chat.model2.RecommendResponse.RecommendItem
import com.drake.spannable.addSpan

class GameListFragment : BaseLazyFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGameBinding

    override fun initView() {

        // Each list model's runtime type picks its layout: String gives a section title, Int a
        // divider with nothing bound, RecommendCover a recommend card and RecommendItem a game
        // row.
        binding.mRecyclerView.setup {
            addType<String>(R.layout.item_game_title)
            addType<Int>(R.layout.item_divider_horizontal)
            addType<RecommendCover>(R.layout.item_game_recommend)
            addType<RecommendItem>(R.layout.item_game)
            onBind {
                when (itemViewType) {
                    R.layout.item_game_title -> {
                        val model = getModel<String>()
                        val binding = getBinding<ItemGameTitleBinding>()
                        binding.mTitle.text = model
                    }

                    R.layout.item_game_recommend -> {
                        val model = getModel<RecommendCover>()
                        val binding = getBinding<ItemGameRecommendBinding>()
                        binding.mImage.loadImage(model.cover)
                        binding.mTitle.text = model.title
                        binding.mSubTitle.text = model.description
                        // Only multiplayer == 1 selects the second tag text; 0 or any other value
                        // falls back to the first.
                        binding.mTag.text = if (model.multiplayer == 1) {
                            StringUtils.getString(R.string.game_tag_tips_02)
                        } else {
                            StringUtils.getString(R.string.game_tag_tips_01)
                        }
                    }

                    R.layout.item_game -> {
                        val model = getModel<RecommendItem>()
                        val binding = getBinding<ItemGameBinding>()

                        binding.mImage.loadImage(model.img)
                        binding.mTitle.text = model.title
                        binding.mPlayNum.text = formatAsAmount(model.playNum)

                        // Children whose index is below popularStar turn yellow and the rest grey;
                        // with five stars and popularStar 3, indices 0–2 are yellow and 3–4 grey.
                        // Children that are not image views are skipped but still use up an index.
                        for (i in 0 until binding.mStarLayout.childCount) {
                            val v = binding.mStarLayout.getChildAt(i)
                            if (v is AppCompatImageView) {
                                v.setColorFilter(
                                    Color.parseColor(
                                        when {
                                            i < model.popularStar -> "#FFCB46"
                                            else -> "#D9D9D9"
                                        }
                                    )
                                )
                            }
                        }

                        // Puts the same multiplayer tag, a dot and the description together into
                        // one line of text.
                        binding.mDesc.text = StringUtils.getString(if (model.multiplayer == 1) R.string.game_tag_tips_02 else R.string.game_tag_tips_01)
                            .addSpan("·").addSpan(model.description)
                    }
                }
            }

            // The whole row and its play button both open the game. The model is read as
            // RecommendItem, and navigation runs only inside ImManager.checkToken's callback.
            onClick(R.id.mLayout) {
                ImManager.checkToken {
                    val model = getModel<RecommendItem>()
                    JumpNavigator.startJump(activity, model)
                }
            }
            onClick(R.id.mPlay) {
                ImManager.checkToken {
                    val model = getModel<RecommendItem>()
                    JumpNavigator.startJump(activity, model)
                }
            }

        }

        // Without paging, the whole list comes from one refresh.
        binding.mPageRefreshLayout.setEnableLoadMore(false)

        binding.mPageRefreshLayout.onRefresh { loadData() }

        // Only a PageLoadEvent with position 0 refreshes this page, and only while it is shown.
        receiveEvent<MessageEvent2> { autoRefreshFirstTab(this, it) }

    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // Runs LoadGameListLambda for this fragment inside a coroutine scope made from the refresh
        // layout.
        binding.mPageRefreshLayout.scope {
            LoadGameListLambda(this@GameListFragment).invoke(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun getInstance(): GameListFragment = FragmentFactoryCompanion.getInstance()
    }
}
