/*
 * Adapts an SDK callback to a suspended coroutine. On success it resumes the given Continuation
 * with the delivered string. On failure it logs the error and resumes with null, so the waiting
 * caller cannot tell an error apart from a null value.
 */
package app.analytics

import app.log.Logger2
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VisitorInfoCallback(private val continuation: Continuation<String?>) :
    AdobeCallbackWithError<String?> {
    override fun call(value: String?) {
        continuation.resume(value)
    }

    override fun fail(error: AdobeError) {
        Logger2.error("Unable to initialize Adobe Launch visitor info! $error")
        continuation.resume(null)
    }
}
