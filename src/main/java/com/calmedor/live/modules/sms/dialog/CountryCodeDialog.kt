/*
 * Bottom-sheet dialog that loads the country list, shows it in a RecyclerView, filters it by
 * search keyword and reports the picked country through callback. onShowDialog attaches the text
 * watcher and starts loadData. The loaded list goes through handlerData into data, which always
 * holds the full unfiltered list. Each search change stores keyword and calls filterData, which
 * rebuilds the shown subset from data. Tapping a row dismisses the dialog and then passes that
 * row's Country to callback.
 */
package com.calmedor.live.modules.sms.dialog

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.CountryBinding
import app.ui.binding.CountryDialogBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import model.Country

class CountryCodeDialog : BaseBottomSheetDialog<CountryDialogBinding>(CountryDialogBinding::inflate) {

    var callback: ((Country) -> Unit)? = null
    /**
     * Source for every filter pass; filterData never replaces it, so clearing the search restores
     * the full list.
     */
    private var data: List<Country> = listOf()
    var keyword: String? = null

    private val watch = SearchKeywordWatcher(this)

    fun filterData() {
        val binding = this.binding ?: return
        val mRecyclerView = binding.mRecyclerView ?: return
        // A blank keyword becomes null and shows everything. Otherwise " Fr " becomes "fr", which
        // matches names ignoring case; phone codes match by plain substring, so "4" matches "44".
        val keyword = this.keyword?.let {
            it.ifBlank { null }?.lowercase()?.trim()
        }
        val list = if (keyword != null) {
            data.filter {
                it.name.contains(keyword, ignoreCase = true) || it.phoneCode.contains(keyword)
            }
        } else {
            data
        }
        mRecyclerView.models = list
    }

    internal fun handlerData(list: List<Country>?) {
        // A null result is stored as an empty list, even when the binding is already gone.
        this.data = list ?: emptyList()
        val binding = this.binding ?: return
        binding.mRecyclerView.models = data
    }

    private fun loadData() {
        // The main block fetches from the network and writes the cache, while preview reads the
        // cached copy; both hand their list to handlerData.
        scopeNetLife {
            // SupervisorJob keeps a failure in this child from cancelling its parent; NetDeferred
            // wraps the Deferred for await.
            val list = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                ApiPostCoroutine("/sms/phone_country_code", null) {
                    setCacheMode(CacheMode.WRITE)
                }
            }).await()
            handlerData(list)
        }.preview {
            val list = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                ApiPostCoroutine("/sms/phone_country_code", null) {
                    setCacheMode(CacheMode.READ)
                }
            }).await()
            handlerData(list)
        }
    }

    override fun onCreateDialog() {
        val binding = this.binding ?: return
        binding.mClose.setDebouncedOnClickListener {
            dismissSafe()
        }
        binding.mSearchLayout.callback = {
            this.keyword = it
            filterData()
        }
        binding.mRecyclerView.linear().setup {
            // Register the item layout for the model type
            val layout = R.layout.item_country
            // Interface types go in interfacePool and concrete classes go in typePool, so Country
            // rows map to item_country either way.
            if (Modifier.isInterface(Country::class.java.modifiers)) {
                interfacePool[typeOf<Country>()] = { layout }
            } else {
                typePool[typeOf<Country>()] = { layout }
            }
            onBind {
                val model = getModel<Country>()
                // Bind the item view once and keep the binding on the holder
                val binding = if (viewBinding == null) {
                    val itemBinding = CountryBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as CountryBinding
                    viewBinding = itemBinding
                    itemBinding
                } else {
                    viewBinding as CountryBinding
                }
                binding.mName.text = model.name
                // The code is shown with a plus prefix, so "86" displays as "+86".
                binding.mPhoneCode.setText("%s".format("+" + model.phoneCode))
            }
            onClick(R.id.mLayout) {
                val model = getModel<Country>()
                // The dialog is dismissed before callback runs, so the receiver gets the country
                // after the sheet closes.
                dismissSafe()
                callback?.invoke(model)
            }
        }
    }

    override fun onDestroyView() {
        // Paired with the addTextChangedListener call in onShowDialog, so the watcher is detached
        // before the view goes away.
        binding?.mSearchLayout?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    override fun onShowDialog() {
        binding?.mSearchLayout?.addTextChangedListener(watch)
        loadData()
    }
}
