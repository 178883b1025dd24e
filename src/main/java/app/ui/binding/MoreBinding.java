/*
 * View binding for a scrolling screen: the ScrollView root, a nested HeaderBinding for its header
 * section, and a MoreItem named manageDevices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import de.zaldelor.dhlpaket.more.MoreItem;

public final class MoreBinding implements ViewBinding {
    public final ScrollView rootView;
    public final HeaderBinding header;
    public final MoreItem manageDevices;

    public MoreBinding(ScrollView rootView, HeaderBinding header, MoreItem manageDevices) {
        this.rootView = rootView;
        this.header = header;
        this.manageDevices = manageDevices;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
