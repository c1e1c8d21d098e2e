package com.calmedor.live.modules.cp.ui.fragment

import com.calmedor.live.modules.cp.model.UserModel

/**
 * 关系模型
 */
data class RelationModel(
    val relationId: String = "",
    val title: String = "",
    val target: UserModel? = null,
    val days: String = "0",
)
