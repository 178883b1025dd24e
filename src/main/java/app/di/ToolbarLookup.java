/*
 * Stateless function, shared through the single static instance, that finds a Toolbar for a
 * fragment nested two levels inside a BaseFragment, returning null when that chain, the view or
 * the toolbar is missing.
 */
package app.di;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.base.widget.BaseFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Looks up the toolbar of the BaseFragment two levels above the given fragment
public final class ToolbarLookup extends Lambda implements Function1 {
		public static final ToolbarLookup instance;

		@Override
		public Object invoke(final Object o) {
			final Fragment fragment = (Fragment) o;
			Intrinsics.checkNotNullParameter(fragment, "it");
			final Fragment parentFragment = fragment.getParentFragment();
			final Fragment grandParentFragment = (parentFragment != null) ? parentFragment.getParentFragment() : null;
			final Fragment baseCandidate;
			// A null grandparent fails instanceof, so a missing parent at either level falls
			// through to null.
			if (grandParentFragment instanceof BaseFragment) {
				baseCandidate = grandParentFragment;
			} else {
				baseCandidate = null;
			}
			final BaseFragment customerAccountFragment = (BaseFragment) baseCandidate;
			if (customerAccountFragment != null) {
				final View view = customerAccountFragment.getView();
				// The view is null before onCreateView and after the view is destroyed, so the
				// lookup works only while the BaseFragment's view exists.
				if (view != null) {
					return (Toolbar) view.findViewById(((Number) customerAccountFragment
							.getToolbarId()).intValue());
				}
			}
			return null;
		}

		public ToolbarLookup() {
			super(1);
		}

		static {
			ToolbarLookup lookup = new ToolbarLookup();
			instance = lookup;
		}
	}
