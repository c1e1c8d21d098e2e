/*
 * Logs the old and new language and country whenever the app language or the system language
 * changes, and does nothing else.
 */
package com.calmedor.live.app

import com.hjq.language.OnLanguageListener
import com.calmedor.live.utils.Logger
import java.util.Locale

/**
 * 语言变化监听
 */
class LocaleChangeListener : OnLanguageListener {
    /** 用户切换应用语言  */
    override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        // A null locale is logged as null_null.
        val oldLanguage = oldLocale?.language
        val oldCountry = oldLocale?.country
        val newLanguage = newLocale?.language
        val newCountry = newLocale?.country
        Logger.d("语言切换 oldLocale=${oldLanguage}_$oldCountry newLocale=${newLanguage}_$newCountry")
    }

    /** 用户切换系统语言  */
    override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        val oldLanguage = oldLocale?.language
        val oldCountry = oldLocale?.country
        val newLanguage = newLocale?.language
        val newCountry = newLocale?.country
        Logger.d("系统语言切换 oldLocale=${oldLanguage}_$oldCountry newLocale=${newLanguage}_$newCountry")
    }
}
