// Stands in for a shrinker's merged helper class that the renaming tool called shared.common.android.util.LazyFactory:
// no package serves it. AndroidX ViewModelProvider hand-on.
package shared.common.android.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * The fragment's view model (ViewModelProvider(fragment)), of the ViewModel type argument
     * its class declares (e.g. BaseFragment<Binding, MyViewModel>).
     */
    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> VM createViewModel(Fragment fragment) {
        for (Class<?> c = fragment.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (VM) new ViewModelProvider(fragment).get((Class<? extends ViewModel>) argument);
                    }
                }
            }
        }
        throw new IllegalStateException("no ViewModel type argument on " + fragment.getClass());
    }
}
