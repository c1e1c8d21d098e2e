/*
 * Searches contacts by keyword and lists the matching users in a paged, refreshable list. The
 * search button and the search field's callback both store the keyword and call search, which
 * either clears the list or shows the loading state. The refresh handler then runs loadData, which
 * passes the page index to ContactsSearchLoader. Tapping a row opens a chat or a profile depending
 * on follow status, and tapping an avatar may post a room-entry event instead.
 */
package com.calmedor.live.modules.user.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityContactsSearchBinding
import app.ui.binding.ItemContactsBinding
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import app.event.RoomEntryInfo
import app.model.UserStatus

class ContactsSearchActivity : PiuActivity() {

    lateinit var binding: ActivityContactsSearchBinding
    /**
     * Null or blank until the user searches; search treats both the same, as no query.
     */
    internal var keyword: String? = null

    private fun loadData() {
        // The coroutine is scoped to the refresh layout, and index is the page that layout is
        // currently loading.
        binding.mPageRefreshLayout.scope { ContactsSearchLoader(this@ContactsSearchActivity, binding.mPageRefreshLayout.index)(this) }
    }

    private fun openUserDetails(userId: String?) {
        ActivityUtils.startActivity(Intent(this, UserDetailsActivity::class.java).apply {
            putExtra("userId", userId)
        })
    }

    private fun search() {
        // A blank keyword drops old results rather than querying; any other keyword relies on
        // showLoading starting a refresh, which reaches loadData through onRefresh.
        if (keyword.isNullOrBlank()) {
            binding.mRecyclerView.models = emptyList()
            binding.mPageRefreshLayout.showEmpty()
        } else {
            binding.mPageRefreshLayout.showLoading()
        }
    }

    fun initData() {
        binding.mPageRefreshLayout.showEmpty()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mSearchBtn.setDebouncedOnClickListener {
            keyword = binding.mCommonSearch.getText()
            search()
        }

        binding.mCommonSearch.callback = {
            keyword = it
            search()
        }

        binding.mRecyclerView.setup {
            addType<UserStatus>(R.layout.item_contacts)
            onBind {
                val model = getModel<UserStatus>()
                val binding = getBinding<ItemContactsBinding>()
                binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                binding.mNickname.text = model.nickname
                binding.mLevel.setIcon(model.vipImg)
                binding.mCountry.setIcon(model.country?.icon)
                binding.mDesc.text = model.signature
            }
            onClick(R.id.mLayout) {
                val model = getModel<UserStatus>()
                // Only a follow value of exactly 1 opens the chat, passing the IM user id and type
                // 0; every other value falls back to the profile page.
                if (model.follow == 1) {
                    ActivityUtils.startActivity(Intent(context, ChatActivity::class.java).apply {
                        putExtra("id", model.imUserId)
                        putExtra("type", 0)
                    })
                } else {
                    openUserDetails(model.userId)
                }
            }

            // A user sitting on a mic leads to the room, anyone else to the profile
            onClick(R.id.mAvatar) {
                val model = getModel<UserStatus>()
                // A missing room or micPosition counts as -1, so only positions 0 and up lead to
                // the room; if that room's id is blank, the tap does nothing and the profile does
                // not open either.
                if ((model.room?.micPosition ?: -1) > -1) {
                    val roomId = model.room?.roomId?.takeIf { it.isNotBlank() }
                    roomId?.let { value -> sendEvent(RoomEntryInfo(value)) }
                } else {
                    openUserDetails(model.userId)
                }
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated before initView and initData use it.
        binding = ActivityContactsSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
