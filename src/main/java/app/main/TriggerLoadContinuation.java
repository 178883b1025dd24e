/*
 * Holds the saved locals and resume result for MainActivity.triggerLoad. When resumed, it records
 * the result, sets the top bit of labelBits and calls triggerLoad again with itself as the
 * continuation. The second argument is passed as null, and savedFirst and savedSecond are left for
 * triggerLoad to read and write.
 */
package app.main;

import de.zaldelor.dhlpaket.base.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of MainActivity.triggerLoad.
@DebugMetadata(c = "de.zaldelor.dhlpaket.base.main.MainActivity", f = "MainActivity.kt", l = 484, m = "triggerLoad")
public final class TriggerLoadContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int labelBits;
    public final MainActivity activity;

    public TriggerLoadContinuation(MainActivity activity, Continuation<? super TriggerLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only sets bit 31 and leaves the lower bits of labelBits as they were.
        labelBits |= 0x80000000;
        return MainActivity.triggerLoad(activity, null, this);
    }
}
