package app.config.alerts;

import k0.a0.b.k;

/**
 * Value type for one alert. Equality and hash cover both headline and text, so alerts with the
 * same wording are interchangeable.
 */
public final class Alert {
    public final String headline;
    public final String text;

    public Alert(String headline, String text) {
        k.f(headline, "headline");
        k.f(text, "text");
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
        if (!k.a(this.headline, alert.headline)) {
            return false;
        }
        if (!k.a(this.text, alert.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is headline.hashCode() * 31 + text.hashCode(). Keep it in step with equals if
        // fields are added.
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
