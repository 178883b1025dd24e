package f0.a.i.b

import android.content.Context
import android.content.Intent

abstract class a_2<I, O> {

    /**
     * Create an intent that can be used to start an Activity for result.
     *
     * @param context Context that can be used to create the intent.
     * @param input   Input data to be converted to the Intent for starting.
     */
    abstract fun a(context: Context, input: I): Intent


    /**
     * Convert result obtained from an Activity (using a particular Intent)
     * to the desired output.
     *
     * @param resultCode Integer result code returned by the child activity.
     * @param intent     Intent, which can return result data (via extras). The Intent
     * may be null if no data is returned.
     *
     * @return O Outputted data, the result of the task.
     */
    abstract fun c(resultCode: Int, intent: Intent?): O

    /**
     * Allows a contract to provide a synchronous result object for certain inputs.
     *
     * @param context Context that can be used to check pre-requisites.
     * @param input   Input data that would be used to start the Activity for result.
     *
     * @return Optional [a_3] object holding a result in the same format that would be
     * returned through [c]; null by default.
     */
    open fun b(context: Context, input: I): a_3<O>? {
        // A null result means the activity is always launched.
        return null
    }

  /**
   * The object used to communicate a Synchronous Result. The `a` in a Synchronous Result
   * is of the type which would normally be returned through [c].
   *
   * @see a_2.b
   */
  class a_3<T>(val a: T)
}
