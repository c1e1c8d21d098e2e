/*
 * Shows a CP relation home screen with a header holding both users' avatars, a level progress bar,
 * an exp figure, and a reward list fetched from the intimate_home endpoint. onCreate reads the
 * imUserId extra and then calls initView to wire clicks, the list adapter, pull-to-refresh and
 * LiveData observers. initData then calls showLoading. loadData runs only from the onRefresh
 * callback. It posts the request, fills the list and the exp text directly, and passes the level
 * and both users to the ViewModel, whose observers redraw the header.
 */
package com.calmedor.live.modules.cp.ui.activity

import com.calmedor.live.dialog.showBottom
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.cp.dialog.CpInfoDialog
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.RelationHomeModel
import com.calmedor.live.modules.cp.model.UserModel
import app.ui.binding.ActivityFriendHomeBinding
import app.ui.binding.ItemCpLevelRewardBinding
import app.ui2.CpRelationViewModel

class FriendHomeActivity : PiuActivity() {
    lateinit var binding: ActivityFriendHomeBinding

    private val houseViewModel: CpRelationViewModel by viewModels()

    private var imUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the extra is missing; it is still sent as im_user_id unchanged.
        imUserId = intent.getStringExtra("imUserId")
        binding = ActivityFriendHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

    fun initView() {
        setupEdgeToEdgeForRoot(binding.mRootLayout)

        binding.mSpaceBg.loadImage(R.mipmap.img_bg_cp_reward)

        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mHelp.setDebouncedOnClickListener {
            openCpHelpDialog()
        }

        binding.mRecyclerView.setup {
            setupPrizeList(this)
        }

        // With load-more off, the list only changes through refresh, so each response fills one
        // page.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // These observers fire only after loadData calls the ViewModel setters, so the header
        // stays empty until the first response arrives.
        houseViewModel.cpLevel.observe(this) {
            bindLevel(this, it)
        }
        houseViewModel.self.observe(this) {
            bindUserHeader(this, it)
        }
        houseViewModel.target.observe(this) {
            bindTargetHeader(this, it)
        }
        houseViewModel.permissions.observe(this) {
            ignoreList(it)
        }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun bindUserHeader(
        activity: FriendHomeActivity,
        model: UserModel
    ) {
        activity.binding.mHeaderLayout.mAvatar.setAvatar(model.headimgurl, model.avatarFrame)
        activity.binding.mHeaderLayout.mNickname.text = model.nickname
    }

    private fun bindTargetHeader(
        activity: FriendHomeActivity,
        model: UserModel
    ) {
        activity.binding.mHeaderLayout.mTargetAvatar.setAvatar(model.headimgurl, model.avatarFrame)
        activity.binding.mHeaderLayout.mTargetNickname.text = model.nickname
    }

    // Permission updates need no handling on this screen.
    private fun ignoreList(list: List<*>) {
    }

    /**
     * Only PrizeModel items are registered, so the list shows prizeList entries and nothing else.
     */
    private fun setupPrizeList(adapter: BindingAdapter) {
        adapter.addType<RelationHomeModel.PrizeModel>(R.layout.item_cp_level_reward)
        adapter.onBind {
            bindPrizeItem(this)
        }
    }

    private fun bindPrizeItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<RelationHomeModel.PrizeModel>()
        val itemBinding = holder.getBinding<ItemCpLevelRewardBinding>()
        itemBinding.mIcon.loadImage(model.staticImg)
        itemBinding.mName.text = model.name
        itemBinding.mDesc.text = model.desc
        // A receiveStatus of 1 shows the sign icon; any other value, including 0, hides it.
        itemBinding.mSignIcon.visibility =
            if (model.receiveStatus == 1) View.VISIBLE else View.GONE
    }

    private fun bindLevel(
        activity: FriendHomeActivity,
        model: LevelModel
    ) {
        // For example, nowLevel 3 gives "Lv.3"; the "%s" format returns the concatenated string as
        // it is.
        activity.binding.mHeaderLayout.mCurrentLevel.text =
            String.format("%s", "Lv." + model.info.nowLevel)
        activity.binding.mHeaderLayout.mNextLevel.text =
            String.format("%s", "Lv." + model.info.nextLevel)
        // The bar is given nowExp against nextExp, so nowExp 40 and nextExp 100 draw it at that
        // ratio.
        activity.binding.mHeaderLayout.mSeeGradientProgressBar.setProgress(
            model.info.nowExp,
            model.info.nextExp,
            true
        )
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            val mModel: RelationHomeModel? =
                Post<RelationHomeModel?>("/cp_api/intimate_home") {
                    param("im_user_id", imUserId)
                }.await()

            binding.mHeaderLayout.mExp.text =
                mModel?.bind?.exp.formatAsAmount(2)
            val prizeList = mModel?.prizeList ?: emptyList()
            // A null response becomes an empty list, which drives the empty state through isEmpty.
            binding.mPageRefreshLayout.addData(
                prizeList,
                isEmpty = { prizeList.isEmpty() },
                hasMore = { prizeList.isNotEmpty() }
            )
            // Default models are posted when fields are missing, so a failed or empty response
            // still resets the header.
            houseViewModel.setCpLevel(mModel?.level ?: LevelModel())
            houseViewModel.setSelf(mModel?.bind?.self ?: UserModel())
            houseViewModel.setTarget(mModel?.bind?.target ?: UserModel())
        }
    }

    private fun openCpHelpDialog() {
        CpInfoDialog.getInstance().showBottom(supportFragmentManager)
    }

}
