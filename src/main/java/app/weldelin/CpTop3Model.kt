package app.weldelin

import ranking.RankModel

// Top-3 header row of a rank list: the first three users of a page.
data class CpTop3Model(val list: List<RankModel.User> = emptyList())
