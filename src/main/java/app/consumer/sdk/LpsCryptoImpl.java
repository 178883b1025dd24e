/*
 * Signs byte data with a key pair derived from the stored key seed of the customer named by the
 * current post number. The post number comes from a provider, which by default reads the store's
 * customer data, and it selects which seed to load. sign returns null when there is no post
 * number, when it is empty, or when no seed is stored for it.
 */
package app.consumer.sdk;

import de.torvibex.paket.crypto.EccCrypto;
import de.torvibex.paket.crypto.Seed;
import de.zaldelor.dhlpaket.welrario.lps.LpsCrypto;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.model.CustomerKeySeed;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class LpsCryptoImpl implements LpsCrypto {
  public final EccCrypto eccCrypto;
  public final CustomerKeySeedDataSource customerKeySeedDataSource;
  public final Function0<String> postNumberProvider;

  /**
   * Kotlin-style defaults mask: mask 1 uses DefaultPostNumberProvider even if a provider is
   * passed, while mask 0 keeps the argument.
   */
  public LpsCryptoImpl(Function0 postNumberProvider, CustomerKeySeedDataSource customerKeySeedDataSource, EccCrypto eccCrypto, int i) {
    int i2 = i & 1;
    // bit 0 of the mask selects the default post number provider
    postNumberProvider = (i2 != 0 ? DefaultPostNumberProvider.INSTANCE : postNumberProvider);
    Intrinsics.checkNotNullParameter(postNumberProvider, "postNumberProvider");
    Intrinsics.checkNotNullParameter(customerKeySeedDataSource, "customerKeySeedDataSource");
    Intrinsics.checkNotNullParameter(eccCrypto, "eccCrypto");
    this.postNumberProvider = postNumberProvider;
    this.customerKeySeedDataSource = customerKeySeedDataSource;
    this.eccCrypto = eccCrypto;
  }

  @Override
  public String sign(byte[] data) {
    Intrinsics.checkNotNullParameter(data, "data");
    String postNumber = postNumberProvider.invoke();
    String signature = null;
    CustomerKeySeed customerKeySeed;
    if (postNumber != null) {
      // An empty post number counts as missing, so no seed lookup is made for it.
      if (!(postNumber.length() > 0)) {
        postNumber = null;
      }
      if (postNumber != null) {
        customerKeySeed = customerKeySeedDataSource.loadKeySeed(postNumber);
      } else {
        customerKeySeed = null;
      }
    } else {
      customerKeySeed = null;
    }
    if (customerKeySeed != null) {
      Seed createSeed = eccCrypto.createSeed(customerKeySeed.seedBase64);
      // The key pair is rebuilt from the seed on every call, and the seed record's key id is
      // passed with the data to the signing helper.
      signature = app.info.util.LazyFactory.sign(eccCrypto.generateSigningKeyPair(createSeed), eccCrypto, customerKeySeed.keyId, data);
    }
    return signature;
  }
}
