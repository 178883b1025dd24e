/*
 * Wraps bytes and compares instances by their hex text, ignoring case, so different arrays with
 * equal contents count as equal.
 */
package app.sodium.message;

import com.goterl.lazysodium.LazySodium;

public class HexBytes {
  public byte[] bytes;
  public HexBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  public String toHex() {
    return LazySodium.toHex(this.bytes);
  }

  @Override public boolean equals(Object o) {
    if(o instanceof HexBytes){
      HexBytes hb = (HexBytes) o;
      return hb.toHex().equalsIgnoreCase(this.toHex());
    }
    return false;
  }
}
