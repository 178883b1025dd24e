/*
 * Adds a key array alongside the inherited message bytes, keeping both by reference.
 */
package app.sodium.message;

public class KeyedMessage extends ByteHolder {
  public byte[] key;
  public KeyedMessage(byte[] key, byte[] bytes) {
    super(bytes);
    this.key = key;
  }
}
