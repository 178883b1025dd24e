/*
 * Holds three integer joint-type codes from 0 to 2, an error message template with two %s slots,
 * and a check for whether an int is one of those codes.
 */
package com.google.android.m4b.maps.model;

public final class JointType {
  public static final String UNRECOGNIZED_JOINT_TYPE_ERROR_MESSAGE_TEMPLATE =
      "Unrecognized JointType value [%s] in %s, drawing DEFAULT JointType instead.";
  public static final int DEFAULT = 0;
  public static final int BEVEL = 1;
  public static final int ROUND = 2;

  public static boolean isRecognizedJointType(int jointType) {
    // Any value outside 0, 1 and 2, negatives included, falls to default and returns false.
    switch (jointType) {
      default:
        return false;
      case 0:
      case 1:
      case 2:
        return true;
    }
  }
}
