/*
 * Converts between bytes and text as hexadecimal: encode turns bytes into a hex string and decode
 * parses hex back into bytes, both through LazySodium's static helpers.
 */
package app.sodium.message;

import com.goterl.lazysodium.interfaces.MessageEncoder;

import com.goterl.lazysodium.LazySodium;

public class EncoderAdapter implements MessageEncoder {
  @Override public byte[] decode(String message) {
    return LazySodium.toBin(message);
  }

  @Override public String encode(byte[] message) {
    return LazySodium.toHex(message);
  }
}
