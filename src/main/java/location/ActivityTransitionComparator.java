/*
 * Orders ActivityTransition objects by field a, then by field b_3, both ascending, and returns
 * only -1, 0 or 1. The other methods satisfy the backported j$.util.Comparator interface by
 * delegating to the Comparator$_CC default helpers with this comparator as the base, so reversed
 * or chained comparators still start from this ordering.
 */
package location;

import com.google.android.gms.location.ActivityTransition;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator, j$.util.Comparator {
    @Override // java.util.Comparator, j$.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast unchecked, so passing anything other than an ActivityTransition
        // throws ClassCastException.
        ActivityTransition firstTransition = (ActivityTransition) first;
        ActivityTransition secondTransition = (ActivityTransition) second;
        int firstPrimary = firstTransition.a;
        int secondPrimary = secondTransition.a;
        // The result is chosen by comparing, not by subtracting, so extreme values such as
        // Integer.MIN_VALUE against a positive number cannot overflow into the wrong sign.
        int primaryResult = -1;
        int secondaryResult = 1;
        // Example: a values 3 and 1 differ and 3 >= 1, so the result is 1 and b_3 is never read.
        if (!(firstPrimary == secondPrimary)) {
            if (firstPrimary >= secondPrimary) {
                primaryResult = 1;
            }
            return primaryResult;
        }
        int firstSecondary = firstTransition.b_3;
        int secondSecondary = secondTransition.b_3;
        // Reached only when the a values are equal; for example, b_3 values 2 and 5 give -1, and
        // equal b_3 values give 0.
        if (firstSecondary == secondSecondary) {
            return 0;
        }
        if (firstSecondary < secondSecondary) {
            secondaryResult = -1;
        }
        return secondaryResult;
    }

    @Override // j$.util.Comparator
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
