/*
 * Declares a callable that turns a list of parcels and a moment, defaulting to the current
 * instant, into optional FlacInfo.
 */
package de.zaldelor.dhlpaket.welrario.details.usecase

import android.annotation.SuppressLint
import app.flac.FlacTotpSupport
import de.zaldelor.dhlpaket.network.welrario.models.ParcelData
import java.time.Instant

interface FlacGeneratorUseCase {
  /**
   * Silences the lint API-level check that the java.time default argument would otherwise trigger
   * on older Android versions.
   */
  @SuppressLint("NewApi")
  operator fun invoke(parcels: List<ParcelData>, now: Instant = Instant.now()): FlacTotpSupport.FlacInfo?
}
