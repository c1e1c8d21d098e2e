/*
 * Shows a user's profile details: a RecyclerView of labelled cells, summary rows for gift wall,
 * medals, avatar frame and vehicle, a signature and an about section. Data arrives through
 * LiveData on the activity-scoped UserViewModel. Each observer changes the shared `list` of
 * CellModel in place and then assigns it back as the adapter's models. Taps on the summary rows
 * open other activities, but only once the view model holds a user with a non-blank userId.
 * initView reads `binding`, so it must run after onCreateView has inflated it.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import com.calmedor.live.modules.user.ui.activity.DecorateActivity
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity
import com.calmedor.live.modules.user.ui.activity.UserEditActivity
import app.ui.binding.ItemUserInfoBinding
import app.ui.binding.UserInfoBinding
import app.event3.ToastEvent
import app.chat.model2.UserInfoModel
import app.account.model.CellModel
import com.drake.spannable.addSpan
import app.user.UserViewModel

class UserInfoFragment : BaseLazyFragment() {
    companion object

    private var userId: String? = null

    /**
     * activityViewModels gives this fragment the same UserViewModel instance as its host activity
     * and any other fragment in it.
     */
    private val vm: UserViewModel by activityViewModels()
    lateinit var binding: UserInfoBinding

    /**
     * List order is display order, and observers find cells by key string. Every desc starts
     * empty, so each row shows the unedited placeholder until data arrives. The "昵称" cell is not
     * here; the remark observer inserts it at index 1, right after ID.
     */
    private val list = mutableListOf(
        CellModel("ID", StringUtils.getString(R.string.user_code), ""),
        CellModel("星座", StringUtils.getString(R.string.constellation), ""),
        CellModel("身高", StringUtils.getString(R.string.height), ""),
        CellModel("体重", StringUtils.getString(R.string.weight), ""),
        CellModel("国籍", StringUtils.getString(R.string.citizenship), ""),
        CellModel("交友目标", StringUtils.getString(R.string.friendship_goal), ""),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        userId = arguments?.getString("userId") ?: ""

        binding.mGiftWall.setDebouncedOnClickListener { openGiftWall() }
        binding.mMedal.setDebouncedOnClickListener { openMedal() }
        binding.mAvatarFrame.setDebouncedOnClickListener { openDecorate(0) }
        binding.mVehicle.setDebouncedOnClickListener { openDecorate(1) }

        // 基本信息
        binding.mRecyclerView.setup {
            addType<CellModel>(R.layout.item_user_info)
            onBind {
                val model = getModel<CellModel>()
                val binding = getBinding<ItemUserInfoBinding>()
                binding.mTitle.text = model.title
                val desc = model.desc
                // isBlank also treats whitespace-only values as missing, so those rows get the
                // placeholder text and the highlight colour.
                if (desc.isBlank()) {
                    binding.mDesc.text = StringUtils.getString(R.string.unedited)
                    binding.mDesc.setTextColor(ColorUtils.getColor(R.color.piu_highlight_text_02))
                } else {
                    // Only the ID cell gets a copy icon appended as an image span, sized 18dp with
                    // 2dp horizontal margins.
                    binding.mDesc.text = if (model.key == "ID")
                        desc.addSpan(
                            "image",
                            CenterImageSpan(
                                this.context,
                                R.drawable.ic_icon_copy_grey
                            ).setDrawableSizeDp(18).setMarginHorizontalDp(2)
                        )
                    else
                        desc
                    binding.mDesc.setTextColor(ColorUtils.getColor(R.color.seeme_light_primary_text))
                }
            }
            // Only the ID cell with a value copies, and it copies model.desc, the plain text
            // without the icon span.
            R.id.mDesc.onClick {
                val model = getModel<CellModel>()
                if (model.key == "ID" && model.desc.isNotBlank()) {
                    ClipboardUtils.copyText(model.desc)
                    sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                }
            }
        }.models = list

        // 关于他
        binding.mAboutMe.setDebouncedOnClickListener {
            openEditPage()
        }

        // Observers are bound to the fragment's lifecycle, so updates stop while the fragment is
        // not started.
        vm.user.observe(this) { user ->
            setUserInfo(user)
        }

        vm.remark.observe(this) { remark ->
            val position = list.indexOfFirst { it.key == "昵称" }
            // A blank or null remark removes the cell; a non-blank one updates the existing cell
            // or inserts a new one.
            if (remark.isNullOrBlank()) {
                if (position > -1) {
                    list.removeAt(position)
                }
            } else {
                if (position > -1) {
                    list.forEach { item ->
                        if (item.key == "昵称") {
                            item.desc = remark
                        }
                    }
                } else {
                    // Example: with [ID, 星座, …] and remark "Bob", the list becomes [ID, 昵称=Bob,
                    // 星座, …].
                    list.add(1, CellModel("昵称", StringUtils.getString(R.string.ui_nickname), remark))
                }
            }
            // Assigning the same list back hands the in-place changes to the adapter so the rows
            // are redrawn.
            binding.mRecyclerView.models = list
        }

        vm.constellation.observe(this) {
            updateItem("星座", it)
        }

        vm.country.observe(this) {
            // A null country clears the cell to "", which brings back the placeholder.
            updateItem("国籍", it?.title ?: "")
        }

        vm.information.observe(this) {
            // Units are appended, so height 170 becomes "170cm". These descs are never blank, so
            // those rows never show the placeholder, even for 0.
            list.forEach { item ->
                when (item.key) {
                    "身高" -> item.desc = "${it.height}cm"
                    "体重" -> item.desc = "${it.weight}kg"
                    "交友目标" -> item.desc = it.getLoveTargetText()
                }
            }
            binding.mRecyclerView.models = list
        }

        vm.signature.observe(this) {
            binding.mSignature.text = it
        }
    }

    override fun lazyLoadData() {

    }

    // 设置基本信息
    private fun setUserInfo(data: UserInfoModel) {
        binding.apply {
            updateItem("ID", data.userCode)

            // 礼物墙
            data.giftWall?.let { giftWall ->
                mGiftWall.setDesc("${giftWall.count}  ")
                // Up to three preview images are shown; the count text ends in two spaces.
                mGiftWall.setImages(giftWall.list.take(3).map { it.img })
            }

            // 勋章墙
            mMedal.setDesc("${data.medalImgs.size}  ")
            mMedal.setImages(data.medalImgs.take(3))

            // 头像挂件
            data.decorShowWall[4]?.let { avatarFrame ->
                mAvatarFrame.setDesc("${avatarFrame.total}  ")
                mAvatarFrame.setImages(avatarFrame.list.take(3).map { it.staticImg })
            }
            data.decorShowWall[10]?.let { vehicle ->
                mVehicle.setDesc("${vehicle.total}  ")
                mVehicle.setImages(vehicle.list.take(3).map { it.staticImg })
            }

            // 关于他
            mAboutMeArrow.setVisibility(if (data.isMySelf) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Sets desc on every cell with a matching key. An unknown key changes nothing but still
     * reassigns the models.
     */
    private fun updateItem(key: String, desc: String) {
        list.forEach { item ->
            if (item.key == key) {
                item.desc = desc
            }
        }
        binding.mRecyclerView.models = list
    }

    private fun openGiftWall() {
        // Taps before a user with a non-blank userId has loaded are ignored.
        val userId = vm.user.value?.userId
        if (!userId.isNullOrBlank()) {
            val intent = Intent(activity, GiftWallActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * pos is 0 from the avatar-frame row and 1 from the vehicle row.
     */
    private fun openDecorate(pos: Int) {
        val userId = vm.user.value?.userId
        if (!userId.isNullOrBlank()) {
            val intent = Intent(activity, DecorateActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("pos", pos)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openMedal() {
        val userId = vm.user.value?.userId
        if (!userId.isNullOrBlank()) {
            val intent = Intent(activity, MedalActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openEditPage() {
        // It returns silently when no user is loaded or when the profile belongs to someone else.
        // The whole user object is passed as the extra.
        val user = vm.user.value ?: return
        if (!user.isMySelf) return
        val intent = Intent(context, UserEditActivity::class.java)
        intent.putExtra("user", user)
        ActivityUtils.startActivity(intent)
    }

}
