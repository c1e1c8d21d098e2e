/*
 * Shows the home page of a CP relationship: both members' avatars and nicknames, the current and
 * next level with an experience bar, a house image, a keepsake icon and a list of privileges.
 * onCreate reads the imUserId extra, inflates the binding, wires clicks and LiveData observers in
 * initView, and only then calls initData to load. The views change only through the observers
 * registered on houseViewModel. Buttons open the help, task and reward bottom dialogs or the rank
 * page.
 */
package com.calmedor.live.modules.cp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.CpHomeBinding
import app.ui.binding.ItemCpHousePerBinding
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.collect.ui.activity.CollectRankActivity
import com.calmedor.live.modules.cp.dialog.CpInfoDialog
import com.calmedor.live.modules.cp.dialog.CpRewardDialog
import com.calmedor.live.modules.cp.dialog.CpTaskDialog
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.RelationHomeModel
import app.ui2.CpRelationViewModel

class CpHomeActivity : PiuActivity() {
    /**
     * Assigned in onCreate before initView runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CpHomeBinding

    internal val houseViewModel: CpRelationViewModel by viewModels()

    /**
     * Read only by openCpRewardDialog, which opens nothing while this is null.
     */
    internal var data: RelationHomeModel? = null
    /**
     * Null when the launching intent has no "imUserId" extra.
     */
    internal var imUserId: String? = null

    fun initView() {
        setupEdgeToEdgeForRoot(binding.mRootLayout)
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener {
            openCpHelpDialog()
        }
        binding.mTask.setDebouncedOnClickListener {
            openCpTaskDialog()
        }
        binding.mReward.setDebouncedOnClickListener {
            openCpRewardDialog()
        }
        binding.mRank.setDebouncedOnClickListener {
            openRankPage()
        }
        // Rows are bound from LevelModel.PrivilegeModel, and their contents arrive later from the
        // permissions observer at the end of this method.
        binding.mRecyclerView.setup {
            addType<LevelModel.PrivilegeModel>(R.layout.item_cp_house_per)
            onBind {
                val binding = getBinding<ItemCpHousePerBinding>()
                val model = getModel<LevelModel.PrivilegeModel>()
                binding.mIcon.loadImage(model.icon)
                binding.mName.text = model.name
            }
        }
        // 绑定道具
        houseViewModel.keepsake.observe(this) {
            binding.mIcon.loadImage(it.staticImg)
        }
        // 绑定等级
        houseViewModel.cpLevel.observe(this) {
            binding.apply {
                // Formatting with "%s" returns the built text unchanged, so nowLevel 3 shows
                // "Lv.3".
                mCurrentLevel.text = String.format("%s", "Lv.${it.info.nowLevel}")
                mNextLevel.text = String.format("%s", "Lv.${it.info.nextLevel}")
                // Fills the bar as nowExp out of nextExp, so 40 and 100 fill it to 40 percent.
                mSeeGradientProgressBar.setProgress(it.info.nowExp, it.info.nextExp,true)
                mHouseImage.loadImage(it.config.homeImg)
                // Joins level and name, so level 3 with name "Home" shows "Lv.3 Home".
                mHouseName.text = String.format("%s", "Lv.${it.info.nowLevel} ${it.name}")
            }
        }
        // 绑定自己
        houseViewModel.self.observe(this) {
            binding.apply {
                mAvatar.setAvatar(it.headimgurl, it.avatarFrame)
                mNickname.text = it.nickname
            }
        }
        // 绑定目标人
        houseViewModel.target.observe(this) {
            binding.apply {
                mTargetAvatar.setAvatar(it.headimgurl, it.avatarFrame)
                mTargetNickname.text = it.nickname
            }
        }
        houseViewModel.permissions.observe(this) {
            // Each emission replaces the whole models list of the privilege list set up above.
            binding.mRecyclerView.models = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imUserId = intent.getStringExtra("imUserId")
        binding = CpHomeBinding.inflate(layoutInflater)
        // The binding must be set before initView, which dereferences it, and the observers are
        // registered before initData starts loading.
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun openCpRewardDialog() {
        // Returns early without showing a dialog when data is null.
        CpRewardDialog.getInstance(data ?: return).showBottom(supportFragmentManager)
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        // scopeDialog shows a loading dialog while the block runs in its coroutine scope, and the
        // activity is passed in as the loader's receiver argument.
        scopeDialog {
            loadIntimateHomeCoroutine(this@CpHomeActivity)
        }
    }

    /**
     * CP任务
     */
    private fun openCpTaskDialog() {
        CpTaskDialog().showBottom(supportFragmentManager)
    }

    /**
     * CP帮助
     */
    private fun openCpHelpDialog() {
        CpInfoDialog.getInstance().showBottom(supportFragmentManager)
    }

    /**
     * 排行榜
     */
    private fun openRankPage() {
        val intent = Intent(this, CollectRankActivity::class.java)
        intent.putExtra("type", "CP")
        ActivityUtils.startActivity(intent)
    }

}
