/*
 * Immutable value holding an alert's headline and body text, compared by value over both strings.
 * The constructor rejects null for either field, so equals and hashCode can call methods on them
 * without null checks.
 */
package app.config.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class Alert {
    public final String headline;
    public final String text;

    public Alert(String headline, String text) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(text, "text");
        this.headline = headline;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        if (!Intrinsics.areEqual(this.headline, alert.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, alert.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is headline.hashCode() * 31 + text.hashCode(), so two alerts with the same
        // headline and text hash alike and collapse to one entry in a HashSet.
        return this.text.hashCode() + (this.headline.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Alert(headline=");
        sb.append(this.headline);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
