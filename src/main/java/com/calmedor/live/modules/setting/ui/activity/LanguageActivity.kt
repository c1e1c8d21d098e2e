/*
 * Shows a list of app languages, lets the user check one, and after confirmation stores that
 * language and restarts the app. onCreate inflates the binding, then initView sets up the buttons
 * and the list adapter before initData supplies the rows, so the bind callback is ready when
 * models arrive. The field pos is shared by the bind callback, the click callback and
 * changeLanguage, and holds the index of the checked row. Saving opens a confirm dialog whose
 * confirm action runs changeLanguage, which applies the choice and then tears down the floating
 * window and the room before relaunching.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.CenterImageSpan
import com.hjq.language.MultiLanguages
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.live.utils.ExitReason
import com.calmedor.live.modules.live.utils.TrtcRoomService
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityLanguageBinding
import app.ui.binding.ItemLanguageBinding
import com.petterp.floatingx.FloatingX
import java.util.Locale
import javax.inject.Inject
import app.account.model.LanguageModel
import com.drake.spannable.addSpan

@AndroidEntryPoint
class LanguageActivity: Hilt_LanguageActivity() {
    /**
     * Index of the checked row in the model list; -1 means no row is checked, and changeLanguage
     * then does nothing because getOrNull(-1) returns null.
     */
    private var pos = -1
    lateinit var binding: ActivityLanguageBinding
    @Inject
    lateinit var trtc: TrtcRoomService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initData() {
        // Matching below is exact string equality on code, so a stored value of "vi" would not
        // match the "vi-vn" row and pos would become -1.
        val language = LanguageUtils.getLanguage()
        val data = listOf(
            LanguageModel(
                "system",
                StringUtils.getString(R.string.follow_system)
            ),
            LanguageModel(
                "en",
                "English"
            ),
            LanguageModel(
                "vi-vn",
                "Tiếng Việt"
            ),
            LanguageModel(
                "pt",
                "Português"
            ),
            LanguageModel(
                "tr",
                "Türkçe"
            ),
            LanguageModel(
                "es",
                "Español"
            ),
            LanguageModel(
                "id-id",
                "Bahasa Indonesia"
            ),
            LanguageModel(
                "ar",
                "عربي"
            ),
            LanguageModel(
                "kk",
                "қазақ"
            ),
            LanguageModel(
                "bn",
                "বাংলা"
            ),
            LanguageModel(
                "my",
                "မြန်မာ"
            ),
            LanguageModel(
                "th-th",
                "ไทย"
            ),
            LanguageModel(
                "fr",
                "français"
            ),
            LanguageModel(
                "am",
                "አማርኛ"
            ),
        )
        // When following the system language, the "system" entry (index 0) is selected
        pos = if (MultiLanguages.isSystemLanguage(Utils.getApp())) {
            0
        } else {
            // indexOfFirst returns -1 when no entry matches, which leaves every row unchecked.
            data.indexOfFirst { it.code == language }
        }
        // pos is set before this assignment because binding the rows reads it to choose each icon.
        binding.mRecyclerView.models = data
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mSave.setDebouncedOnClickListener {
            openConfirmDialog()
        }
        // A zero change duration stops the default change animation on the two rows that are
        // refreshed on each tap.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<LanguageModel>(R.layout.item_language)
            onBind {
                val item = getModel<LanguageModel>()
                getBinding<ItemLanguageBinding>().run {
                    mTitle.text = item.title
                    // Only the row whose position equals pos gets the filled check icon; every
                    // other row gets the empty one.
                    mIcon.setImageResource(if (pos == modelPosition) R.drawable.ic_icon_check_circle else R.drawable.ic_icon_check_circle_un)
                }
            }
            // Refreshes the old checked row and then the new one, so only those rows rebind;
            // moving from row 2 to row 5 notifies 2 and then 5, and tapping the checked row again
            // notifies it twice.
            onClick(R.id.mLayout) {
                if (pos > -1) {
                    notifyItemChanged(pos)
                }
                pos = modelPosition
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Nothing is changed unless the user confirms this dialog.
     */
    private fun openConfirmDialog() {
        ConfirmDialog2.getInstance(
            StringUtils.getString(R.string.common_hint).addSpan(
                "image",
                CenterImageSpan(
                    this,
                    R.mipmap.img_hint
                ).setDrawableSizeDp(14)
            ),
            StringUtils.getString(R.string.setting_change_language_tips),
        ).apply {
            setOnConfirmListener {
                changeLanguage()
            }
        }.open(supportFragmentManager)
    }

    private fun updateLanguage() {
        // Cancels the floating window and leaves the room with a normal exit reason before the
        // relaunch.
        FloatingX.controlOrNull()?.cancel()
        trtc.quitRoom(ExitReason.NORMAL)
        AppUtils.relaunchApp()
    }

    internal fun changeLanguage() {
        val mModel =
            (binding.mRecyclerView.models?.filterIsInstance<LanguageModel>())?.getOrNull(pos)
        if (mModel != null) {
            // The "system" row clears the app-level override so the device locale applies again.
            if (mModel.code == "system") {
                MultiLanguages.clearAppLanguage(Utils.getApp())
                updateLanguage()
            } else {
                // Map list codes to locale language codes
                val code = when(mModel.code) {
                    "vi-vn" -> "vi"
                    "id-id" -> "id"
                    "th-th" -> "th"
                    "ph" -> "fil"
                    "zh-tw" -> "zh"
                    "pk" -> "ur"
                    "ko-kr" -> "ko"
                    else -> mModel.code
                }
                // The when above turns list codes into bare language codes, so "th-th" becomes
                // Locale("th") with no country, while codes it does not name, such as "en", pass
                // through unchanged.
                MultiLanguages.setAppLanguage(Utils.getApp(), Locale(code))
                updateLanguage()
            }
        }
    }

}
