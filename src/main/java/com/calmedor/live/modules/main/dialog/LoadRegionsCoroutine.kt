/*
 * Fetches the region list from the server and shows it in the dialog's filter list with a global
 * entry on top. It then fills the tips label with the icon and title of the region whose code
 * matches the dialog's current code, or with a global icon and label when there is none.
 */
package com.calmedor.live.modules.main.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import kotlinx.coroutines.CoroutineScope
import app.model.CountryModel
import com.drake.spannable.addSpan

suspend fun RegionFilterDialog.loadRegions(scope: CoroutineScope) {
    // A null reply becomes an empty list, so the list always holds at least the global entry;
    // three returned regions give four rows.
    val list = scope.Post<List<CountryModel>?>("/home/regions")
        .await()?.toMutableList() ?: mutableListOf()

    // The "global" entry with an empty code always comes first
    val globalModel = CountryModel()
    globalModel.code = ""
    globalModel.title = StringUtils.getString(R.string.global)
    list.add(0, globalModel)
    binding?.mFilterList?.models = list
    val code = this.code
    // A blank code skips the search; otherwise the first region whose code equals it is taken, or
    // null if none does.
    val homeFilterModel = if (code.isNotBlank())
        list.filter { countryModel ->
            countryModel.code == code
        }.getOrNull(0) else null
    binding?.mNowTips?.apply {
        if (homeFilterModel == null) {
            // The global fallback text is set only while the dialog has an activity; without one
            // the label keeps its previous text.
            this@loadRegions.activity?.let { activity ->
                text = ""
                    .addSpan(
                        "image",
                        CenterImageSpan(
                            activity,
                            R.mipmap.ic_icon_global
                        ).setDrawableSize(20.getDp()).setMarginHorizontal(4.getDp())
                    ).addSpan(StringUtils.getString(R.string.global))
            }
        } else {
            text = ""
                .addSpan(
                    "image",
                    GlideImageSpan(
                        this,
                        homeFilterModel.icon
                        ).setDrawableSize(20.getDp())
                        .setMarginHorizontal(4.getDp())
                )
                .addSpan(
                    homeFilterModel.title
                )
        }
    }
}
