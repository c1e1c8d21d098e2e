/*
 * Shows a room's member list in one RecyclerView that mixes game player rows and room user rows,
 * inside a lazily loaded fragment. initView reads roomId and type from the arguments, registers
 * both row layouts with their bind code, and hooks the refresh layout so that each refresh calls
 * loadData. lazyLoadData only puts the refresh layout into its loading state. Both row kinds share
 * setUserNoble for the noble badge and its gradient background. An avatar tap on either kind sends
 * LiveOpenUserCardEvent with that row's user id.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.widget.PiuImageView
import app.ui.binding.FragmentLiveMemberListBinding
import app.ui.binding.ItemRoomGamePlayerBinding
import app.ui.binding.ItemRoomUserBinding
import app.model.UserNobleModel
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import app.room.model.PlayerModel
import app.room.model.RoomUserModel.RoomUser
import com.drake.spannable.addSpan

class RoomMemberFragment : BaseLazyFragment() {

    lateinit var binding: FragmentLiveMemberListBinding
    var roomId: String? = null
    /**
     * Read from the arguments in initView. It only decides whether room user rows show the diamond
     * amount, which they do while type is below 2.
     */
    var type: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveMemberListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // If arguments is null, apply yields null and the elvis returns, so neither the list nor
        // the refresh callback is ever set up.
        arguments?.apply {
            roomId = getString("roomId")
            type = getInt("type")

        }?:return
        binding.mRecyclerView.setup {
            addType<PlayerModel>(R.layout.item_room_game_player)
            addType<RoomUser>(R.layout.item_room_user)
            onBind {
                when (itemViewType) {
                    R.layout.item_room_game_player -> {
                        // Player rows read every field through the nullable user, so a missing
                        // user gives an empty nickname and null images.
                        val mmodel: PlayerModel = getModel()
                        val binding = getBinding<ItemRoomGamePlayerBinding>()
                        binding.mNobleBgImage.loadImage(mmodel.user?.noble?.badgeImg)
                        binding.mAvatar.loadImage(mmodel.user?.headimgurl)
                        binding.mNickname.text = mmodel.user?.nickname.orEmpty()
                        binding.mSex.setSex(mmodel.user?.sex, mmodel.user?.age)
                        binding.mLevel.setIcon(mmodel.user?.vipImg)
                        setUserNoble(mmodel.user?.noble, binding.mNobleImage, binding.mNobleBg, binding.mNobleGroup)
                    }
                    R.layout.item_room_user -> {
                        val mmodel: RoomUser = getModel()
                        val binding = getBinding<ItemRoomUserBinding>()
                        binding.mNobleBgImage.loadImage(mmodel.noble?.badgeImg)
                        binding.mAvatar.loadImage(mmodel.headimgurl)
                        binding.mNickname.text = mmodel.nickname
                        binding.mSex.setSex(mmodel.sex, mmodel.age)
                        binding.mLevel.setIcon(mmodel.vipImg)

                        // For example, type 1 with diamond 1200 shows the diamond icon followed by
                        // the amount with separators, while type 2 or a diamond of 0 hides it.
                        if (type < 2 && mmodel.diamond > 0) {
                            binding.mDiamond.visibility = View.VISIBLE
                            binding.mDiamond.text = "".addSpan("image", CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(16).setMarginHorizontalDp(2)).addSpan(
                                formatAsAmountWithSeparator(mmodel.diamond)
                            )
                        } else {
                            // The text is cleared as well as hidden because row views are reused
                            // for other users.
                            binding.mDiamond.visibility = View.GONE
                            binding.mDiamond.text = ""
                        }

                        setUserNoble(mmodel.noble, binding.mNobleImage, binding.mNobleBg, binding.mNobleGroup)
                    }
                }
            }
            R.id.mAvatar.onClick {
                when(itemViewType){
                    R.layout.item_room_game_player -> {
                        // userId may be null here when the player has no user, and the event is
                        // still sent.
                        sendEvent(LiveOpenUserCardEvent(getModel<PlayerModel>().user?.userId))
                    }
                    R.layout.item_room_user -> {
                        sendEvent(LiveOpenUserCardEvent(getModel<RoomUser>().userId))
                    }
                }
            }
        }
        // loadData runs on every refresh, including pulls by the user.
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

    }
    override fun lazyLoadData() {
        // This only switches the layout to loading, and fetching goes through the onRefresh
        // callback registered in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // scope ties the coroutine to the refresh layout, and RemarkTextWatcher is built with this
        // fragment and then invoked with that scope.
        binding.mPageRefreshLayout.scope {
            RemarkTextWatcher(this@RoomMemberFragment)(this)
        }
    }

    private fun setUserNoble(
        noble: UserNobleModel?,
        mNobleImage: PiuImageView,
        mNobleBg: View,
        mNobleGroup: Group
    ) {
        // a blank badge counts as no badge
        val img = noble?.badgeImg?.let {
            if (it.isBlank()) {
                null
            } else {
                it
            }
        }
        // The group appears only when a noble exists and its badge is non-blank.
        if (noble != null && img != null) {
            mNobleImage.loadImage(img)
            mNobleGroup.visibility = View.VISIBLE
            // Each listed level picks two tint colors, and any other level, such as 0 or 7, stays
            // plain white.
            val bgColor = when (noble.level) {
                1 -> {
                    arrayOf("#FFFCF5", "#FFF7EC")
                }
                2 -> {
                    arrayOf("#F7FDFF", "#ECF9FF")
                }

                3 -> {
                    arrayOf("#F5FFFB", "#ECFFF8")
                }
                4 -> {
                    arrayOf("#FFFFEE", "#FFFBE3")
                }
                5 -> {
                    arrayOf("#FFFAFF", "#FAECFF")
                }
                6 -> {
                    arrayOf("#FFFFF3", "#FFFCEC")
                }
                else -> {
                    arrayOf("#FFFFFF", "#FFFFFF")
                }
            }
            val gradientBuilder = DrawableCreator.Builder()
            // Angle 0 runs the gradient horizontally from white into the two level colors, so
            // level 3 goes from white to #F5FFFB to #ECFFF8.
            gradientBuilder.setGradientAngle(0)
            gradientBuilder.setGradientColor(
                Color.parseColor("#FFFFFF"),
                Color.parseColor(bgColor[0]),
                Color.parseColor(bgColor[1])
            )
            mNobleBg.background = gradientBuilder.build()
        } else {
            // The background is reset to solid white because a reused row may still carry the
            // previous user's gradient.
            mNobleGroup.visibility = View.GONE

            val position = DrawableCreator.Builder()
            position.setSolidColor(Color.parseColor("#FFFFFF"))
            mNobleBg.background = position.build()
        }

    }

    companion object

}
