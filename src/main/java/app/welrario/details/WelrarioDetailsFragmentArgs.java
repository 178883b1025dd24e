/*
 * Holds the three navigation arguments of the details screen, title, pod and returnToTracking, as
 * a NavArgs value built from a Bundle by fromBundle. equals, hashCode and toString cover all three
 * values.
 */
package app.welrario.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WelrarioDetailsFragmentArgs implements NavArgs {
  public final String title;
  public final String pod;
  public final boolean returnToTracking;

  public WelrarioDetailsFragmentArgs(String title, String pod, boolean returnToTracking) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(pod, "pod");
    this.title = title;
    this.pod = pod;
    this.returnToTracking = returnToTracking;
  }

  /**
   * title falls back to "Welrario" only when its key is absent. A title key holding null throws
   * IllegalArgumentException, and so does a missing or null pod. returnToTracking defaults to
   * false when absent.
   */
  public static final WelrarioDetailsFragmentArgs fromBundle(Bundle bundle) {
    String str;
    String str2;
    String key;
    boolean z;

    Intrinsics.checkNotNullParameter(bundle, "bundle");

    // The class loader is set before any value is read, so any values the bundle unparcels on
    // first access are resolved with this class's loader.
    bundle.setClassLoader(WelrarioDetailsFragmentArgs.class.getClassLoader());

    key = "title";
    boolean keyInBundle = bundle.containsKey(key);
    if (keyInBundle) {
      str = bundle.getString(key);
      if (str == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    } else {
      str = "Welrario";
    }

    key = "pod";
    keyInBundle = bundle.containsKey(key);
    if (!keyInBundle) {
      throw new IllegalArgumentException("Required argument \"pod\" is missing and does not have an android:defaultValue");
    }
    str2 = bundle.getString(key);
    if (str2 == null) {
      throw new IllegalArgumentException("Argument \"pod\" is marked as non-null but was passed a null value.");
    }

    key = "returnToTracking";
    keyInBundle = bundle.containsKey(key);
    if (keyInBundle) {
      // This is reached only when the key exists. A value under the key that is not a boolean
      // reads as false, because Bundle.getBoolean returns its default on a type mismatch.
      z = bundle.getBoolean(key);
    } else {
      z = false;
    }
    return new WelrarioDetailsFragmentArgs(str, str2, z);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WelrarioDetailsFragmentArgs)) return false;
    WelrarioDetailsFragmentArgs otherArgs = (WelrarioDetailsFragmentArgs) other;
    boolean areEqual = Intrinsics.areEqual(this.title, otherArgs.title); if (!areEqual) return false;
    areEqual = Intrinsics.areEqual(this.pod, otherArgs.pod); if (!areEqual) return false;
    areEqual = this.returnToTracking == otherArgs.returnToTracking; if (!areEqual) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Computes (title.hashCode() * 31 + pod.hashCode()) * 31 + (returnToTracking ? 1 : 0). For
    // title "a", pod "b" and true, that is (97 * 31 + 98) * 31 + 1 = 96256.
    int result = this.title.hashCode();
    result *= 31;
    result += this.pod.hashCode();
    result *= 31;

    boolean rtt = this.returnToTracking;
    int hash = rtt ? 1 : 0;
    result += hash;

    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("WelrarioDetailsFragmentArgs(title=").append(this.title).append(", pod=").append(this.pod).append(", returnToTracking=").append(this.returnToTracking).append(')');

    String logString = sb.toString();
    return logString;
  }
}
