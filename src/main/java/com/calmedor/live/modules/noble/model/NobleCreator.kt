/*
 * Rebuilds a NobleModel.Noble from a Parcel by reading it in a fixed order. The order is five
 * strings, a count-prefixed price list, a count-prefixed wares list, two ints, a string and a
 * count-prefixed privilege list. Parcel reads are positional, so this order must match the order
 * in which the fields were written.
 */
package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable

class NobleCreator : Parcelable.Creator<NobleModel.Noble> {
    override fun createFromParcel(parcel: Parcel): NobleModel.Noble {
        // Each !! throws if a null string was read for that field.
        val id = parcel.readString()!!
        val image = parcel.readString()!!
        val title = parcel.readString()!!
        val color = parcel.readString()!!
        val privilegesPanel = parcel.readString()!!
        // Each list is preceded by its element count. For example, a count of 2 reads two Price
        // records back to back before the wares count is read.
        val size = parcel.readInt()
        val prices = ArrayList<NobleModel.Price>(size)
        for (i in 0 until size) {
            prices.add(NobleModel.Price.CREATOR.createFromParcel(parcel))
        }
        val size2 = parcel.readInt()
        val wares = ArrayList<NobleModel.Wares>(size2)
        for (i in 0 until size2) {
            wares.add(NobleModel.Wares.CREATOR.createFromParcel(parcel))
        }
        val noblePrivilegesId = parcel.readInt()
        val upgradeRequire = parcel.readInt()
        val vehicleLabel = parcel.readString()!!
        val size3 = parcel.readInt()
        val privileges = ArrayList<NobleModel.Privilege>(size3)
        for (i in 0 until size3) {
            privileges.add(NobleModel.Privilege.CREATOR.createFromParcel(parcel))
        }
        return NobleModel.Noble(
            id,
            image,
            title,
            color,
            privilegesPanel,
            prices,
            wares,
            noblePrivilegesId,
            upgradeRequire,
            vehicleLabel,
            privileges
        )
    }

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<NobleModel.Noble?> = arrayOfNulls(size)
}
