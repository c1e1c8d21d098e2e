package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.addModels

/**
 * 将数据插入到 RecyclerView 列表的起始位置
 */
fun addModelsCoroutine(fragment: ChatFragment, list: List<app.chat.model2.ChatModel>) =
    fragment.binding.mRecyclerView.addModels(list, index = 0)
