/*
 * Pairs a Failure with a list of machines and their parcels as one immutable value, compared and
 * hashed over both fields.
 */
package app.parcels;

import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelList2 {

	public final Failure failure;

	public final List<MachineWithParcels> values;

	public ParcelList2(Failure failure, List<MachineWithParcels> values) {
		Intrinsics.checkNotNullParameter(failure, "failure");
		Intrinsics.checkNotNullParameter(values, "values");
		this.failure = failure;
		this.values = values;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ParcelList2)) {
			return false;
		}
		ParcelList2 parcelList2 = (ParcelList2) obj;
		if (!Intrinsics.areEqual(this.failure, parcelList2.failure)) {
			return false;
		}
		return Intrinsics.areEqual(this.values, parcelList2.values);
	}

	@Override
	public int hashCode() {
		// The result is the failure hash times 31 plus the list hash: a failure hash of 2 and an
		// empty list (hash 1) yield 63.
		return (this.failure.hashCode() * 31) + this.values.hashCode();
	}

	@Override
	public String toString() {
		// The text form is labelled ParcelList, not ParcelList2, so searches through logs must use
		// that text.
		StringBuilder sb = new StringBuilder("ParcelList(failure=");
		sb.append(this.failure);
		sb.append(", values=");
		sb.append(this.values);
		sb.append(')');
		return sb.toString();
	}
}
