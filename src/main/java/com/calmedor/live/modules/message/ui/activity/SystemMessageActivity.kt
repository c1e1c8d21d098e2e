/*
 * Shows a paged list of system messages for one conversation. It picks a row layout per message
 * type and turns currency placeholders in the text into inline icons. onCreate reads the
 * conversation id before initView, because the row binders and the event sent at the end of
 * initView read it. initView registers row types, clicks and the refresh callback, and initData
 * then shows the loading state. Each refresh goes through loadData, which hands the layout's scope
 * and page index to SystemMessageLoader.
 */
package com.calmedor.live.modules.message.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.JumpNavigator
import app.ui.binding.ItemSystemMessageImageBinding
import app.ui.binding.SystemMessageBinding
import app.ui.binding.SystemMessageItem
import app.ui.binding.SystemMessageTextItemBinding
import app.event3.ConversationTag
import messagemodel.ListItemB
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class SystemMessageActivity : PiuActivity() {

    /**
     * Set once in onCreate before any view setup; every view and list callback reaches the layout
     * through it.
     */
    lateinit var binding: SystemMessageBinding

    private var faceUrl: String? = null

    /**
     * Defaults to "system" when the intent carries no id. It chooses the avatar in every row and
     * forms the conversation tag sent from initView.
     */
    internal lateinit var id: String

    companion object {
        const val TAG = "腾讯 IM"
    }

    private fun loadData() {
        // The request runs in the refresh layout's scope and passes the layout's current page
        // index along with this activity.
        binding.mPageRefreshLayout.scope {
            SystemMessageLoader().load(this, this@SystemMessageActivity, binding.mPageRefreshLayout.index)
        }
    }

    fun initData() {
        // Runs after initView, so the onRefresh callback already exists when the loading state
        // starts.
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        // The official icon is appended after the notice title as a 16dp image span with 4dp side
        // margins.
        binding.mTitle.text = StringUtils.getString(R.string.conversation_notice).addSpan(
            "image",
            CenterImageSpan(this, R.drawable.ic_icon_official).setDrawableSizeDp(16).setMarginHorizontalDp(4)
        )
        binding.mRecyclerView.setup {
            // The layout follows the message type: 1 uses the text row, 2 the image row, and any
            // other value the plain row. onBind below must read the binding class that matches
            // this choice.
            addType<ListItemB> {
                when (type) {
                    1 -> R.layout.item_system_message_text
                    2 -> R.layout.item_system_message_image
                    else -> R.layout.item_system_message
                }
            }
            onBind {
                // The placeholder chain uses safe calls, so a message without content or text
                // leaves content null and the row shows no text. Each placeholder found becomes an
                // 18dp icon span with 6dp side margins.
                val item = getModel<ListItemB>()
                // Replace the currency placeholders in the text with their icons
                val content = item.content?.text?.replaceSpan("[crystal_icon]") {
                    "".addSpan(
                        "image",
                        CenterImageSpan(context, R.drawable.ic_icon_crystal).setDrawableSizeDp(18).setMarginHorizontalDp(6)
                    )
                }?.replaceSpan("[diamond_icon]") {
                    "".addSpan(
                        "image",
                        CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(18).setMarginHorizontalDp(6)
                    )
                }?.replaceSpan("[points_icon]") {
                    "".addSpan(
                        "image",
                        CenterImageSpan(context, R.mipmap.icon_points).setDrawableSizeDp(18).setMarginHorizontalDp(6)
                    )
                }

                // Each branch picks the avatar the same way: the official-message icon when id
                // equals "@RBT#005", otherwise the system icon. Each then sets the time-ago text
                // and the content.
                when (item.type) {
                    1 -> {
                        val mItemBinding = getBinding<SystemMessageTextItemBinding>()
                        if (id == "@RBT#005") {
                            mItemBinding.mAvatar.loadImage(R.mipmap.ic_icon_official_message)
                        } else {
                            mItemBinding.mAvatar.loadImage(R.drawable.ic_icon_system_message)
                        }
                        mItemBinding.mCreateAt.text = DateUtils.formatTimeAgo(item.createAt)
                        mItemBinding.mContent.text = content
                    }
                    2 -> {
                        val mItemBinding = getBinding<ItemSystemMessageImageBinding>()
                        if (id == "@RBT#005") {
                            mItemBinding.mAvatar.loadImage(R.mipmap.ic_icon_official_message)
                        } else {
                            mItemBinding.mAvatar.loadImage(R.drawable.ic_icon_system_message)
                        }
                        mItemBinding.mCreateAt.text = DateUtils.formatTimeAgo(item.createAt)
                        mItemBinding.mContent.text = content
                        // Only image rows bind a picture and a title, so a type 2 message also
                        // shows item.image and item.title.
                        mItemBinding.mImage.loadImage(item.image)
                        mItemBinding.mTitle.text = item.title
                    }
                    else -> {
                        val mItemBinding = getBinding<SystemMessageItem>()
                        if (id == "@RBT#005") {
                            mItemBinding.mAvatar.loadImage(R.mipmap.ic_icon_official_message)
                        } else {
                            mItemBinding.mAvatar.loadImage(R.drawable.ic_icon_system_message)
                        }
                        mItemBinding.mCreateAt.text = DateUtils.formatTimeAgo(item.createAt)
                        mItemBinding.mContent.text = content
                    }
                }
            }
            // The see button and the content area act the same: each opens the item's jump target
            // through JumpNavigator and does nothing when jump is null.
            onClick(R.id.mSee) {
                val item = getModel<ListItemB>()
                if (item.jump != null) {
                    JumpNavigator.startJump(this@SystemMessageActivity, item.jump)
                }
            }
            onClick(R.id.mContentLayout) {
                val item = getModel<ListItemB>()
                if (item.jump != null) {
                    JumpNavigator.startJump(this@SystemMessageActivity, item.jump)
                }
            }
        }
        binding.mPageRefreshLayout.run {
            upFetchEnabled = true
            // Refresh requests go back through loadData.
            onRefresh {
                loadData()
            }
        }

        // The tag is built from id, for example c2c_system when the intent had no id.
        sendEvent(
            ConversationTag("刷新会话列表", "c2c_%s".format(id))
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SystemMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        faceUrl = intent.getStringExtra("faceUrl") ?: ""
        id = intent.getStringExtra("id") ?: "system"
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
