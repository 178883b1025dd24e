/*
 * On each navigation destination change, hides the toolbar on the two login destinations and shows
 * it elsewhere. It also gives destinations outside the top-level set a back chevron icon.
 */
package a.a.a.a.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import de.torvibex.paket.R;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {

    public final Toolbar toolbar;
    public final Set<Integer> topLevelDestinations;

    public ToolbarDestinationListener(Toolbar toolbar, Set<Integer> topLevelDestinations) {
        this.toolbar = toolbar;
        this.topLevelDestinations = topLevelDestinations;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        // Visibility is set again on every change, so moving away from a login destination makes
        // the toolbar visible again.
        toolbar.setVisibility(destination.getId() == R.id.more_login || destination.getId() == R.id.welrario_login ? View.GONE : View.VISIBLE);
        // Top-level destinations leave the navigation icon as it already was.
        if (!topLevelDestinations.contains(destination.getId())) {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_back);
        }
    }
}
