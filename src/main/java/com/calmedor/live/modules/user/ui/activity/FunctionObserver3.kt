/*
 * Adapts a plain function to a LiveData Observer, passing each changed value to it as is.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.lifecycle.Observer

class FunctionObserver3(private val function: (Any?) -> Unit):Observer<Any?>{

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver3 && function == other.function

    /**
     * Matches equals, which compares only the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()

}
