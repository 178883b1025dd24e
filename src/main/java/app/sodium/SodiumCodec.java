/*
 * Builds a LazySodium instance that uses UTF-8 text and EncoderAdapter's hex conversion; getSodium
 * returns the SodiumNative binding passed to the constructor.
 */
package app.sodium;

import com.goterl.lazysodium.LazySodium;
import com.goterl.lazysodium.Sodium;

import app.sodium.message.EncoderAdapter;

import java.nio.charset.StandardCharsets;

public class SodiumCodec extends LazySodium {
  public final SodiumNative sodium;

  public SodiumCodec(SodiumNative sodium) {
    super(StandardCharsets.UTF_8, new EncoderAdapter());
    this.sodium = sodium;
  }

  @Override public Sodium getSodium() {
    return sodium;
  }
}
