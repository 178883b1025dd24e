/*
 * Stores a byte grid as rows of cells, so every access indexes data[y][x], and prints it as text
 * at two characters per cell. setBit keeps cells at 0 or 1, but setValue can store any byte.
 */
package app.bits;

public final class BitMatrix {

  public final byte[][] data;

  public final int width;
  public final int height;

  public BitMatrix(final int width, final int height) {
    this.data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte getBit(final int x, final int y) {
    return data[y][x];
  }

  public void setBit(final int x, final int y, final boolean value) {
    data[y][x] = (byte)(value ? 1 : 0);
  }

  public void setValue(final int x, final int y, final int value) {
    data[y][x] = (byte) value;
  }

  @Override public String toString() {
    final StringBuilder result = new StringBuilder(2 * width * height + 2);

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        final byte value = data[y][x];
        switch (value) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Any value other than 0 or 1 renders as two spaces, which keeps the columns aligned.
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }

    return result.toString();
  }
}
