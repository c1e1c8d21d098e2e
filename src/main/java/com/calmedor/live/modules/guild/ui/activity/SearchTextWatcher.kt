/*
 * Reacts to search text edits: null or blank text clears the result list and hides the clear
 * button, while any other text shows the button.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.drake.brv.utils.models

internal class SearchTextWatcher(private val activity: GuildSearchActivity):TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) {
            // Clearing the models drops stale results so an emptied search box shows no list.
            activity.binding.mRecyclerView.models = emptyList()
            activity.binding.mClear.visibility = View.GONE
        } else {
            activity.binding.mClear.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
