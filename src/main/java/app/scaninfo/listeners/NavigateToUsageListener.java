/*
 * Each click looks up the navigation controller from the held ScanInfoFragment at that moment
 * rather than caching it. As a result, the listener works only while the fragment sits inside a
 * NavHostFragment.
 */
package app.scaninfo.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.zaldelor.dhlpaket.welrario.R;
import de.zaldelor.dhlpaket.welrario.scaninfo.ScanInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Click listener that passes the welrario usage action id to the navigation controller of the
 * scan info fragment.
 */
public final class NavigateToUsageListener implements View.OnClickListener {
    public final ScanInfoFragment fragment;

    public NavigateToUsageListener(ScanInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ScanInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // findNavController throws IllegalStateException if no NavController can be found for the
        // fragment, for example once the fragment is detached.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // No arguments and no navigation options are passed, so the defaults declared for the
        // action in the navigation graph apply.
        navController.navigate(R.id.navigate_to_welrario_usage, null, null);
    }
}
