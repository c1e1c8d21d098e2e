// Stand-in for MultiLanguages (com.github.getActivity:MultiLanguages, not served): keeps the chosen app locale in SharedPreferences and applies it to contexts.
package com.hjq.language

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "language_setting"
    private const val KEY = "key_language"

    private var listener: OnLanguageListener? = null
    private var systemLocale: Locale? = null

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Applies the saved locale to the application and reports system locale changes. */
    @JvmStatic
    fun init(application: Application) {
        systemLocale = getSystemLanguage(application)
        apply(application.resources, getAppLanguage(application))
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val old = systemLocale
                val now = getSystemLanguage(application)
                if (now == old) return
                systemLocale = now
                if (isSystemLanguage(application)) apply(application.resources, now)
                listener?.onSystemLocaleChange(old, now)
            }

            override fun onLowMemory() = Unit
        })
    }

    /** A context whose resources use the app locale; the same context while it already does. */
    @JvmStatic
    fun attach(context: Context): Context {
        val locale = getAppLanguage(context)
        val config = Configuration(context.resources.configuration)
        if (config.locales[0] == locale) return context
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun getSystemLanguage(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    /** True while no app locale has been chosen, so the app follows the system. */
    @JvmStatic
    fun isSystemLanguage(context: Context): Boolean = prefs(context).getString(KEY, null) == null

    @JvmStatic
    fun getAppLanguage(context: Context): Locale =
        prefs(context).getString(KEY, null)?.let { Locale.forLanguageTag(it) } ?: getSystemLanguage(context)

    /** Saves [locale] as the app locale; false when it already was. Activities must be recreated to show it. */
    @JvmStatic
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val old = getAppLanguage(context)
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply()
        if (old == locale) return false
        apply(context.applicationContext.resources, locale)
        listener?.onAppLocaleChange(old, locale)
        return true
    }

    /** Forgets the app locale and follows the system again. */
    @JvmStatic
    fun clearAppLanguage(context: Context) {
        val old = getAppLanguage(context)
        prefs(context).edit().remove(KEY).apply()
        val now = getSystemLanguage(context)
        apply(context.applicationContext.resources, now)
        if (old != now) listener?.onAppLocaleChange(old, now)
    }

    @Suppress("DEPRECATION")
    private fun apply(resources: Resources, locale: Locale) {
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
