/*
 * Describes a package's allowed dimensions as three min/max ranges, for height, length and width,
 * with matching accessors.
 */
package de.torvibex.packet.portocalculator.model.response;

import java.io.Serializable;

/**
 * Serializable only works in practice if the referenced MinMaxValue objects are serializable too,
 * since Java serialization walks every non-transient field.
 */
public class PackageSize implements Serializable {

  public MinMaxValue height;
  public MinMaxValue length;
  public MinMaxValue width;

  public MinMaxValue getHeight() {
    return this.height;
  }

  public MinMaxValue getLength() {
    return this.length;
  }

  public MinMaxValue getWidth() {
    return this.width;
  }

  public void setHeight(MinMaxValue height) {
    this.height = height;
  }

  public void setLength(MinMaxValue length) {
    this.length = length;
  }

  public void setWidth(MinMaxValue width) {
    this.width = width;
  }
}
