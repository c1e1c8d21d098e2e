package com.calmedor.live.modules.cp.model

import app.annotations.NameAlias

data class UserRelationModel(
    @NameAlias("intimate_info")
    val info: InfoModel = InfoModel(),
    @NameAlias("level_info")
    val levelInfo: LevelModel = LevelModel()
) {

    /**
     * Type defaults to 2, the same as ApplyDetailsModel.InfoModel.
     */
    data class InfoModel(
        @NameAlias("type")
        val type: Int = 2,
    )
}
