package app.sodium.message;

import com.goterl.lazysodium.interfaces.MessageEncoder;

import app.sodium.BaseCodec;

/**
 * Makes the sodium library's string form of bytes hexadecimal, in both directions.
 */
public class EncoderAdapter implements MessageEncoder {
  @Override public byte[] decode(String message) {
    return BaseCodec.fromHex(message);
  }

  @Override public String encode(byte[] message) {
    return BaseCodec.toHex(message);
  }
}
