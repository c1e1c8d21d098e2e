/*
 * Looks up the help entry for the given type in the activity's database. When that entry's url is
 * non-null and not blank, it opens the entry in the help browser on the main thread, but skips
 * this if the activity is finishing.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.utils.withMain
import help.db.HelpDaoImpl
import kotlinx.coroutines.CoroutineScope

class OpenHelpUrl(private val mainActivity: MainActivity, private val type: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val helpDao = mainActivity.dbManage.db.helpDao()
        val helpEntity = (helpDao as HelpDaoImpl).getByType(type)
        if (helpEntity != null) {
            val helpUrl = helpEntity.url
            if (helpUrl!=null&&!helpUrl.isBlank()){
                mainActivity.let { activity -> withMain { if (activity.isFinishing) return@withMain; CustomeSkip.openHelpBrowser(helpEntity, activity) } }
            }
        }
    }
}
