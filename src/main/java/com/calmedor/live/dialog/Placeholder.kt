/*
 * Declares an empty singleton object with no state or behaviour.
 */
package com.calmedor.live.dialog

object Placeholder
