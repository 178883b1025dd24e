package client.app.core.premium;

import android.view.View;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.premiumarea.PickUpMessageDetailActivity;

/**
 * Drops the shown pickup message from the premium area and closes it.
 */
public class UnsubscribeClickListener implements View.OnClickListener {
    public final PickUpMessageDetailActivity activity;

    public UnsubscribeClickListener(PickUpMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DHLApplication.instance.getPickUps().unselectPickUpMessag();
        activity.finish();
    }
}
