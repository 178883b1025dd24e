package com.google.android.m4b.maps.model;

/**
 * Class that describes a square cap for a line.
 */
public final class SquareCap extends Cap {

  public SquareCap() {
    // Passes code 1 with no bitmap and no Float; RoundCap passes 2 instead.
    super(1, (BitmapDescriptor) null, (Float) null);
  }

  @Override
  public String toString() {
    return "[SquareCap]";
  }
}
