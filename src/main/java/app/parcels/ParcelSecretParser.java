/*
 * Extracts the payload of a parcel's key-bound secret and turns JSON bytes into objects.
 * decodeSecret accepts a secret only when it splits on dots into exactly two parts and the first
 * part equals the customer key seed's key id. parseJson reads the bytes as text and hands them to
 * the injected JSON converter. It zero-fills the byte array afterwards.
 */
package app.parcels;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.model.CustomerKeySeed;
import app.di.providers.PostNumberProvider;

import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import app.lps.util.r;

import g0.i.e.u.p;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelSecretParser {

	public final CustomerKeySeedDataSource customerKeySeedDataSource;

	public final EccCrypto eccCrypto;

	public final WelrarioModule.JsonConverter json;

	public final PostNumberProvider postNumberUseCase;

	public ParcelSecretParser(CustomerKeySeedDataSource customerKeySeedDataSource, EccCrypto eccCrypto, WelrarioModule.JsonConverter jsonConverter, PostNumberProvider postNumberProvider) {
		Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
		Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
		Intrinsics.checkNotNullParameter(jsonConverter, "json");
		Intrinsics.checkNotNullParameter(postNumberProvider, "postNumberUseCase");
		this.customerKeySeedDataSource = customerKeySeedDataSource;
		this.eccCrypto = eccCrypto;
		this.json = jsonConverter;
		this.postNumberUseCase = postNumberProvider;
	}

	/**
	 * Returns null when the parcel has no secret, while a malformed secret or one for another key
	 * throws IllegalArgumentException.
	 */
	public final byte[] decodeSecret(ParcelData parcelData, CustomerKeySeed customerKeySeed) {
		String secret = parcelData.getSecret();
		if (secret == null) {
			return null;
		}
		// the secret has the form "<keyId>.<payload>"
		List parts = kotlin.text.StringsKt.split(secret, new String[]{"."}, false, 0);
		// Limit 0 means the split has no limit. So "k.a.b" yields three parts and fails with
		// "secret parts 2 != 3", while "k." yields two parts with an empty payload and passes this
		// check.
		if (parts.size() != 2) {
			StringBuilder sb = new StringBuilder("secret parts 2 != ");
			sb.append(parts.size());
			throw new IllegalArgumentException(sb.toString().toString());
		} else if (Intrinsics.areEqual(parts.get(0), customerKeySeed.keyId.toString())) {
			String encoded = (String) parts.get(1);
			return r.q(encoded, 0, 1);
		} else {
			throw new IllegalArgumentException("secret does not start with keyId".toString());
		}
	}

	/**
	 * Any Exception, including the null-input check below, comes out as
	 * IllegalStateException("Could not parse") with the original as cause. Throwables that are not
	 * Exceptions pass through unwrapped.
	 */
	public final <T> T parseJson(byte[] bytes, Class<T> type) {
		try {
			try {
				if (bytes == null) {
					throw new IllegalArgumentException("json input is null".toString());
				}
				// The reader uses the platform default charset, since none is given.
				InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(bytes));
				Object result;
				try {
					result = this.json.fromJson(kotlin.io.TextStreamsKt.readText(inputStreamReader), type);
				} catch (Throwable th) {
					p.m0(inputStreamReader, th);
					throw th;
				}
				p.m0(inputStreamReader, null);
				return (T) result;
			} catch (Exception e) {
				throw new IllegalStateException("Could not parse", e);
			}
		} finally {
			// wipe the input bytes whether parsing succeeded or not
			if (bytes != null) {
				int length = bytes.length;
				Intrinsics.checkNotNullParameter(bytes, "<this>");
				// The caller's own array is cleared in place, so it cannot be reused after this
				// call.
				Arrays.fill(bytes, 0, length, (byte) 0);
			}
		}
	}
}
