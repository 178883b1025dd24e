package com.google.android.m4b.maps.model;

/**
 * Class that describes a round cap for a line.
 */
public final class RoundCap extends Cap {

  public RoundCap() {
    // Passes code 2 with no bitmap and no Float; SquareCap passes 1 instead.
    super(2, (BitmapDescriptor) null, (Float) null);
  }

  @Override
  public String toString() {
    return "[RoundCap]";
  }
}
