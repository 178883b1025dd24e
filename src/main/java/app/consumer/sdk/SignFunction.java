/*
 * Adapts an LpsCrypto to a one-argument function from bytes to a signature string. It rejects null
 * input and returns whatever sign returns, including null.
 */
package app.consumer.sdk;

import de.zaldelor.dhlpaket.welrario.lps.LpsCrypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SignFunction extends Lambda<String> implements Function1<byte[], String> {
  public final LpsCrypto crypto;

  public SignFunction(LpsCrypto lpsCrypto) {
    super(1);
    this.crypto = lpsCrypto;
  }

  @Override
  public String invoke(byte[] bArr) {
    byte[] it = bArr;
    Intrinsics.checkNotNullParameter(it, "it");
    return crypto.sign(it);
  }
}
