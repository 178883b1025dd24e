/*
 * Gives each supported HMAC variant its algorithm string in algorithmName, e.g. SHA256 gives
 * HmacSHA256.
 */
package app.otp;

/**
 * Constants for supported HMAC algorithms.
 */
public enum HmacAlgorithm {

  SHA1("HmacSHA1", 20),
  SHA256("HmacSHA256", 32),
  SHA512("HmacSHA512", 64);

  public final String algorithmName;

  HmacAlgorithm(String algorithmName, int digestLength) {
    this.algorithmName = algorithmName;
  }
}
