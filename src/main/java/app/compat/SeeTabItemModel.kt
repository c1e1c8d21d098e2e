/*
 * Tab entry whose Identifiable identity is its key rather than its title.
 */
package app.compat

import com.calmedor.live.common.adapter.Identifiable

data class SeeTabItemModel(val title: String, val key: String) : Identifiable {
    override fun getUniqueIdentifier(): String {
        return key
    }
}
