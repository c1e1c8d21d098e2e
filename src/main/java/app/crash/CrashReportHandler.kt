/*
 * Catches exceptions that no thread handled, anywhere in the process. Those the SDK checker
 * attributes to the SDK are reported and saved as crash reports. Every exception is then handed to
 * the default handler that was set before.
 */
package app.crash

import app.report.CrashReportBuilder
import app.report.CrashReporter
import app.report.ReportType
import app.report.SdkExceptionChecker

class CrashReportHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    companion object {
        private const val MAX_CRASH_REPORT_NUM = 5
        var instance: CrashReportHandler? = null
        val TAG: String? = CrashReportHandler::class.java.canonicalName

        // Installs this handler as the default one, chaining to the handler that was set before.
        @JvmStatic
        @Synchronized
        fun enable() {
            // Runs under the companion lock, so repeated calls install the handler only once; a
            // second handler would wrap the first and report each crash twice.
            if (instance != null) return
            val handler = CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(handler)
            instance = handler
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (SdkExceptionChecker.isSDKRelatedException(e)) {
            CrashReporter.execute(e)
            CrashReportBuilder.build(e, ReportType.CrashReport).also {
                it.save()
            }
        }
        // Runs for every exception, SDK-related or not, so the earlier handler's behaviour is
        // kept; with none set before, handling ends here.
        previousHandler?.uncaughtException(t, e)
    }

}
