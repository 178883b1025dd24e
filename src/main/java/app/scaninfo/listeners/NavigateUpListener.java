/*
 * Click listener that moves the held ScanInfoFragment's navigation one level up, looking up the
 * controller again on each click.
 */
package app.scaninfo.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import de.zaldelor.dhlpaket.welrario.scaninfo.ScanInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class NavigateUpListener implements View.OnClickListener {
    public final ScanInfoFragment fragment;

    public NavigateUpListener(ScanInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ScanInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // navigateUp follows the graph hierarchy and returns false when there is nowhere to go;
        // that result is ignored here.
        navController.navigateUp();
    }
}
