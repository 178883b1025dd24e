/*
 * Holds one immutable snapshot of migration state: a loading flag, a Failure, an optional
 * valid-from string, the machines with their parcels and a time offset as a Duration. Equality,
 * hashing and the text form all cover the five fields in declaration order. Two snapshots with the
 * same values therefore compare equal and can serve as map keys.
 */
package app.migration;

import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;

import java.time.Duration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationConfigData {

	public final boolean isLoading;

	public final Failure failure;

	public final String flacValidFrom;

	public final List<MachineWithParcels> parcels;

	public final Duration timeDelta;

	/**
	 * Every argument except flacValidFrom is checked and rejected at once if null. That makes
	 * flacValidFrom the only field that may hold null.
	 */
	public MigrationConfigData(boolean isLoading, Failure failure, String flacValidFrom, List<MachineWithParcels> parcels, Duration timeDelta) {
		Intrinsics.checkNotNullParameter(failure, "failure");
		Intrinsics.checkNotNullParameter(parcels, "parcels");
		Intrinsics.checkNotNullParameter(timeDelta, "timeDelta");
		this.isLoading = isLoading;
		this.failure = failure;
		this.flacValidFrom = flacValidFrom;
		this.parcels = parcels;
		this.timeDelta = timeDelta;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MigrationConfigData)) {
			return false;
		}
		MigrationConfigData migrationConfigData = (MigrationConfigData) obj;
		if (this.isLoading != migrationConfigData.isLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(this.failure, migrationConfigData.failure)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.flacValidFrom, migrationConfigData.flacValidFrom)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.parcels, migrationConfigData.parcels)) {
			return false;
		}
		return Intrinsics.areEqual(this.timeDelta, migrationConfigData.timeDelta);
	}

	@Override
	public int hashCode() {
		int i = ((this.isLoading ? 1 : 0) * 31) + this.failure.hashCode();
		String validFrom = this.flacValidFrom;
		// A null flacValidFrom counts as 0, and each running sum is multiplied by 31 before the
		// next field is added. For example, isLoading true and a failure hash of 2 give 33. A null
		// date then gives 1023, an empty parcel list (hash 1) gives 31714, and a Duration hash of
		// 0 gives 983134.
		return (((((i * 31) + (validFrom == null ? 0 : validFrom.hashCode())) * 31) + this.parcels.hashCode()) * 31) + this.timeDelta.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("MigrationConfigData(isLoading=");
		sb.append(this.isLoading);
		sb.append(", failure=");
		sb.append(this.failure);
		sb.append(", flacValidFrom=");
		sb.append(this.flacValidFrom);
		sb.append(", parcels=");
		sb.append(this.parcels);
		sb.append(", timeDelta=");
		sb.append(this.timeDelta);
		sb.append(')');
		return sb.toString();
	}
}
