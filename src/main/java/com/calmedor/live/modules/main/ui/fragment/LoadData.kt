package com.calmedor.live.modules.main.ui.fragment

/**
 * 加载数据，nextSeq 为下一次加载使用的序号
 */
data class LoadData(
    val nextSeq: Long,
) : PageEvent()
