package shared.libs.core.infopager;

import android.app.Activity;
import android.view.View;

/**
 * The finish button ends the pages with an OK result.
 */
public class FinishButtonClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
