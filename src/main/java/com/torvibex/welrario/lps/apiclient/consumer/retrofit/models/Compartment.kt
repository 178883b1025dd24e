/*
 * Describes one compartment: its box and module numbers, defect flag, lock state with its
 * timestamp, held parcel, size and reservation type, all nullable and null by default. Fields
 * marked @Contextual get their serializer from the format's serializers module at runtime.
 * toString, equals and hashCode each walk all eight fields in the same order.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class Compartment : java.io.Serializable {
  val boxNumber: Int? = null
  val moduleNumber: Int? = null
  val isDefect: Boolean? = null
  @Contextual
  val lockState: LockState? = null
  /** Has no fallback serializer; it must be registered in the serializers module. */
  @Contextual
  val lockStateTimestamp: OffsetDateTime? = null
  val parcel: Parcel? = null
  @Contextual
  val size: CompartmentSize?  = null
  @Contextual
  val reservationType: ReservationType? = null

  override fun toString() = StringBuilder("Compartment(").append("boxNumber=").append(this.boxNumber).append(", ").append("moduleNumber=").append(this.moduleNumber).append(", ").append("isDefect=").append(this.isDefect).append(", ").append("lockState=").append(this.lockState).append(", ").append("lockStateTimestamp=").append(this.lockStateTimestamp).append(", ").append("parcel=").append(this.parcel).append(", ").append("size=").append(this.size).append(", ").append("reservationType=").append(this.reservationType).append(")").toString()

  /**
   * Returns false at the first differing field; the nested parcel comparison uses Parcel's own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Compartment) return false

    if (this.boxNumber != other.boxNumber) return false
    if (this.moduleNumber != other.moduleNumber) return false
    if (this.isDefect != other.isDefect) return false
    if (this.lockState != other.lockState) return false
    if (this.lockStateTimestamp != other.lockStateTimestamp) return false
    if (this.parcel != other.parcel) return false
    if (this.size != other.size) return false
    if (this.reservationType != other.reservationType) return false

    return true
  }

  /**
   * Mixes exactly the fields that equals compares, so equal compartments hash alike. For example,
   * boxNumber 3 with everything else null starts at 3 and is multiplied by 31 seven times,
   * wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = this.boxNumber?.hashCode() ?: 0
    result = 31 * result + (this.moduleNumber?.hashCode() ?: 0)
    result = 31 * result + (this.isDefect?.hashCode() ?: 0)
    result = 31 * result + (this.lockState?.hashCode() ?: 0)
    result = 31 * result + (this.lockStateTimestamp?.hashCode() ?: 0)
    result = 31 * result + (this.parcel?.hashCode() ?: 0)
    result = 31 * result + (this.size?.hashCode() ?: 0)
    result = 31 * result + (this.reservationType?.hashCode() ?: 0)
    return result
  }
}
