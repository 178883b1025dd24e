/*
 * Holds two byte arrays by reference; the final fields fix which arrays are held, not what they
 * contain.
 */
package app.bits;

public final class ByteArrayPair {
  public final byte[] first;
  public final byte[] second;

  public ByteArrayPair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
