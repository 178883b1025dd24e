/*
 * Navigation directions for the global Welrario details action. The object holds title, pod and a
 * returnToTracking flag, which the navigation component reads through getActionId and
 * getArguments. Equality and hashing both use all three fields.
 */
package app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.zaldelor.dhlpaket.welrario.R;

import app.util.text.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation to welrario details. Title and pod are required and must not be null.
 */
public final class WelrarioDetailsAction implements NavDirections {
    public final String title;
    public final String pod;
    public final boolean returnToTracking;

    public WelrarioDetailsAction(String title, String pod, boolean returnToTracking) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pod, "pod");
        this.title = title;
        this.pod = pod;
        this.returnToTracking = returnToTracking;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_welrarioDetails;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the argument names the destination reads; a renamed key leaves
        // that argument unset there.
        bundle.putString("title", this.title);
        bundle.putString("pod", this.pod);
        bundle.putBoolean("returnToTracking", this.returnToTracking);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelrarioDetailsAction)) {
            return false;
        }
        WelrarioDetailsAction other = (WelrarioDetailsAction) obj;
        // Strings compare by value through Intrinsics.areEqual, so separately built actions with
        // the same three values are equal.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.pod, other.pod) && this.returnToTracking == other.returnToTracking;
    }

    @Override
    public int hashCode() {
        // The seed is title.hashCode() * 31, passed with pod and 31 to a_2.m. For example, a title
        // hash of 10 gives a seed of 310.
        int hash = a_2.m(this.pod, this.title.hashCode() * 31, 31);
        // The flag adds 1 when true and 0 when false. Two actions that differ only in
        // returnToTracking therefore get hashes one apart.
        int flagHash = this.returnToTracking ? 1 : 0;
        return hash + flagHash;
    }

    @Override
    public String toString() {
        // Yields, for example, ActionGlobalWelrarioDetails(title=A, pod=B,
        // returnToTracking=true).
        StringBuilder builder = a_2.L("ActionGlobalWelrarioDetails(title=");
        builder.append(this.title);
        builder.append(", pod=");
        builder.append(this.pod);
        builder.append(", returnToTracking=");
        return a_2.J(builder, this.returnToTracking, ')');
    }
}
