/*
 * Shows a user's relationships in a three-column grid: one full-width CP card per
 * RelationshipModel, and relation tiles that span the full width when bound or one column as an
 * empty invite slot. Loading is deferred to lazyLoadData, which runs LoadIntimateListAction inside
 * a dialog scope, and assembleRelationModels flattens relationships into tiles. Click handlers
 * check the clicked row's layout, then open dialogs, a popup menu or the user details screen. A
 * RelationshipModel event is cached in userCPViewModel for the unbind dialog, and a
 * RelationUnbindEvent runs RefreshDataAction.
 */
package com.calmedor.live.modules.cp.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import app.ui.binding.ItemUserCpRelationBinding
import app.ui.binding.ItemUserRelationBinding
import app.ui.binding.UserRelationFragmentBinding
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.cp.dialog.UserDialogFactory
import com.calmedor.live.modules.cp.dialog.RelationDialogFactory
import com.calmedor.live.modules.cp.dialog.CpInfoDialog
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.UserModel
import com.calmedor.live.modules.cp.popup.CpMenuPopup
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import razerdp.basepopup.BasePopupWindow
import app.relationship.RelationshipModel
import event.RelationUnbindEvent
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import app.ui2.ResultViewModel

class CpRelationFragment : BaseLazyFragment() {
    lateinit var binding: UserRelationFragmentBinding
    /**
     * Holds the latest RelationshipModel received by event; openCpUnBindDialog reads it back from
     * the cp value when building the unbind dialog.
     */
    internal val userCPViewModel: ResultViewModel by viewModels()

    companion object {
        // Argument key read in initView to fill userId.
        private const val KEY_USER_ID = "userId"
    }

