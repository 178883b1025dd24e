package app.otp;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class TotpConfig extends OtpConfig{
  /**
   * Designated length of the time step.
   */
  public final long timeStep;

  /**
   * Designated time unit of the time step.
   */
  public final TimeUnit timeStepUnit;

  /**
   * @param timeStep designated length of the time step.
   * @param timeStepUnit the unit for the designated time step.
   * @param digits number of digits of the generated TOTP code.
   * @param hmacAlgorithm type of HMAC algorithm
   */
  public TotpConfig(long timeStep, TimeUnit timeStepUnit, int digits, HmacAlgorithm hmacAlgorithm) {
    // The parent checks digits first, so a bad digit count fails before the time step is checked.
    super(digits, hmacAlgorithm);
    Intrinsics.checkParameterIsNotNull(timeStepUnit, "timeStepUnit");
    Intrinsics.checkParameterIsNotNull(hmacAlgorithm, "hmacAlgorithm");
    this.timeStep = timeStep;
    this.timeStepUnit = timeStepUnit;
    // Zero passes and negative steps are rejected; the length is counted in timeStepUnit, e.g. 30
    // with SECONDS.
    if (!(timeStep >= 0L)) {
      throw new IllegalArgumentException("Time step must have a positive value.".toString());
    }
  }

}
