/*
 * Passes the caller's Intent through unchanged and wraps the returned result code and Intent into
 * an ActivityResult, keeping the base class's null synchronous result.
 */
package LanmeRex

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityContract : ActivityContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // Never returns null, though the base signature allows O?.
        return ActivityResult(resultCode, intent)
    }

    companion object {
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    }
}
