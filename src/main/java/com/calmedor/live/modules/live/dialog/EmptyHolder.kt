/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.calmedor.live.modules.live.dialog

object EmptyHolder
