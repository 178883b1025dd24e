/*
 * Holds message bytes through ByteHolder; the two-argument constructor delegates with UTF-8 as the
 * charset.
 */
package app.sodium.message;

import java.nio.charset.Charset;

public class TextMessage extends ByteHolder {
  public TextMessage(byte[] key, byte[] bytes) {
    this(key, bytes, Charset.forName("UTF-8"));
  }

  public TextMessage(byte[] key, byte[] bytes, Charset charset) {
    super(bytes);
  }
}
