/*
 * Lets the user pick a relationship type and a keepsake for a pairing with a friend, and shows the
 * diamond cost of applying. The arguments hold the friend and an optional preselected relation id.
 * Each show of the dialog hands it to IntimateListLoader, and handlerSelectedRelation applies a
 * chosen relation. Both lists redraw from the shared selectedRelationId, selectedKeepsake and
 * style fields. calcPrice pushes a formatted total into the view model, whose amount observer
 * rewrites the apply button text, and the apply button runs ApplyBindCoroutine in a dialog scope.
 */
package com.calmedor.live.modules.cp.dialog

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.cp.model.FriendModel
import androidx.core.os.BundleCompat
import app.ui.binding.CpChooseBindDialogBinding
import app.ui.binding.ItemCpKeepsakeBinding
import app.ui.binding.ItemCpRelationBinding
import app.relationship.KeepsakeModel
import app.relationship.RelationshipModel
import app.ui2.CpRelationViewModel

class CpRelationDialog : BaseBindingDialog<CpChooseBindDialogBinding>(CpChooseBindDialogBinding::inflate) {
    internal val vm: CpRelationViewModel by viewModels()
    /**
     * Relations looked up by id in calcPrice and by list position in handlerSelectedRelation;
     * while it is empty, calcPrice changes nothing.
     */
    internal var data: List<RelationshipModel> = listOf()
    internal var selectedRelationId: String? = null
    internal var selectedKeepsake: String? = null
    /**
     * Holds default colors until a relation is chosen; every color string here goes through
     * Color.parseColor, which throws on a string it cannot parse.
     */
    private var style: RelationshipModel.StyleModel = RelationshipModel.StyleModel()
    internal var friend: FriendModel? = null
    override fun onCreateDialog() {
        arguments?.apply {
            // These keys must match the ones written by createDialog.
            friend = BundleCompat.getParcelable(this, "friend", FriendModel::class.java)
            selectedRelationId = getString("relationId")
        }
        binding?.apply {
            // A zero change duration lets the full-list rebind on each selection swap colors at
            // once, with no crossfade.
            mRelationList.itemAnimator?.changeDuration = 0
            mRelationList.setup {
                addType<RelationshipModel>(R.layout.item_cp_relation)
                onBind {
                    val model = getModel<RelationshipModel>()
                    val binding = getBinding<ItemCpRelationBinding>()
                    binding.apply {
                        // Selection is worked out at bind time from selectedRelationId rather than
                        // stored per row, so rebinding the list is enough to move it.
                        mTitle.isSelected = model.id == selectedRelationId
                        mTitle.text = model.name

                        val colors = if (mTitle.isSelected)
                            style.selectedBackgroundColor to style.selectedTextColor
                        else style.unSelectedBackgroundColor to style.unSelectedTextColor

                        mTitle.background = DrawableCreator.Builder()
                            .setCornersRadius(getDp(28))
                            .setSolidColor(Color.parseColor(colors.first))
                            .build()
                        mTitle.setTextColor(Color.parseColor(colors.second))
                    }
                }

                onClick(R.id.mTitle) {
                    // modelPosition indexes data directly, because handlerSelectedRelation sets
                    // this list's models to data itself.
                    handlerSelectedRelation(modelPosition)
                }
            }

            // cp信物列表
            mKeepsakeList.itemAnimator?.changeDuration = 0
            mKeepsakeList.setup {
                addType<KeepsakeModel>(R.layout.item_cp_keepsake)
                onBind {
                    val keepsake = getModel<KeepsakeModel>()
                    getBinding<ItemCpKeepsakeBinding>().apply {
                        mLayout.isSelected = keepsake.id == selectedKeepsake
                        mImage.loadImage(keepsake.staticImg)
                        mTitle.text = keepsake.name
                        mPrice.text = keepsake.price.formatAsAmountWithSeparator()

                        val colors = if (mTitle.isSelected)
                            style.selectedBackgroundColor to style.selectedTextColor
                        else
                            style.unSelectedBackgroundColor to style.unSelectedTextColor
                        mBgLayout.background = DrawableCreator.Builder()
                            .setCornersRadius(getDp(8))
                            .setSolidColor(Color.parseColor(colors.first))
                            .build()
                        mTitle.setTextColor(Color.parseColor(colors.second))
                        mPrice.setTextColor(Color.parseColor(colors.second))
                    }
                }
                onClick(R.id.mLayout) {
                    selectedKeepsake = getModel<KeepsakeModel>().id
                    // Assigning the same list again rebinds every row, so both the old and the new
                    // keepsake redraw their selected state.
                    mKeepsakeList.models = mKeepsakeList.models
                    calcPrice()
                }
            }
            mCheckBroadcast.setOnClickListener {
                // A null value counts as unchecked, so the first tap turns broadcast on; the
                // isBroadcast observer then restyles the box and reprices.
                vm.setIsBroadcast(vm.isBroadcast.value != true)
            }
            mApply.setDebouncedOnClickListener { applyBind() }
        }

        vm.amount.observe(this) { tip ->
            binding?.apply {
                // Replaces the %s placeholder with the amount followed by a 12dp diamond icon
                // span.
                mApply.text = StringUtils.getString(R.string.cp_apply_pay).replaceSpan("%s") {
                    tip.addSpan("image",
                        CenterImageSpan(requireContext(), R.mipmap.ic_icon_diamond)
                            .setDrawableSizeDp(12)
                    )
                }
            }
        }
        vm.isBroadcast.observe(this) {
            updateCheckStyle(it)
            calcPrice()
        }
    }

