package app.shared.core;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.torvibex.packet.MainActivity;
import de.torvibex.paket.R;

/**
 * Shows the fragment of the chosen bottom tab in the main screen's container.
 */
public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.navigation_shipments) fragment = activity.shipmentsFragment;
        else if (item.getItemId() == R.id.navigation_on_frank) fragment = activity.frankingFragment;
        else return false;
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        return true;
    }
}
