package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

/**
 * KeywordFragmentFactory - 关键词片段工厂
 *
 * 创建 SearchResultFragment 实例的工厂，使用关键词作为参数
 */
object KeywordFragmentFactory {
    fun newInstance(keyword: String): SearchResultFragment {
        val fragment = SearchResultFragment()
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        fragment.arguments = bundle
        return fragment
    }
}
