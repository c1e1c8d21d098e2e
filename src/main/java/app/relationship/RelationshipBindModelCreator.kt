/*
 * Rebuilds RelationshipBindModel instances from a Parcel and makes null-filled arrays of them.
 */
package app.relationship

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel

class RelationshipBindModelCreator : Parcelable.Creator<RelationshipBindModel> {
    override fun createFromParcel(parcel: Parcel): RelationshipBindModel {
        // Reads four strings, a UserModel, four strings, then a LevelModel; writing must follow
        // this order, and a null string throws.
        return RelationshipBindModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                UserModel.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, LevelModel.CREATOR.createFromParcel(parcel))
    }

    /**
     * Slots stay null until filled.
     */
    override fun newArray(size: Int): Array<RelationshipBindModel?> {
        return arrayOfNulls(size)
    }
}
