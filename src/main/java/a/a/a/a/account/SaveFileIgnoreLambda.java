/*
 * One-argument callback that accepts a SaveFile, does nothing with it and returns Unit for any
 * input, null included.
 */
package a.a.a.a.account;

import de.zaldelor.dhlpaket.base.storage.SaveFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFileIgnoreLambda extends Lambda<Unit> implements Function1<SaveFile, Unit> {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final SaveFileIgnoreLambda INSTANCE = new SaveFileIgnoreLambda();

    public SaveFileIgnoreLambda() {
        super(1);
    }

    @Override
    public Unit invoke(SaveFile it) {
        return Unit.INSTANCE;
    }
}
