/*
 * Holds one immutable pickup code state: a loading flag, a Failure, the code value, a user token
 * and two booleans. Only the Failure and the two strings are null-checked, and they are never null
 * afterwards. Equality and hashing cover all six fields in declaration order.
 */
package app.pickupcode;

import de.zaldelor.dhlpaket.network.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class PickupCodeData {

	/**
	 * This constant holds null, so any reader must check it before use.
	 */
	public static final PickupCodeData NULL_INSTANCE = null;

	/**
	 * This is the starting state: not loading, no failure, an empty code and token, and both flags
	 * false.
	 */
	public static final PickupCodeData EMPTY = new PickupCodeData(false, Failure.None.INSTANCE, "", "", false, false);

	public final boolean isLoading;

	public final Failure failure;

	public final String value;

	public final String userToken;

	public final boolean lpsFlag;

	public final boolean isValid;

	public PickupCodeData(boolean isLoading, Failure failure, String value, String userToken, boolean lpsFlag, boolean isValid) {
		Intrinsics.checkNotNullParameter(failure, "failure");
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(userToken, "userToken");
		this.isLoading = isLoading;
		this.failure = failure;
		this.value = value;
		this.userToken = userToken;
		this.lpsFlag = lpsFlag;
		this.isValid = isValid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PickupCodeData)) {
			return false;
		}
		PickupCodeData pickupCodeData = (PickupCodeData) obj;
		if (this.isLoading != pickupCodeData.isLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(this.failure, pickupCodeData.failure)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.value, pickupCodeData.value)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userToken, pickupCodeData.userToken)) {
			return false;
		}
		if (this.lpsFlag != pickupCodeData.lpsFlag) {
			return false;
		}
		return this.isValid == pickupCodeData.isValid;
	}

	@Override
	public int hashCode() {
		// Booleans count as 1 or 0 and empty strings hash to 0. EMPTY therefore hashes to 923521
		// (31 to the fourth) times the hash of Failure.None, wrapping on int overflow.
		return ((((((((((this.isLoading ? 1 : 0) * 31) + this.failure.hashCode()) * 31) + this.value.hashCode()) * 31) + this.userToken.hashCode()) * 31) + (this.lpsFlag ? 1 : 0)) * 31) + (this.isValid ? 1 : 0);
	}

	@Override
	public String toString() {
		// The label reads "QuavotiaData", not the class name, so searches through logs must use
		// that text.
		StringBuilder sb = new StringBuilder("QuavotiaData(isLoading=");
		sb.append(this.isLoading);
		sb.append(", failure=");
		sb.append(this.failure);
		sb.append(", value=");
		sb.append(this.value);
		sb.append(", userToken=");
		sb.append(this.userToken);
		sb.append(", lpsFlag=");
		sb.append(this.lpsFlag);
		sb.append(", isValid=");
		sb.append(this.isValid);
		sb.append(')');
		return sb.toString();
	}
}
