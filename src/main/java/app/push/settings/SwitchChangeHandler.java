/*
 * Adapts a listener that receives a View and its checked state into a call of the screen's
 * onSettingsChange callback, passing the view's id and that state.
 */
package app.push.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchChangeHandler extends Lambda<Unit> implements Function2<View, Boolean, Unit> {
    public final PushSettingsScreen.InitialParams $params;

    public SwitchChangeHandler(PushSettingsScreen.InitialParams params) {
        super(2);
        this.$params = params;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(View view, Boolean isChecked) {
        // The Boolean is unboxed before the view is checked, so a null isChecked throws first. A
        // view with no id set passes View.NO_ID, which is -1.
        boolean checked = isChecked.booleanValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Function2<Integer, Boolean, Unit> onSettingsChange = this.$params.actions.onSettingsChange;
        int id = view.getId();
        onSettingsChange.invoke(Integer.valueOf(id), Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }
}
