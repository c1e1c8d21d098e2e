/*
 * Shows a paged gift wall for the user whose id arrives as the "userId" intent extra. onCreate
 * rejects a blank id before any list or data setup. initView binds each gift row and registers the
 * refresh handler. initData puts the refresh layout into its loading state, which fires that
 * handler. loadData then posts the current page to /user/gift_wall and appends the result to the
 * list.
 */
package com.calmedor.live.modules.user.ui.activity

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ActivityGiftWallBinding
import app.ui.binding.ItemGiftWallBinding
import app.event3.HelpEvent
import app.event3.ToastEvent
import app.model.UserGiftModel

class GiftWallActivity : PiuActivity() {

    private lateinit var userId: String
    lateinit var binding: ActivityGiftWallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the blank check below covers both absent and
        // blank ids.
        userId = intent.getStringExtra("userId") ?: ""

        binding = ActivityGiftWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning here skips initView and initData, so no request is sent without a user id.
        if (userId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        // initView must run first: the onRefresh handler has to be registered before showLoading
        // starts the first load.
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet.png"))

        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener {
            sendEvent(HelpEvent("gift_wall"))
        }

        binding.mRecyclerView.setup {
            addType<UserGiftModel>(R.layout.item_gift_wall)
            onBind {
                val itemBinding = getBinding<ItemGiftWallBinding>()

                itemBinding.mTitle.text = getModel<UserGiftModel>().name // 礼物名称

                val count = getModel<UserGiftModel>().count
                // The count badge is hidden for a blank count or the literal "0"; "12500" is shown
                // through the separator formatter, while "0" hides the badge.
                itemBinding.mCount.visibility = if (count.isNotBlank() && count != "0") {
                    View.VISIBLE
                } else View.GONE
                itemBinding.mCount.text = formatAsAmountWithSeparator(count) // 礼物数量

                // Lit gifts get the full-color image and a selected background; unlit gifts use
                // the gray image loader and an unselected background.
                if (getModel<UserGiftModel>().isLight) { //是否点亮
                    itemBinding.mImage.loadImage(getModel<UserGiftModel>().img)
                    itemBinding.mDesc.setText(R.string.lighted)
                    itemBinding.mGiftBg.isSelected = true
                } else {
                    itemBinding.mImage.loadGrayImage(getModel<UserGiftModel>().img)
                    itemBinding.mDesc.setText(R.string.unlighted)
                    itemBinding.mGiftBg.isSelected = false
                }
            }
        }

        // 监听下拉刷新
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

    }

    private fun loadData() {
        // The layout's current page index is captured before launching and sent as the page
        // parameter.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            val response = Post<List<UserGiftModel>>("/user/gift_wall") {
                param("user_id", userId)
                param("page", index)
            }.await()
            binding.mPageRefreshLayout.addData(response)
        }
    }
}
