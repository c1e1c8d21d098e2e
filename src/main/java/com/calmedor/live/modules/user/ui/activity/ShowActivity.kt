/*
 * Shows a refreshable list of ShowModel items under a wallet header image. onCreate inflates the
 * binding and runs initView before initData, so the refresh handler is registered before
 * showLoading is called. Data is fetched only through that onRefresh handler, which runs loadData.
 */
package com.calmedor.live.modules.user.ui.activity

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ItemShowBinding
import app.ui.binding.ShowActivityBinding
import app.model.ShowModel

class ShowActivity : PiuActivity() {

    lateinit var binding: ShowActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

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

        binding.mRecyclerView.setup {
            addType<ShowModel>(R.layout.item_show)
            onBind {
                val model = getModel<ShowModel>()
                // 首次绑定时通过反射创建ItemShowBinding并缓存到viewBinding
                val itemBinding = if (viewBinding == null) {
                    // bind(View) is a static method, so it is invoked with a null receiver. Each
                    // view holder pays the reflection cost once, on its first bind.
                    val created = ItemShowBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemShowBinding
                    viewBinding = created
                    created
                } else {
                    viewBinding as ItemShowBinding
                }
                itemBinding.apply {
                    mImage.loadImage(model.img)
                    mTitle.text = model.title
                    mTime.text = model.timeRange
                    // The hot count is shown with separator formatting rather than as a raw
                    // number.
                    mHot.text = model.hot.formatAsAmountWithSeparator()
                }
            }
            // Clicks on an item's mLayout view hand that item's model to JumpNavigator.
            onClick(R.id.mLayout) {
                val model = getModel<ShowModel>()
                JumpNavigator.startJump(this@ShowActivity, model)
            }
        }

        // Paging is switched off, so the list is filled by a single refresh load.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        // The block passed here, an ActiveListLoader built with this activity, runs in a coroutine
        // scope tied to the refresh layout.
        binding.mPageRefreshLayout.scope(block = ActiveListLoader(this))
    }
}
