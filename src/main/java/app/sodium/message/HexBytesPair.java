/*
 * Pairs two HexBytes and treats two pairs as equal when both positions match by content. A null
 * field in the pair being compared throws NullPointerException.
 */
package app.sodium.message;

public class HexBytesPair {
  public HexBytes first;
  public HexBytes second;
  public HexBytesPair(HexBytes first, HexBytes second) {
    this.first = first;
    this.second = second;
  }

  @Override public boolean equals(Object o) {
    if(o instanceof HexBytesPair){
      HexBytesPair hbp = (HexBytesPair) o;
      return hbp.second.equals(this.second) && hbp.first.equals(first);
    }
    return false;
  }
}
