/*
 * Bottom sheet for box award records: onCreateDialog loads the header image, closes on empty-area
 * clicks and sets up a non-scrolling list whose UserProfile rows show avatar, nickname, user code
 * and prize image. Each onShowDialog renders rule as HTML into the tips view and then calls
 * loadData, which hands this dialog to LuckRankLoadCoroutine inside scopeDialog.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.View
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.DialogBoxAwardRecordBinding
import app.ui.binding.ItemBoxAwardRecordBinding
import app.gift.UserProfile
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 中奖记录
 */
@Suppress("LocalVariableName")
class BoxAwardRecordDialog : BaseBottomSheetDialog<DialogBoxAwardRecordBinding>(DialogBoxAwardRecordBinding::inflate) {
    var type: Long = 0
    /**
     * HTML text read on every show, so assign it before showing; a blank value leaves the tips
     * empty.
     */
    var rule: String = ""

    override fun onCreateDialog() {
        binding?.apply {
            mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_box_award_record.png"))
            // 点击空布局关闭弹窗
            mEmptyLayout.setDebouncedOnClickListener {
                dismissSafe()
            }
            // 初始化列表
            mRecyclerView.linear(scrollEnabled = false).setup {
                val layout = R.layout.item_box_award_record
                // All UserProfile rows share one layout, registered in interfacePool if
                // UserProfile is an interface and in typePool otherwise.
                if (Modifier.isInterface(UserProfile::class.java.modifiers)) {
                    interfacePool[typeOf<UserProfile>()] = { layout }
                } else {
                    typePool[typeOf<UserProfile>()] = { layout }
                }

                onBind {
                    val item = getModel<UserProfile>()
                    // 首次绑定时通过反射创建条目的 ViewBinding 并缓存
                    val itemBinding: ItemBoxAwardRecordBinding
                    if (viewBinding == null) {
                        // bind is a static generated method, so it is invoked with a null receiver
                        // and the row's itemView.
                        itemBinding = ItemBoxAwardRecordBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemBoxAwardRecordBinding
                        viewBinding = itemBinding
                    } else {
                        itemBinding = viewBinding as ItemBoxAwardRecordBinding
                    }
                    itemBinding.mAvatar.loadImage(item.headimgurl)
                    itemBinding.mNickname.text = item.nickname
                    itemBinding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, item.userCode)
                    itemBinding.mImage.loadImage(item.img)
                }
            }
        }
    }

    override fun onShowDialog() {
        binding?.apply {
            // When mBoxTips is null nothing is set; the flags put line breaks around list and
            // list-item tags in compact mode.
            mBoxTips?.text =
                if (rule.isNotBlank()) HtmlCompat.fromHtml(
                    rule,
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat
                        .FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or HtmlCompat.FROM_HTML_MODE_COMPACT
                ) else ""
        }
        // Called on every show, so each reopening starts loadData again.
        loadData()
    }

    /**
     * 加载列表数据
     */
    private fun loadData() {
        scopeDialog {
            LuckRankLoadCoroutine(this@BoxAwardRecordDialog)
        }
    }
}
