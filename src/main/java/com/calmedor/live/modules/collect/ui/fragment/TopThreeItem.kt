package com.calmedor.live.modules.collect.ui.fragment

import ranking.RankModel

/**
 * The top-three header row of a rank list: its first three users, or fewer.
 */
data class TopThreeItem(val list: List<RankModel.User> = emptyList())
