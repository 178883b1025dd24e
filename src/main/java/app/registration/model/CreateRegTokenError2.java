/*
 * Immutable error record with a numeric id, a required description and an optional lastOrder
 * instant. All three fields take part in equals, hashCode and toString, and each of them tolerates
 * a null lastOrder.
 */
package app.registration.model;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class CreateRegTokenError2 {
    public final String description;
    public final int id;
    public final Instant lastOrder;

    /**
     * Only description is null-checked; a null instant is stored as is and contributes 0 to
     * hashCode.
     */
    public CreateRegTokenError2(int i, String str, Instant instant) {
        Intrinsics.checkNotNullParameter(str, "description");
        this.id = i;
        this.description = str;
        this.lastOrder = instant;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateRegTokenError2)) {
            return false;
        }
        CreateRegTokenError2 createRegTokenError2 = (CreateRegTokenError2) obj;
        if (this.id != createRegTokenError2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, createRegTokenError2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastOrder, createRegTokenError2.lastOrder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.description.hashCode();
        int i = this.id;
        // Worked example: description "a" (hash 97) with id 1 gives (97 + 31) * 31 = 3968, and a
        // null lastOrder then adds 0, so the result is 3968.
        int i2 = (hashCode + (i * 31)) * 31;
        Instant instant = this.lastOrder;
        return i2 + (instant == null ? 0 : instant.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label drops the 2 from the class name.
        sb.append("CreateRegTokenError(id=");
        sb.append(this.id);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", lastOrder=");
        sb.append(this.lastOrder);
        sb.append(')');
        return sb.toString();
    }
}
