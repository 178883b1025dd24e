package app.shared.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.torvibex.paket.R;

/**
 * Base of the older app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * A screen whose layout holds a toolbar uses it as its action bar.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    public static Activity getActivity(Activity activity) {
        return activity;
    }
}
