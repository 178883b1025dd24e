package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This is a bound reference to onLoginClicked. The receiver must be a WelrarioListViewModel or
 * the cast in invoke fails.
 */
public final class LoginClickReference extends BoundReference implements Function0<Unit> {
    public LoginClickReference(Object obj) {
        super(0, obj, WelrarioListViewModel.class, "onLoginClicked", "onLoginClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        ((WelrarioListViewModel) this.receiver).onLoginClicked();
        return Unit.INSTANCE;
    }
}
