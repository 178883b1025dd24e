/*
 * View binding for a parcel list screen, holding its title, description, scan-distance hint,
 * FlacView and the container for the parcel rows. getRoot returns the inflated root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.torvibex.paket.welrario.classic.widget.flac.FlacView;

public final class ParcelListBinding implements ViewBinding {
    public final TextView description;
    public final FlacView flacView;
    public final LinearLayoutCompat parcelList;
    public final TextView scanDistanceHint;
    public final View rootView;
    public final TextView title;

    /**
     * The parcelListLayout parameter is stored as parcelList.
     */
    public ParcelListBinding(View rootView, TextView description, FlacView flacView, LinearLayout noticeBox, LinearLayoutCompat parcelListLayout, TextView scanDistanceHint, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.flacView = flacView;
        this.parcelList = parcelListLayout;
        this.scanDistanceHint = scanDistanceHint;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
