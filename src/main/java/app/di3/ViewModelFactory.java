/*
 * Deferred builder of a Koin ViewModelOwner for the captured activity, used by
 * WelrarioLookup.getRegistrationViewModel. The activity must implement ViewModelStoreOwner, or the
 * casts throw ClassCastException. SavedStateRegistryOwner is optional, and null is passed when the
 * activity does not implement it.
 */
package app.di3;

import android.app.Activity;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Activity $activity;

    public ViewModelFactory(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity owner = this.$activity;
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The store is fetched only so it can be checked for null; the owner passed on below is
        // the activity itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner as ViewModelStoreOwner).viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner((ViewModelStoreOwner) owner, owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null);
    }
}
