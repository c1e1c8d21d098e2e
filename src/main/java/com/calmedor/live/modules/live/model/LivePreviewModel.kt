/*
 * Describes a live-stream preview entry by type, title and categories, and serves both as a list
 * item keyed by its title and as a Parcelable.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import app.live.parcel.LivePreviewModelCreator
import com.calmedor.live.common.adapter.Identifiable
import com.calmedor.live.modules.live.utils.LiveType

data class LivePreviewModel(
    val type: LiveType,
    val title: String,
    val categories: List<CateModel> = emptyList(),
) : Parcelable, Identifiable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePreviewModel> = LivePreviewModelCreator()
    }

    /**
     * Two entries with the same title get the same identifier.
     */
    override fun getUniqueIdentifier(): String
        = title

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes out as its name, so the reader must map it back by name.
        dest.writeString(type.name)
        dest.writeString(title)
        // The size comes before the items so the reader knows how many to read; an empty list
        // writes only 0.
        dest.writeInt(categories.size)
        for (category in categories) {
            dest.writeParcelable(category, flags)
        }
    }
}
