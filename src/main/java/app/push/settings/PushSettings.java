/*
 * Immutable value holding six push switches: one general flag and five topic flags. It has
 * value-based equals, hashCode and toString, plus a mask-driven copy helper. copy$default lets a
 * caller change some flags and keep the rest from an existing instance.
 */
package app.push.settings;

import java.util.Objects;

public final class PushSettings {
    public final boolean child1;
    public final boolean child2;
    public final boolean child3;
    public final boolean child4;
    public final boolean childAll;
    public final boolean general;

    public PushSettings(boolean general, boolean child1, boolean child2, boolean child3, boolean child4, boolean childAll) {
        this.general = general;
        this.child1 = child1;
        this.child2 = child2;
        this.child3 = child3;
        this.child4 = child4;
        this.childAll = childAll;
    }

    // Copy with the values whose bit is set in mask taken from pushSettings
    public static PushSettings copy$default(PushSettings pushSettings, boolean general, boolean child1, boolean child2, boolean child3, boolean child4, boolean childAll, int mask) {
        boolean newGeneral = (mask & 1) != 0 ? pushSettings.general : general;
        boolean newChild1 = (mask & 2) != 0 ? pushSettings.child1 : child1;
        boolean newChild2 = (mask & 4) != 0 ? pushSettings.child2 : child2;
        boolean newChild3 = (mask & 8) != 0 ? pushSettings.child3 : child3;
        boolean newChild4 = (mask & 16) != 0 ? pushSettings.child4 : child4;
        boolean newChildAll = (mask & 32) != 0 ? pushSettings.childAll : childAll;
        Objects.requireNonNull(pushSettings);
        return new PushSettings(newGeneral, newChild1, newChild2, newChild3, newChild4, newChildAll);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushSettings)) {
            return false;
        }
        PushSettings pushSettings = (PushSettings) obj;
        // All six flags must match; objects of any other class are never equal.
        return this.general == pushSettings.general && this.child1 == pushSettings.child1 && this.child2 == pushSettings.child2 && this.child3 == pushSettings.child3 && this.child4 == pushSettings.child4 && this.childAll == pushSettings.childAll;
    }

    @Override
    public int hashCode() {
        boolean general = this.general;
        int generalBit = general ? 1 : 0;
        if (generalBit != 0) {
            generalBit = 1;
        }
        int result = generalBit * 31;
        boolean child1 = this.child1;
        int child1Bit = child1 ? 1 : 0;
        if (child1Bit != 0) {
            child1Bit = 1;
        }
        int result2 = (result + child1Bit) * 31;
        boolean child2 = this.child2;
        int child2Bit = child2 ? 1 : 0;
        if (child2Bit != 0) {
            child2Bit = 1;
        }
        int result3 = (result2 + child2Bit) * 31;
        boolean child3 = this.child3;
        int child3Bit = child3 ? 1 : 0;
        if (child3Bit != 0) {
            child3Bit = 1;
        }
        int result4 = (result3 + child3Bit) * 31;
        boolean child4 = this.child4;
        int child4Bit = child4 ? 1 : 0;
        if (child4Bit != 0) {
            child4Bit = 1;
        }
        int result5 = (result4 + child4Bit) * 31;
        boolean childAll = this.childAll;
        return result5 + (childAll ? 1 : childAll ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the flags in the order general, child1 to child4, childAll, e.g.
        // PushSettings(general=true, child1=false, child2=false, child3=false, child4=false,
        // childAll=true).
        return new StringBuilder("PushSettings(general=").append(this.general).append(", child1=").append(this.child1)
                .append(", child2=").append(this.child2).append(", child3=").append(this.child3).append(", child4=").append(this.child4)
                .append(", childAll=").append(this.childAll).append(')').toString();
    }
}
