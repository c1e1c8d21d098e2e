/*
 * Turns the current app or system locale into a language key, then uses that key to pick text from
 * a per-language map, falling back to "en" and then to a default.
 */
package com.calmedor.live.base.utils

import com.blankj.utilcode.util.Utils
import com.hjq.language.MultiLanguages

object LanguageUtils {
    /**
     * 获取当前语言
     */
    fun getLanguage(): String {
        // The system language is used while the app follows it; otherwise the language the app has
        // set is used.
        val locale = if (MultiLanguages.isSystemLanguage(Utils.getApp())) {
            MultiLanguages.getSystemLanguage(Utils.getApp())!!
        } else {
            MultiLanguages.getAppLanguage(Utils.getApp())!!
        }
        val lang = locale.language
        // 语言映射表
        return when (lang) {
            "id", "in" -> "id-id"
            "vi" -> "vi-vn"
            "th" -> "th-th"
            "ko" -> "ko-kr"
            "zh" -> "zh-tw"
            "fil" -> "ph"
            "ur" -> "pk"
            else ->  locale.language
        }
    }

    fun getLocalLanguageText(content:Map<String,String>?,def:String?=null):String{
        if (content == null || content.isEmpty()) return def ?: ""
        // For example, a Vietnamese locale gives the key "vi-vn"; if that entry is missing or
        // empty, the "en" entry is used, and failing that def or an empty string.
        return content[getLanguage().takeIf { it.isNotEmpty() } ?: "en"]?.takeIf { it.isNotEmpty() }
            ?: content["en"]?.takeIf { it.isNotEmpty() }
            ?: (def ?: "")
    }

}
