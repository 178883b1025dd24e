/*
 * Holds a command string, an optional response flag and an optional state, and can be serialized
 * both by kotlinx.serialization and by Java serialization. Equality, hashing and toString all
 * cover the same three fields.
 */
package com.torvibex.welrario.lps.apiclient.consumer.retrofit.models

import kotlinx.serialization.Serializable

@Serializable
class Command : java.io.Serializable {
  /**
   * This is the only mutable field, and it takes part in equals and hashCode, so changing it while
   * the object is a hash map key or set member breaks lookups.
   */
  var lpsCommandString: String? = null
  val responseRequired: Boolean? = null
  val lpsState: LpsState? = null

  override fun toString() = StringBuilder("Command(").append("lpsCommandString=").append(this.lpsCommandString).append(", ").append("responseRequired=").append(this.responseRequired).append(", ").append("lpsState=").append(this.lpsState).append(")").toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Command) return false

    if (this.lpsCommandString != other.lpsCommandString) return false
    if (this.responseRequired != other.responseRequired) return false
    if (this.lpsState != other.lpsState) return false

    return true
  }

  override fun hashCode(): Int {
    // Each field folds in as result times 31 plus its hash, with a null field counting as 0, so an
    // all-null command hashes to 0.
    var result = this.lpsCommandString?.hashCode() ?: 0
    result = 31 * result + (this.responseRequired?.hashCode() ?: 0)
    result = 31 * result + (this.lpsState?.hashCode() ?: 0)
    return result
  }
}
