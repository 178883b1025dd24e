package de.torvibex.packet.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/***
 * This class wraps the instantiation of {@link IViewHolder} implementations.
 * It further provides a layout resource id, if any needed
 * @param <VH> The IViewHolder type
 */

public abstract class LayoutViewFactory<VH extends IViewHolder> {

    public final int mLayoutResource;

    public LayoutViewFactory(int resId) {
        mLayoutResource = resId;
    }

    public abstract VH createViewHolder(View view);

    public View createView(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller or
        // RecyclerView adds the view.
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutResource, parent, false);
    }

    /**
     * Used as the RecyclerView view type, so factories with equal layouts get equal types.
     */
    public int getId() {
        return mLayoutResource;
    }

    /**
     * Returns the layout resource id assigned to this instance
     *
     * @return the layout resource id
     */
    public int getLayoutResource() {
        return mLayoutResource;
    }
}
