package core.common.app;

import app.shared.core.BaseActivity;

/**
 * A screen whose layout's toolbar becomes its action bar.
 */
public class ToolbarActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupToolbar();
    }
}
