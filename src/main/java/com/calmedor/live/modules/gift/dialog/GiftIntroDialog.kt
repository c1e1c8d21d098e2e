/*
 * Shows rule text for a gift ranking tab. onCreateDialog reads the "tab" argument and observes the
 * view model's content, and onShowDialog turns that tab into a page key and requests the page. The
 * loaded content then reaches onContentChanged, which renders it as HTML.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.calmedor.live.common.ui.vm.PageContentViewModel
import app.ui.binding.LuckyGiftRuleDialogBinding
import com.calmedor.live.dialog.BaseBindingDialog

class GiftIntroDialog : BaseBindingDialog<LuckyGiftRuleDialogBinding>(
    LuckyGiftRuleDialogBinding::inflate
) {
    private val vm : PageContentViewModel by viewModels()
    private var tab : String? = null
    override fun onShowDialog() {
        // For example, "fortune_list" requests "fortune_gift_intro", while a null or unknown tab
        // maps to a blank key.
        val page = when(tab){
            "lucky_list"->"luck_gift_intro"
            "fortune_list"->"fortune_gift_intro"
            else->""
        }
        // With a blank key no request is made, so the text view keeps its previous text.
        if (page.isBlank()){
            return
        }
        vm.getOnePageContent(page)
    }


    private fun onContentChanged(content:String?){
        binding?.mContent?.text = when {
            // Null or blank content clears the text instead of being passed to the HTML parser.
            content.isNullOrBlank() -> ""
            else -> HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun onCreateDialog() {
        tab = arguments?.getString("tab")
        vm.content.observe(this,::onContentChanged)
    }

    companion object
}
