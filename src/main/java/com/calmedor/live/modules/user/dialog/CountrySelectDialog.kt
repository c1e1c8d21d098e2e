/*
 * Bottom sheet that lists regions from a POST request, narrows them by a keyword and saves the
 * tapped region's iso code. Showing the dialog calls loadData, which stores the full result in
 * data and pushes it to the recycler. filterData later builds its narrowed copy from that same
 * field. Tapping a row saves and then dismisses; the close button dismisses without saving.
 */
package com.calmedor.live.modules.user.dialog

import android.view.ViewGroup
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.EditCountryDialogBinding
import app.ui.binding.ItemUserEditCountryBinding
import app.model.UserRegion
import app.user.UserViewModel

class CountrySelectDialog : BaseBottomSheetDialog<EditCountryDialogBinding>(
    EditCountryDialogBinding::inflate,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    height = ViewGroup.LayoutParams.MATCH_PARENT
) {
    private val vm: UserViewModel by activityViewModels()
    /**
     * Full, unfiltered result of the last load; it stays empty until a load succeeds, so filtering
     * before then shows nothing.
     */
    private var data: List<UserRegion> = emptyList()
    private val watch: TextWatcher = KeywordTextWatcher(this)
    /**
     * Not assigned anywhere in this class; filterData reads it.
     */
    var keyword: String? = null

    override fun onCreateDialog() {
        binding?.mSearchLayout?.addTextChangedListener(watch)
        binding?.mClose?.setDebouncedOnClickListener {
            closeDialog()
        }
        binding?.mRecyclerView?.run {
            this.setup {
                addType<UserRegion>(R.layout.item_user_edit_country)
                onBind {
                    bindItem()
                }
                onClick(R.id.mLayout) {
                    onItemClick(this, layoutPosition)
                }
            }
        }
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        loadData()
    }

    override fun onDestroyView() {
        // The watcher is detached before super, so it no longer fires once the view is gone.
        binding?.mSearchLayout?.removeTextChangedListener(watch)
        super.onDestroyView()
    }

    private fun loadData() {
        scopeDialog {
            // A null response is stored as an empty list, so the recycler is cleared rather than
            // left stale.
            val res = PostListRequestCoroutine("/index/getLandRegion") { setCacheMode(CacheMode.WRITE) }
            data = res ?: emptyList()
            handlerData(data)
        }.preview(false, false) {
            handlerData(data)
        }
    }

    private fun handlerData(data: List<UserRegion>?) {
        val list = data ?: emptyList()
        binding?.mRecyclerView?.models = list
    }

    fun filterData() {
        binding?.run {
            mRecyclerView?.run {
                val value = keyword
                // Filtering always starts from the full data list, not from the list on screen, so
                // deleting characters widens the results again, and a blank keyword restores
                // everything. The match is case-sensitive: keyword "Chi" keeps "China" but "chi"
                // does not.
                if (value.isNullOrBlank()) {
                    handlerData(data)
                    return@run
                }
                val values = data.filter {
                    it.title.contains(value)
                }
                handlerData(values)
            }
        }
    }


    private fun BindingAdapter.BindingViewHolder.bindItem() {
        val model = getModel<UserRegion>()
        val pad = getBinding<ItemUserEditCountryBinding>()
        pad.mTitle.text = model.title
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder, layoutPosition: Int) {
        val model = holder.getModel<UserRegion>()
        save(model.iso)
    }

    private fun save(iso: String) {
        // If the save throws, the later lines don't run and the dialog stays open. On success
        // the helper sends UserEditEvent, which updates the country shown.
        scopeDialog {
            SaveUserInfoCoroutine3(iso).invoke(this)
            closeDialog()
        }
    }

    private fun closeDialog() {
        dismissSafe()
    }
}
