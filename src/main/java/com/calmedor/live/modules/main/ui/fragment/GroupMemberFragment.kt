/*
 * Lazily loaded fragment listing the members of the group whose id comes from the "imGroupId"
 * argument. Each row shows the avatar, nickname, level, country, user code and a role badge.
 * lazyLoadData only shows the page refresh layout's loading state, which in that library fires the
 * onRefresh callback. That callback runs loadData, which passes the layout's current page index to
 * GroupMembersLoader inside the layout's scope. Tapping an avatar opens UserDetailsActivity, and
 * ChatGroupChangeAdminEvent messages are handed to UserListUpdater.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ChatGroupMemberBinding
import app.ui.binding.ItemGroupMemberBinding
import app.event.ChatGroupChangeAdminEvent
import app.chat.model2.MuteStateModel

class GroupMemberFragment : BaseLazyFragment() {

    lateinit var binding: ChatGroupMemberBinding

    lateinit var imGroupId: String

    private fun loadData() {
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            GroupMembersLoader(this@GroupMemberFragment, index).load(this)
        }
    }

    override fun initView() {
        // A missing argument gives an empty id rather than an exception, and later loads use that
        // empty id.
        imGroupId = arguments?.getString("imGroupId") ?: ""
        // A zero change duration means notifyItemChanged redraws a row in place instead of
        // cross-fading it.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0L
        binding.mRecyclerView.setup {
            addType<MuteStateModel>(R.layout.item_group_member)
            onBind(::onBindItem)
            R.id.mAvatar.onClick {
                // A missing or blank userId makes the avatar tap do nothing.
                getModel<MuteStateModel>().user?.userId?.takeIf { it.isNotBlank() }?.let { userId ->
                    val intent = Intent(context, UserDetailsActivity::class.java)
                    intent.putExtra("userId", userId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }

        binding.mPageRefreshLayout.run {
            // This only disables the pull gesture; onRefresh still runs when showLoading starts a
            // load.
            setEnableRefresh(false)
            onRefresh {
                loadData()
            }
        }

        receiveEvent<ChatGroupChangeAdminEvent> {
            // Inside receiveEvent, this is the receiver's coroutine scope; a new UserListUpdater
            // is built per event and invoked with that scope and the event.
            UserListUpdater(this@GroupMemberFragment)(this, it)
        }
    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ChatGroupMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * Runs for every bind, including recycled rows, so each view field is set on every path.
         */
        private fun onBindItem(holder: BindingAdapter.BindingViewHolder) {
            val model: MuteStateModel = holder.getModel()
            val binding: ItemGroupMemberBinding = holder.getBinding()

            binding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
            // A null user shows an empty nickname rather than the text "null".
            binding.mNickname.text = model.user?.nickname ?: ""

            binding.mLevel.setIcon(model.user?.vipImg)
            binding.mCountry.setIcon(model.user?.country?.icon)
            binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code,model.user?.userCode ?: "")

            // 300 = administrator, 400 = group owner
            val color: String = when(model.role) {
                300 -> {
                    binding.mRole.visibility = View.VISIBLE
                    binding.mRoleTips.text = StringUtils.getString(R.string.administrator)
                    binding.mRoleTips.setTextColor(Color.parseColor("#9F20AA"))
                    "#ECD2EE"
                }
                400 -> {
                    binding.mRole.visibility = View.VISIBLE
                    binding.mRoleTips.text = StringUtils.getString(R.string.group_owner)
                    binding.mRoleTips.setTextColor(Color.parseColor("#FC5487"))
                    "#FFDDE7"
                }
                else -> {
                    // The reset is needed because a recycled row may still carry the badge text
                    // and colour of an admin or owner.
                    binding.mRole.visibility = View.GONE
                    binding.mRoleTips.text = ""
                    binding.mRoleTips.setTextColor(Color.parseColor("#FFFFFF"))
                    "#FFFFFF"
                }
            }

            // A new drawable is built per bind so the badge fill follows the colour chosen by the
            // role branch above.
            binding.mRoleBg.background = DrawableCreator.Builder()
                .setCornersRadius(1.dp,6.dp, 6.dp, 1.dp)
                .setSolidColor(Color.parseColor(color))
                .build()
        }
    }
}