    override fun onShowDialog() {
        // Data is reloaded on every show, not once at creation.
        loadData()
    }

    private fun applyBind() {
        scopeDialog {
            ApplyBindCoroutine(this@CpRelationDialog)(this)
        }
    }

    /**
     * Example: keepsake price 520, broadcast on and bindPostBannerDiamond 100 give 620. A keepsake
     * id that is not found counts as price 0. If no relation matches, the amount is left as it
     * was.
     */
    private fun calcPrice() {
        data.firstOrNull { it.id == selectedRelationId }?.let { relation ->
            val price = relation.bindPropList.firstOrNull { it.id == selectedKeepsake }?.price ?: 0
            val amount = if (vm.isBroadcast.value == true)
                price + relation.bindPostBannerDiamond else price
            vm.setAmount(amount.formatAsAmountWithSeparator())
        }
    }

    private fun updateCheckStyle(v: Boolean) {
        // Checked draws the box with the style's selected color at a 4.5dp stroke; unchecked uses
        // gray at 2dp. The width is truncated to whole pixels by toInt.
        val colors = if (v) style.selectedBackgroundColor to getDp(4.5)
        else "#787878" to getDp(2)

        binding?.mCheckIcon?.background = DrawableCreator.Builder()
            .setCornersRadius(getDp(16))
            .setStrokeColor(Color.parseColor(colors.first))
            .setStrokeWidth(colors.second.toInt())
            .build()
    }

    private fun loadData() {
        scopeDialog {
            IntimateListLoader(this@CpRelationDialog).loadIntimateList(this)
        }
    }

    internal fun handlerSelectedRelation(pos: Int) {
        binding?.apply {
            // An out-of-range position returns without changing any state.
            val item = data.getOrNull(pos) ?: return
            selectedRelationId = item.id
            // 默认选中信物
            selectedKeepsake = item.bindPropList.firstOrNull()?.id

            // Style is replaced before the lists are reassigned below, so the rebound rows pick up
            // the new relation's colors.
            style = item.config.style
            mBgImage.loadImage(style.bgImage)
            mTitle.text = item.name
            mTitle.setTextColor(Color.parseColor(style.titleTextColor))
            mApply.background = DrawableCreator.Builder()
                .setCornersRadius(getDp(40))
                .setGradientColor(
                    Color.parseColor(style.buttonGradientStartColor),
                    Color.parseColor(style.buttonGradientEndColor)
                )
                .build()

            mRelationList.models = data
            mKeepsakeList.models = item.bindPropList

            // Only type 1 offers the broadcast option. It calls calcPrice directly, since
            // isBroadcast may not change and so its observer may not fire. Other types hide the
            // option and force broadcast off.
            if (item.type == 1) {
                mCheckBroadcast.visibility = View.VISIBLE
                updateCheckStyle(vm.isBroadcast.value == true)
                calcPrice()
            } else {
                mCheckBroadcast.visibility = View.GONE
                vm.setIsBroadcast(false)
            }
            // With no attached activity, the broadcast text keeps its previous value.
            activity?.let { activity ->
                val diamond = item.bindPostBannerDiamond.formatAsAmountWithSeparator()
                mCheckBroadcastText.text =
                    StringUtils.getString(R.string.cp_message_confirm_broadcast).replaceSpan("%s") {
                        diamond.addSpan("image",
                            CenterImageSpan(activity, R.mipmap.ic_icon_diamond)
                                .setDrawableSizeDp(12))
                    }
            }

            mAvatar.loadImage(item.curUser.headimgurl)
            mNickname.text = item.curUser.nickname
            // With no friend, the target avatar is loaded with null and the nickname is blank.
            mTargetAvatar.loadImage(friend?.headimgurl)
            mTargetNickname.text = friend?.nickname ?: ""
        }
    }

    companion object {
        fun createDialog(
            friend: FriendModel,
            selectedRelationId: String? = null
        ): CpRelationDialog {
            return CpRelationDialog().apply {
                // relationId may be null, in which case nothing is preselected.
                arguments = bundleOf("friend" to friend, "relationId" to selectedRelationId)
            }
        }
    }
}
