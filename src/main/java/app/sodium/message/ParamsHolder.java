/*
 * Takes a salt array and a public key array on construction and declares no fields.
 */
package app.sodium.message;

public class ParamsHolder {
  public ParamsHolder(byte[] salt, byte[] pubKey) {
  }
}
