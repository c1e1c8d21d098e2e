/*
 * Shows the screen after a room ends: it reads the roomId and attr extras, wires the close and
 * follow buttons, sets up a list of popular rooms, then loads data inside a dialog-backed scope
 * through RoomFinishLoader. The follow button does nothing while master is null or its userId is
 * blank.
 */
package com.calmedor.live.modules.room.ui.activity

import android.os.Bundle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.ItemHomeLivePopularBinding
import app.ui.binding.HomeVoicePopularItemBinding2
import app.ui.binding.RoomFinishBinding
import app.chat.model2.PopularRoomModel
import app.chat.model2.UserInfoModel

class RoomFinishActivity : PiuActivity() {
    lateinit var binding: RoomFinishBinding

    var roomId: String = ""
    var attr: String = ""

    var master: UserInfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RoomFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so roomId and attr are never null.
        roomId = intent.getStringExtra("roomId").orEmpty()
        attr = intent.getStringExtra("attr").orEmpty()

        initView()
        initData()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()

        binding.mClose.setDebouncedOnClickListener { finish() }
        // master is read when the button is tapped, not when the listener is set, so a value
        // assigned after loading is used.
        binding.mFollow.setDebouncedOnClickListener { follow(master?.userId) }

        binding.mRecyclerView.setup {
            // An item whose cate attr equals LiveType.VIDEO.value gets the live layout; a null
            // cate or any other attr falls to the voice layout.
            addType<PopularRoomModel> {
                if (cate?.attr == LiveType.VIDEO.value) {
                    R.layout.item_home_live_popular
                } else {
                    R.layout.item_home_voice_popular
                }
            }
            onBind {
                // itemViewType is the layout id returned by addType, so each branch casts to the
                // binding for that layout.
                when (itemViewType) {
                    R.layout.item_home_voice_popular -> {
                        val item = getModel<PopularRoomModel>()
                        val binding = getBinding<HomeVoicePopularItemBinding2>()
                        // The callback given to setData finishes this activity when it is invoked.
                        binding.mHomeChat.setData(item) {
                            finish()

                        }
                    }

                    R.layout.item_home_live_popular -> {
                        val item = getModel<PopularRoomModel>()
                        val binding = getBinding<ItemHomeLivePopularBinding>()

                        binding.mHomeLive.setData(item) { finish() }
                    }
                }
            }
        }
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            // The scope's own receiver is passed with the activity, so the loader runs under the
            // dialog's lifetime.
            RoomFinishLoader.load(this, this@RoomFinishActivity)
        }
    }

    private fun follow(userId: String?) {
        // A null or blank id returns before any request is made.
        if (userId.isNullOrBlank()) return
        scopeDialog {
            followUser(this@RoomFinishActivity, userId)
        }
    }
}
