/*
 * Gson mapping for a user's relation data, holding its info and level info. It is not Parcelable.
 */
package com.calmedor.live.modules.cp.model

import com.google.gson.annotations.SerializedName

data class UserRelationModel(
    @SerializedName("intimate_info")
    val info: InfoModel = InfoModel(),
    @SerializedName("level_info")
    val levelInfo: LevelModel = LevelModel()
) {

    data class InfoModel(
        @SerializedName("type")
        val type: Int = 2,
    )
}
