package LanmeRex

import android.content.Context
import android.content.Intent

/**
 * An `ActivityContract` defines a contract between the caller of a particular activity and
 * the corresponding activity. In order to create such a contract, you must know three things :
 *  * The type of the input required by the activity to execute the call. Think of it as the
 * parameters that your activity requires.
 *  * The type of the result produced by the corresponding activity. Think of it as the
 * return type of your function.
 *  * The actual action that needs to be performed by the corresponding activity. Think of it
 * as the actual implementation of your function.
 *
 *
 * Apart from these the abstract class also provide an optional interface to provide the callee
 * with an execution context. This can be used to eventually provide a fast path or more context
 * using which the developer can provide a different generic type (T) to the user.
 *
 * @param I Type of the input to be passed to the activity call
 * @param O Type of the output returned from an activity
 */
abstract class ActivityContract<I, O> {
    /**
     * Creates an intent that includes the call parameters which can be used to call
     * the target Activity
     *
     * @param context to be used to create the intent
     * @param input   Type I from the call parameters
     *
     * @return Intent that can be launched using [android.app.Activity.startActivityForResult]
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert result obtained from [Activity.onActivityResult] to O
     *
     * @param resultCode as returned from [Activity.onActivityResult]
     * @param intent as returned from [Activity.onActivityResult]
     *
     * @return parsed output that the contract produces
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O?

    /**
     * An interface to provide a fast path for getting the result of the contract without launching
     * an activity.
     *
     * @param context to be used for any operation that might be involved in generating the result.
     * @param input   Type I from the call parameters.
     *
     * @return This can be used if your contract can produce a result non-asynchronously
     */
    open fun getSynchronousResult(context: Context, input: I): ValueHolder? {
        // Null means no fast path, so the caller launches the intent.
        return null
    }
}
