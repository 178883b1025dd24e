package j0.a.a.a.e

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.core.context.GlobalContext

/**
 * The older locker SDK's in-house extension helpers (logging, view lookup and visibility, Koin
 * injection, inflating), called as d.X(receiver, ...) where the code was shrunk and as receiver.X
 * where it was not (the extensions below hand on to these).
 */
object d {
    private const val TAG = "LPS"

    /** Logs what the lambda returns at debug level. */
    fun E0(message: () -> Any?) {
        Log.d(TAG, message().toString())
    }

    /** Logs what the lambda returns at verbose level. */
    fun G0(message: () -> Any?) {
        Log.v(TAG, message().toString())
    }

    /** Logs what the lambda returns at warning level. */
    fun H0(message: () -> Any?) {
        Log.w(TAG, message().toString())
    }

    /** Logs an error with an optional message. */
    fun C0(throwable: Throwable? = null, message: (() -> Any?)? = null) {
        Log.e(TAG, message?.invoke()?.toString() ?: throwable?.message ?: "error", throwable)
    }

    /** C0 as called with its defaults mask: bit 0 leaves out the throwable, bit 1 the message. */
    fun C0(throwable: Throwable?, message: (() -> Any?)?, mask: Int) {
        C0(if (mask and 1 != 0) null else throwable, if (mask and 2 != 0) null else message)
    }

    /** Logs an error that was not handled. */
    fun B0(throwable: Throwable?, message: () -> Any?) {
        Log.e(TAG, message().toString(), throwable)
    }

    /** Logs a value at debug level. */
    fun D0(value: Any?) {
        Log.d(TAG, value.toString())
    }

    /** Logs the errors that reach a coroutine's context. */
    val a_5: CoroutineContext = CoroutineExceptionHandler { _, throwable -> C0(throwable) }

    /** Finds a view by id below the view; throws when it is missing and T is not nullable. */
    @Suppress("UNCHECKED_CAST")
    fun <T> S0(view: View, id: Int): T = view.findViewById<View>(id) as T

    @Suppress("UNCHECKED_CAST")
    fun <T> S0(activity: Activity, id: Int): T = activity.findViewById<View>(id) as T

    /** Finds a view by id, null when it is missing. */
    @Suppress("UNCHECKED_CAST")
    fun <T> R0(view: View, id: Int): T? = view.findViewById<View>(id) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> R0(activity: Activity, id: Int): T? = activity.findViewById<View>(id) as T?

    /** Shows the view, or hides it taking no room. */
    fun k1(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Hides the view taking no room, or shows it. */
    fun g1(view: View?, gone: Boolean) {
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Shows the view, or hides it keeping its room. */
    fun p1(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun e1(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /** Calls the block with the text after each change. */
    fun U0(editText: EditText, afterChange: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                afterChange(s?.toString() ?: "")
            }
        })
    }

    /** Injects the definition of the class from the started Koin, when first used. */
    fun <T : Any> u0(type: Class<T>): Lazy<T> = lazy { GlobalContext.get().get<T>(type.kotlin, null, null) }

    fun t0(parent: ViewGroup, layout: Int, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, attachToRoot)

    fun j0(view: View, id: Int, vararg arguments: Any?): String = view.context.getString(id, *arguments)

    /** The bytes as lower-case hex digits. */
    fun t1(bytes: ByteArray, separator: Int = 0, mask: Int = 0): String =
        bytes.joinToString("") { "%02x".format(it) }
}

fun <T> View.S0(id: Int): T = d.S0(this, id)

fun EditText.U0(afterChange: (String) -> Unit) = d.U0(this, afterChange)

fun C0(message: () -> Any?) = d.C0(null, message)

fun i(message: () -> Any?) = Log.i("LPS", message().toString())

fun <T : Any> u0(type: Class<T>): Lazy<T> = d.u0(type)

/** Logs what the lambda returns. */
fun printToConsole(message: () -> Any?) = d.E0(message)

/** Logs the error. */
fun Throwable.printToConsole() = d.C0(this)
