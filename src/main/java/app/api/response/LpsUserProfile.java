/*
 * Holds a user's post number and first and last names as an immutable value, and its equals,
 * hashCode and toString cover all three fields.
 */
package app.api.response;

/**
 * Details about this user
 */
public final class LpsUserProfile {

    public final long postNumber;

    public final String firstName;

    public final String lastName;

    /**
     * Both names must be non-null, which lets hashCode call their hashCode directly.
     */
    public LpsUserProfile(long postNumber, String firstName, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.postNumber = postNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LpsUserProfile)) {
            return false;
        }

        LpsUserProfile other = (LpsUserProfile) obj;
        if (postNumber != other.postNumber) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(firstName, other.firstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lastName, other.lastName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: postNumber 5, firstName "A" (65) and lastName "B" (66) give 5, then 31 * 5 + 65
        // = 220, then 31 * 220 + 66 = 6886.
        int result = Long.hashCode(postNumber);
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LpsUserProfile(" + "postNumber=" + postNumber + ", firstName=" + firstName + ", lastName=" + lastName + ')';
    }
}
