/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.calmedor.live.widget

object NoInstanceHolderC
