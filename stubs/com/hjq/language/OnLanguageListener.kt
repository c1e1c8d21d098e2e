// Stand-in for MultiLanguages' OnLanguageListener (com.github.getActivity:MultiLanguages, not served).
package com.hjq.language

import java.util.Locale

interface OnLanguageListener {
    fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?)

    fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?)
}
