/*
 * Navigation directions for the register action: they carry a post number and a cacheSeconds
 * value, expose the action id, and pack both values into a Bundle under the keys "postnumber" and
 * "cacheSeconds".
 */
package app.welrario.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.zaldelor.dhlpaket.welrario.R;

public final class RegisterWelrarioDirections implements NavDirections {

    public final String postNumber;
    public final int cacheSeconds;

    public RegisterWelrarioDirections(String postnumber, int cacheSeconds) {
        // A null post number fails here, so equals, hashCode and getArguments can use it without
        // null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postnumber, "postnumber");
        this.postNumber = postnumber;
        this.cacheSeconds = cacheSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterWelrarioDirections)) {
            return false;
        }
        RegisterWelrarioDirections registerWelrarioDirections = (RegisterWelrarioDirections) other;
        // Equal only when both the post number and cacheSeconds match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.postNumber, registerWelrarioDirections.postNumber) && this.cacheSeconds == registerWelrarioDirections.cacheSeconds;
    }

    @Override
    public int hashCode() {
        // Example: a post number hashing to 10 with cacheSeconds 30 gives 10*31+30 = 340; large
        // values wrap as int arithmetic does.
        return (this.postNumber.hashCode() * 31) + this.cacheSeconds;
    }

    @Override
    public String toString() {
        // The text starts with ActionWelrarioRegister, not the class name, so logs show that
        // prefix.
        StringBuilder b = new StringBuilder("ActionWelrarioRegister(postnumber=");
        b.append(this.postNumber);
        b.append(", cacheSeconds=");
        b.append(this.cacheSeconds);
        b.append(')');
        return b.toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_welrario_register;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the names the destination reads back from the Bundle; renaming one
        // side alone loses the argument.
        bundle.putString("postnumber", this.postNumber);
        bundle.putInt("cacheSeconds", this.cacheSeconds);
        return bundle;
    }

}
