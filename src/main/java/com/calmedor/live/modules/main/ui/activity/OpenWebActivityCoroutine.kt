/*
 * Opens WebActivity for a help entry, passing the entry's name as the title, along with its url
 * and its pFrame value, as intent extras.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.common.ui.activity.WebActivity
import help.db.HelpEntity

suspend fun MainActivity.OpenWebActivityCoroutine(helpEntit:HelpEntity) {
  val intent = Intent(this@OpenWebActivityCoroutine, WebActivity::class.java)
  intent.putExtra("title", helpEntit.name)
  intent.putExtra("url", helpEntit.url)
  intent.putExtra("pFrame", helpEntit.pFrame)
  ActivityUtils.startActivity(intent)
}
