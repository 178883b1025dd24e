package de.torvibex.packet.portocalculator.model.response;

/**
 * A range read from the porto calculator and franking responses (weights and package sizes).
 */
public class MinMaxValue {
  public Double min;
  public Double max;

  public Double getMin() {
    return min;
  }

  public Double getMax() {
    return max;
  }

  public void setMin(Double min) {
    this.min = min;
  }

  public void setMax(Double max) {
    this.max = max;
  }
}
