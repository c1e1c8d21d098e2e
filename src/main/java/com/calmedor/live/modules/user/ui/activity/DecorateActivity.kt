/*
 * Shows a user's avatar and nickname above a two-tab decoration pager whose tabs change the page
 * background. onCreate reads userId and a start position from the intent and closes with a toast
 * if userId is blank. Otherwise initView wires the tabs, the pager and the user observer before
 * initData fetches the user, so the fetched data reaches a UserViewModel that is already observed.
 * The activity acts as its own tab listener, and onDestroy removes that listener and detaches the
 * mediator.
 */
package com.calmedor.live.modules.user.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityDecorateBinding
import com.calmedor.live.modules.user.adapter.DecorationTabAdapter
import com.calmedor.live.utils.S3UrlUtils
import app.event3.ToastEvent
import app.chat.model2.UserInfoModel
import app.user.UserViewModel

class DecorateActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityDecorateBinding

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var selectedIndex = 0

    lateinit var userId: String

    private val vm: UserViewModel by viewModels()

    private fun loadData() {
        scopeNetLife {
            val userInfo = Get<UserInfoModel?>("/user/get_user_info") {
                param("user_id", userId)
            }.await()
            // A null response leaves the view model untouched, so the header keeps whatever it
            // already shows.
            userInfo?.let {
                vm.setUser(userInfo)
            }
        }
    }

    fun initData() {
        loadData()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mTabBgImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_user_decorate_tab.png"))
        binding.mTabImage1.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_user_decorate_tab_avatar_frame.png"))
        binding.mTabImage2.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_user_decorate_tab_vehicle.png"))

        binding.mTabLayout.addOnTabSelectedListener(this)

        val adapter = DecorationTabAdapter(userId, supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            tab.text = adapter.data[position].title
        }

        // The pager moves to the requested start page without animation before the mediator
        // attaches, so the tabs start in step with it.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()

        vm.user.observe(this) {
            binding.mAvatar.setAvatar(it.headimgurl, it.avatarFrame)
            binding.mNickname.text = it.nickname
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which the blank check below rejects.
        userId = intent.getStringExtra("userId") ?: ""
        selectedIndex = intent.getIntExtra("pos", 0)

        // binding is inflated before the blank check so that onDestroy, which still runs after
        // finish, can reach mTabLayout; the mediator is still null at that point and is skipped.
        binding = ActivityDecorateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (userId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()
        initData()
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0, the avatar-frame tab.
        selectedIndex = tab?.position ?: 0

        val colorList = listOf(
            Pair("#150D0A", "#150D0A"),
            Pair("#1F0F35", "#1F0F35"))
        // Index 0 takes the first pair and index 1 the second; each pair repeats a single color,
        // so the 90-degree gradient comes out flat.
        val colorPair = colorList[selectedIndex]
        binding.mBgImage.setBackground(
            DrawableCreator.Builder().setGradientAngle(90)
                .setGradientColor(Color.parseColor(colorPair.first), Color.parseColor(colorPair.second))
                .build()
        )

        // Both tab highlight images are hidden first, and the branch then shows exactly one while
        // choosing the backdrop: index 1 gets the vehicle art and every other index gets the
        // avatar-frame art.
        binding.mTabImage1.visibility = View.INVISIBLE
        binding.mTabImage2.visibility = View.INVISIBLE
        binding.mBackImage.loadImage(
            if (selectedIndex == 1) {
                binding.mTabImage2.visibility = View.VISIBLE
                S3UrlUtils.getAssetsImageUrl("ic_bg_user_decorate_vehicle.png")
            } else {
                binding.mTabImage1.visibility = View.VISIBLE
                S3UrlUtils.getAssetsImageUrl("ic_bg_user_decorate_avatar_frame.png")
            }
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Nothing
    }
}
