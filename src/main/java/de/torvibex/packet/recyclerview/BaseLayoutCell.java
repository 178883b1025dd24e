/*
 * Base for cells whose view holder is built by reflection from a given class, with the inflated
 * view passed to it. The constructor builds one factory per cell. bindToView or an adapter creates
 * a holder through it and bindView fills it. attachViewHolder keeps the holder in the field so
 * that update can rebind it later, until detachViewHolder clears it.
 */
package de.torvibex.packet.recyclerview;

import android.view.View;

import shared.util.text.builder.DiagnosticsLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class BaseLayoutCell<VH extends IViewHolder> implements BaseCell<VH>, AdvancedCell<VH> {
    public final LayoutViewFactory<VH> viewFactory;
    /**
     * Holds the holder from the last attach; it is null before any attach and after detach, which
     * makes update a no-op.
     */
    public VH viewHolder = null;

    /***
     * Creates a new layout base cell. The {@code viewHolderClass} is used
     * when creating a new view to bind data to
     *
     * @param resId          the layout resource id
     * @param viewHolderClass the view holder class
     */
    public BaseLayoutCell(int resId, final Class<VH> viewHolderClass) {
        this.viewFactory = new LayoutViewFactory<VH>(resId) {
            @Override
            public VH createViewHolder(View view) {
                // Find ViewHolder constructor with view parameter first, and
                // then try it again without a parameter
                try {
                    // Prefers a constructor taking the View; setAccessible lets a non-public one
                    // be used.
                    final Constructor<VH> viewCons = viewHolderClass.getDeclaredConstructor(View.class);
                    viewCons.setAccessible(true);
                    return viewCons.newInstance(view);
                } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    throw new RuntimeException(
                            DiagnosticsLog.start("Unable to create instance of view holder! ").append(viewHolderClass.getName()).append(" ").append(e.getMessage()).toString(), e);
                } catch (NoSuchMethodException ignore) {
                    // Reached only when the class has no View constructor; the no-arg constructor
                    // is used instead, so such a holder is not given the inflated view.
                    try {
                        final Constructor<VH> viewCons = viewHolderClass.getDeclaredConstructor();
                        viewCons.setAccessible(true);
                        return viewCons.newInstance();
                    } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
                        throw new RuntimeException(
                                DiagnosticsLog.start("Unable to create instance of view holder! ").append(viewHolderClass.getName()).append(" ").append(e.getMessage()).toString(), e);
                    }
                }
            }
        };
    }

    public View bindToView(View view) {
        // The local holder shadows the field; attachViewHolder below copies it into the field so
        // update reuses it.
        VH viewHolder = viewFactory.createViewHolder(view);
        bindView(viewHolder);
        attachViewHolder(viewHolder);
        return view;
    }

    @Override
    public abstract void bindView(VH viewHolder);

    @Override
    public void detachViewHolder() {
        viewHolder = null;
    }

    @Override
    public final LayoutViewFactory<VH> getViewFactory() {
        return viewFactory;
    }

    public VH getViewHolder() {
        return viewHolder;
    }

    public void update() {
        if (viewHolder != null) {
            bindView(viewHolder);
        }
    }

    @Override
    public void attachViewHolder(VH viewHolder) {
        this.viewHolder = viewHolder;
    }
}
