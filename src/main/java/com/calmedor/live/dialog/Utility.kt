/*
 * Declares an empty singleton object with no members.
 */
package com.calmedor.live.dialog

object P11 {

}
