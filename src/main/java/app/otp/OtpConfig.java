package app.otp;

import kotlin.jvm.internal.Intrinsics;

public class OtpConfig {

  /**
   * Number of digits of the generated OTP code.
   */
  public int digits;

  /**
   * The HMAC algorithm used for generating the OTP code.
   */
  public HmacAlgorithm algorithm;

  public OtpConfig(int digits, HmacAlgorithm hmacAlgorithm) {
    Intrinsics.checkParameterIsNotNull(hmacAlgorithm, "hmacAlgorithm");
    this.digits = digits;
    this.algorithm = hmacAlgorithm;
    // Zero digits are accepted; only negative values are rejected.
    if (!(digits >= 0)) {
      throw new IllegalArgumentException("Code digits must have a positive value.".toString());
    }
  }

}
