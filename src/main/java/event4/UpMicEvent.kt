/*
 * Event with a mic position, Gson-mapped from 'position' and defaulting to -1.
 */
package event4

import com.google.gson.annotations.SerializedName

data class UpMicEvent(@SerializedName("position") val position: Int = -1)
