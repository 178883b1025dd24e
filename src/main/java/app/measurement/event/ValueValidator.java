/*
 * Accepts an int only when ValueEnum.fromValue maps it to a non-null value; INSTANCE is one
 * shared, stateless instance.
 */
package app.measurement.event;

import com.google.android.gms.internal.measurement.zzhv;

public final class ValueValidator implements zzhv {
    public static final zzhv INSTANCE = new ValueValidator();

    @Override
    public final boolean zza(int value) {
        return ValueEnum.fromValue(value) != null;
    }
}
