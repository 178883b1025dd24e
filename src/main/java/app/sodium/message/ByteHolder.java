/*
 * A base holder for a mutable byte array, extended by KeyedMessage and TextMessage.
 */
package app.sodium.message;

public class ByteHolder {
  public byte[] bytes;
  public ByteHolder(byte[] bytes) {
    this.bytes = bytes;
  }
}
