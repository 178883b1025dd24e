/*
 * Binds the native methods of both Sodium and this subclass to the native library named sodium
 * through JNA, then initialises it. It throws IllegalStateException when sodium_init returns -1.
 */
package app.sodium;

import com.goterl.lazysodium.Sodium;
import com.sun.jna.Native;

public class SodiumNative extends Sodium {
  public SodiumNative() {
    Native.register(Sodium.class, "sodium");
    Native.register(SodiumNative.class, "sodium");
    if(sodium_init() == -1)throw new IllegalStateException("Sodium library could not be initialised properly.");
    if(sodium_init() == -1) {
      throw new IllegalStateException(
          "Sodium library could not be initialised properly.");
    }
  }
}
