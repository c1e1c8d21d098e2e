/*
 * Declares a sealed class with no members, state or behavior.
 */
package com.calmedor.live.modules.main.ui.fragment

sealed class AbstractFragmentHelper {
}
