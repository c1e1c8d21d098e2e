/*
 * Formats a millisecond timestamp as text using the formatter from DateFormatHolder.
 */
package app.camera.util

import java.util.Date

object DateFormatter {

    fun harFormatted(time: Long) = DateFormatHolder.get()!!.format(Date(time))!!

}
