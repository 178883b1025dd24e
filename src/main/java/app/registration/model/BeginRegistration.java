/*
 * Immutable pair of a challenge string and the RegistrationMethod options offered with it. Both
 * are required, and both take part in equals, hashCode and toString.
 */
package app.registration.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BeginRegistration {
    public final String challenge;
    public final List<RegistrationMethod> options;

    /**
     * A list of any RegistrationMethod subtype is accepted and the same reference is stored after
     * an unchecked cast, with no copy. Later changes the caller makes to that list show up in
     * options, equals and hashCode.
     */
    public BeginRegistration(String str, List<? extends RegistrationMethod> list) {
        Intrinsics.checkNotNullParameter(str, "challenge");
        Intrinsics.checkNotNullParameter(list, "options");
        this.challenge = str;
        this.options = (List<RegistrationMethod>) list;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeginRegistration)) {
            return false;
        }
        BeginRegistration beginRegistration = (BeginRegistration) obj;
        if (!Intrinsics.areEqual(this.challenge, beginRegistration.challenge)) {
            return false;
        }
        // List equality compares elements in order, so the same methods in a different order make
        // two instances unequal.
        if (!Intrinsics.areEqual(this.options, beginRegistration.options)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.challenge.hashCode();
        return this.options.hashCode() + (hashCode * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BeginRegistration(challenge=");
        sb.append(this.challenge);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(')');
        return sb.toString();
    }
}