    /**
     * 目标用户id
     */
    internal lateinit var userId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView dereferences binding, so this inflation must happen before initView runs.
        binding = UserRelationFragmentBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun initView() {
        // A missing argument leaves an empty id instead of an uninitialized lateinit, so later
        // reads of userId cannot throw.
        userId = arguments?.getString(KEY_USER_ID) ?: ""

        with(binding) {

            mRecyclerView.layoutManager = GridLayoutManager(activity, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // An empty RelationModel slot gets a span of one. A bound RelationModel,
                        // or any model that is not a RelationModel (such as a CpRelation card),
                        // fills all three columns.
                        return if ((mRecyclerView.bindingAdapter.getModel(position) as? RelationModel)?.let { it.target == null } == true) {
                            1
                        } else {
                            3
                        }
                    }
                }
            }
            // 关闭item变化动画
            mRecyclerView.itemAnimator?.changeDuration = 0
            // The model's class picks the layout: RelationshipModel rows use the CP card and
            // RelationModel rows use the relation tile, so bindItem and the click handlers branch
            // on itemViewType.
            mRecyclerView.setup {
                //设置布局
                addType<RelationshipModel>(R.layout.item_user_cp_relation)
                addType<RelationModel>(R.layout.item_user_relation)

                onBind {
                    bindItem()
                }

                // The mMore, mHelp, mTargetAvatarNone and mTargetAvatar handlers act only on the
                // CP card, and mLayout acts only on the relation tile; each handler re-checks the
                // row type and does nothing for any other row.
                onClick(R.id.mMore){
                    handleMoreClick()
                }

                onClick(R.id.mHelp){
                    handleHelpClick()
                }

                onClick(R.id.mTargetAvatarNone){
                    handleBindClick()
                }

                onClick(R.id.mTargetAvatar){
                    handlePartnerClick()
                }

                onClick(R.id.mLayout){
                    handleRelationClick()
                }
            }
        }

        //我的CP信息
        receiveEvent<RelationshipModel> { value ->
            userCPViewModel.setCP(value)
        }
        // RefreshDataAction gets this fragment and the event, so list reloading after an unbind
        // goes through it.
        receiveEvent<RelationUnbindEvent> { RefreshDataAction(this@CpRelationFragment).invoke(this, it) }
    }

    private fun BindingAdapter.BindingViewHolder.bindItem(){
        if (itemViewType == R.layout.item_user_cp_relation) {
            val model = getModel<RelationshipModel>()
            val binding = getBinding<ItemUserCpRelationBinding>()
            // The menu button shows only on a card whose current user is the signed-in user, so
            // other people's cards cannot open the bind or unbind menu.
            binding.mMore.isGone = model.curUser.userId != UserSession.userId

            val curUser = model.curUser
            // Only the first binding is drawn on the card; with an empty bindList, days is 0, the
            // partner is an empty UserModel and the level config is a default ConfigModel.
            val bindInfo = model.bindList.firstOrNull()
            val days = bindInfo?.bindDay ?: 0
            val target = bindInfo?.bindUser ?: UserModel()
            val config = bindInfo?.levelInfo?.config ?: LevelModel.ConfigModel()

            // parseColor needs a valid color string, so the icon, nickname and days colors all
            // come from the config's style strings.
            ImageViewCompat.setImageTintList(
                binding.mHelp,
                ColorStateList.valueOf(
                    Color.parseColor(
                        config.style.iconColor
                    )
                )
            )
            // A blank background URL falls back to the level-zero mipmap, so the card always has a
            // background.
            binding.mCpImage.loadImage(
                config.bgImg.takeIf { it.isNotBlank() }
                    ?: R.mipmap.img_cp_bg_level0
            )
            binding.mSelfNickname.setTextColor(Color.parseColor(config.style.nicknameColor))
            binding.mTargetNickname.setTextColor(Color.parseColor(config.style.nicknameColor))
            binding.mDays.setTextColor(Color.parseColor(config.style.daysColor))
            //文字显示
            binding.mDays.text = (days.toString()).setSpan(StyleSpan(Typeface.BOLD)).addSpan(" days", AbsoluteSizeSpan(10, true))

            binding.mSelfAvatar.setVisibility(View.VISIBLE)
            binding.mSelfAvatar.setAvatar(curUser.headimgurl, curUser.avatarFrame)
            binding.mSelfNickname.text = curUser.nickname

            // INVISIBLE rather than GONE keeps the avatar's space in the layout when there is no
            // partner id.
            binding.mTargetAvatar.setVisibility(if(target.userId.isBlank()) View.INVISIBLE else View.VISIBLE)
            binding.mTargetAvatar.setAvatar(target.headimgurl, target.avatarFrame)
            binding.mTargetNickname.text = target.nickname

            //设置图标
            val propId = bindInfo?.propId
            // Without a prop id the icon is hidden. Otherwise the matching prop's static image is
            // loaded and the icon stays visible, even when no prop in bindPropList has that id.
            binding.mIcon.isInvisible = if(propId.isNullOrBlank()) true else {
                val icon = model.bindPropList.find { it.id == propId }
                binding.mIcon.loadImage(icon?.staticImg)
                false
            }
        } else if (itemViewType == R.layout.item_user_relation) {
            val model = getModel<RelationModel>()
            val binding = getBinding<ItemUserRelationBinding>()
            val target = model.target

            binding.mTitle.text = model.title
            // Every field is set on both branches because view holders are reused, and a tile
            // bound earlier would otherwise keep its old avatar, days or user section.
            if(target == null){
                binding.mTitle.setTextColor(Color.parseColor("#AE4ACF"))
                binding.mCpBg.setImageResource(R.mipmap.img_cp_bg_unbind)
                binding.mTips.text = StringUtils.getString(R.string.invite_invite_friends)
                binding.mDays.text = ""

                binding.mAvatar.setImageDrawable(null)
                binding.mUser.isGone = true
            } else {
                binding.mTitle.setTextColor(Color.parseColor("#FFFFFF"))
                binding.mCpBg.setImageResource(R.mipmap.img_cp_bg_bind)
                binding.mTips.text = target.nickname
                binding.mDays.text = (model.days).setSpan(StyleSpan(Typeface.BOLD)).addSpan(" days", AbsoluteSizeSpan(10, true))

                binding.mAvatar.loadImage(target.headimgurl)
                binding.mUser.isGone = false
            }


        }
    }

    /**
     * An empty slot opens the bind dialog for that slot's relationId, while a bound tile opens the
     * partner's profile.
     */
    private fun BindingAdapter.BindingViewHolder.handleRelationClick(){
        if (itemViewType == R.layout.item_user_relation) {
            val model = getModel<RelationModel>()

            //邀请好友绑定
            if(model.target == null){
                openCpBindDialog(model.relationId)
            }else {
                openUserPage(model.target.userId)
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.handleMoreClick() {
        if (itemViewType == R.layout.item_user_cp_relation) {
            val binding = getBinding<ItemUserCpRelationBinding>()
            openCpMenuDialog(binding.mMore)
        }
    }

    private fun BindingAdapter.BindingViewHolder.handleHelpClick() {
        if (itemViewType == R.layout.item_user_cp_relation) {
            openCpHelpDialog()
        }
    }

    private fun BindingAdapter.BindingViewHolder.handleBindClick() {
        if (itemViewType == R.layout.item_user_cp_relation) {
            // Uses the default empty relationId, unlike tile clicks, which pass their own
            // relationId.
            openCpBindDialog()
        }
    }

    private fun BindingAdapter.BindingViewHolder.handlePartnerClick() {
        if (itemViewType == R.layout.item_user_cp_relation) {
            val model = getModel<RelationshipModel>()
            // A card with no bindings gives a null id, which openUserPage ignores.
            openUserPage(model.bindList.firstOrNull()?.bindUser?.userId)
        }
    }

    internal fun loadData(){
        // scopeDialog keeps a loading dialog up while the coroutine runs and ends the scope with
        // the fragment.
        scopeDialog {
            LoadIntimateListAction(this@CpRelationFragment).invoke(this)
        }
    }

    /**
     * 组装关系数据
     */
    internal fun assembleRelationModels(other: List<RelationshipModel>): List<RelationModel> {
        // For a relationship with two bindings, viewed by its own user with remainBindLimit 1,
        // this yields three tiles: two bound and then one empty slot. On another user's page the
        // limit check fails, so no empty slots are added.
        val models = mutableListOf<RelationModel>()
        other.forEach {
            if (it.bindList.isNotEmpty()) {
                it.bindList.forEach { list ->
                    models.add(RelationModel(it.id, it.name, list.bindUser, list.bindDay))
                }
            }
            // Adds at most one empty slot per relationship, however large remainBindLimit is.
            if (it.curUser.userId == UserSession.userId && it.remainBindLimit > 0) {
                models.add(RelationModel(it.id, it.name))
            }
        }
        return models
    }

    private fun openUserPage(userId: String?) {
        // Null or blank ids from empty cards or tiles stop here, so the details screen never opens
        // without a user id.
        if (userId == null || userId.isBlank()) return

        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun openCpBindDialog(relationId: String = "") {
        // After the fragment detaches, activity is null and no dialog is shown.
        activity?.supportFragmentManager?.let {
            RelationDialogFactory.getInstance(relationId).showBottom(it)
        }
    }

    private fun openCpHelpDialog(){
        activity?.supportFragmentManager?.let {
            CpInfoDialog.getInstance().showBottom(it)
        }
    }

    /**
     * 解绑CP关系
     */
    private fun openCpUnBindDialog() {
        activity?.supportFragmentManager?.let {
            // When the cached value is missing or not a RelationshipModel, the dialog gets an
            // empty UserModel.
            val data = userCPViewModel.cp.value as? RelationshipModel
            UserDialogFactory.getInstance(data?.curUser ?: UserModel()).showBottom(it)
        }
    }

    private fun openCpMenuDialog(view: View) {
        activity?.let {
            // Menu index 0 opens the bind dialog and index 1 the unbind dialog; any other index
            // does nothing.
            CpMenuPopup(it) { position ->
                when (position) {
                    0 -> openCpBindDialog()
                    1 -> openCpUnBindDialog()
                }
            }
        }?.run {
            // The popup is placed against the side of the mMore anchor, and END or BOTTOM puts it
            // below and toward the end edge of that button.
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            setPopupGravity(Gravity.END or Gravity.BOTTOM)
            showPopupWindow(view)
        }
    }
}
