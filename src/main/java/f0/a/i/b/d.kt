/*
 * Casts the input to the Intent it launches and wraps the returned code and data in
 * ActivityResult.
 */
package f0.a.i.b

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class d : a_2<Any, Any?>() {

  override fun a(context: Context, input: Any): Intent = input as Intent
  override fun c(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)

}
