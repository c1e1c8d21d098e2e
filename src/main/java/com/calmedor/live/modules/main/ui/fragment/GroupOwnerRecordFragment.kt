/*
 * Fragment listing chat messages in a paged RecyclerView, rendering each as an image row when its
 * type is 2 and as a text row otherwise. onCreateView inflates the binding that initView and
 * lazyLoadData then use, so it must run before them. initView reads the group id argument and
 * registers the row layouts and binders. It also hooks refresh to loadData, which passes the
 * refresh layout's current page index to loadPage inside that layout's scope.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.model2.ChatMessage
import app.ui.binding.ChatGroupOwnerRecordBinding
import app.ui.binding.ItemGroupOwnerRecordImageBinding
import app.ui.binding.ItemGroupOwnerRecordTextBinding
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.utils.ImagePreviewHelper

/**
 * 群主记录页面
 */
class GroupOwnerRecordFragment : BaseLazyFragment() {

    companion object {}

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: ChatGroupOwnerRecordBinding

    /**
     * Stays empty when the fragment has no imGroupId argument.
     */
    internal var imGroupId: String = ""

    private fun loadData() {
        // The index is read before the scope is launched, so the page requested is the one that
        // was current when the refresh fired.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            this@GroupOwnerRecordFragment.loadPage(index)
        }
    }

    override fun initView() {
        imGroupId = arguments?.getString("imGroupId") ?: ""

        // 防止刷新闪烁, 屏蔽闪烁动画
        binding.mRecyclerView.itemAnimator?.changeDuration = 0

        binding.mRecyclerView.setup {
            addType<ChatMessage> {
                when (type) {
                    2 -> R.layout.item_group_owner_record_image
                    else -> R.layout.item_group_owner_record_text
                }
            }

            onBind {
                when (itemViewType) {
                    R.layout.item_group_owner_record_image -> {
                        val item = getModel<ChatMessage>()

                        val binding = getBinding<ItemGroupOwnerRecordImageBinding>()
                        binding.mAvatar.loadImage(item.user?.headimgurl)
                        binding.mNickname.text = item.user?.nickname.orEmpty()
                        binding.mTime.text = item.time.orEmpty()

                        // Size comes from the message's image dimensions, or 0 by 0 when there is
                        // no image. Because constrainedWidth is set below, a width larger than the
                        // space from the nickname start to the parent end is clamped to that
                        // space.
                        val layoutParams = ConstraintLayout.LayoutParams(
                                item.image?.width ?: 0,
                                item.image?.height ?: 0
                        )
                        val textId = R.id.mNickname
                        layoutParams.topToBottom = textId // 顶部位于 mNickname 文字的底部
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.startToStart = textId // 对齐 mNickname 位置
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        // A bias of 0 keeps an image narrower than the available space against the
                        // nickname start instead of centering it.
                        layoutParams.horizontalBias = 0.0F
                        layoutParams.constrainedWidth = true
                        layoutParams.topMargin = SizeUtils.dp2px(8.0F)
                        binding.mImage.layoutParams = layoutParams

                        binding.mImage.loadImage(item.image?.url)
                        binding.mImage.setCornerRadius(6.dp.toFloat())
                        binding.mImage.setDebouncedOnClickListener {
                            previewRecordImage(item, this@onBind)
                        }
                    }
                    R.layout.item_group_owner_record_text -> {
                        val item = getModel<ChatMessage>()

                        val binding = getBinding<ItemGroupOwnerRecordTextBinding>()
                        binding.mAvatar.loadImage(item.user?.headimgurl)
                        binding.mNickname.text = item.user?.nickname.orEmpty()
                        binding.mTime.text = item.time.orEmpty()

                        val content = item.text.orEmpty()
                        EmojiUtils.handlerEmojiText(binding.mContent, content, false)
                    }
                }
            }

        }
        // The pull gesture is off, but the onRefresh handler stays registered, so refreshes
        // started from code still call loadData.
        binding.mPageRefreshLayout.setEnableRefresh(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun lazyLoadData() {
        // Only switches the layout into its loading state; pages are loaded only through the
        // onRefresh handler.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ChatGroupOwnerRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the preview with the row's context. Messages with a missing or blank image URL are
     * ignored, so taps on them do nothing.
     */
    private fun previewRecordImage(item: ChatMessage, holder: BindingAdapter.BindingViewHolder) {
        val url = item.image?.url.orEmpty()
        if (url.isBlank()) return
        ImagePreviewHelper.previewImage(holder.context, url)
    }

}
