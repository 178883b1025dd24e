/*
 * Immutable error record with an optional boxed id and optional description text, both allowed to
 * be null. RegistrationErrorMapper.mapError fills description with a localized message when it
 * recognises the id, and with the server's text otherwise.
 */
package app.registration.model;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationError2 {
    public final String description;
    public final Integer id;

    /**
     * There are no null checks; the id is an Integer so that a missing id can be represented.
     */
    public RegistrationError2(Integer num, String str) {
        this.id = num;
        this.description = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationError2)) {
            return false;
        }
        RegistrationError2 registrationError2 = (RegistrationError2) obj;
        if (!Intrinsics.areEqual(this.id, registrationError2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, registrationError2.description)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        // Example: id 7 with a null description gives 7 * 31 + 0 = 217.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.description;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegistrationError(id=");
        sb.append(this.id);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
