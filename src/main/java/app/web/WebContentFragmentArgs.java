/*
 * Holds the typed navigation arguments of a web content screen: url, title, and offline and
 * fullscreen flags. fromBundle delegates to ArgsParser, which reads and validates the bundle keys.
 * equals, hashCode and toString work on the values of all four fields, so two instances parsed
 * from equal bundles compare equal.
 */
package app.web;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.text.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class WebContentFragmentArgs implements NavArgs {
  public final String url;
  public final String title;
  public final boolean offlineMode;
  public final boolean fullscreenMode;

  /**
   * Constructs web page fragment arguments from the supplied data
   *
   * @param url for the given page
   * @param title for the web page
   * @param offlineMode whether the page is shown in offline mode
   * @param fullscreenMode boolean indicating if the page should be rendered in the full screen
   */
  public WebContentFragmentArgs(String url, String title, boolean offlineMode,
                                boolean fullscreenMode) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(title, "title");
    this.url = url;
    this.title = title;
    this.offlineMode = offlineMode;
    this.fullscreenMode = fullscreenMode;
  }

  public static final WebContentFragmentArgs fromBundle(Bundle bundle) {
    return ArgsParser.parse(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebContentFragmentArgs)) {
      return false;
    }
    WebContentFragmentArgs other = (WebContentFragmentArgs) o;
    if (!Intrinsics.areEqual(url, other.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (offlineMode != other.offlineMode) {
      return false;
    }
    return fullscreenMode == other.fullscreenMode;
  }

  @Override
  public int hashCode() {
    // url seeds the hash times 31 and mixHash folds in the title; each flag then adds 1 when true
    // or 0 when false, with the offline flag multiplied by 31 before fullscreen is added.
    int result = url.hashCode() * 31;
    result = TextBuilderKt.mixHash(title, result, 31);
    result = (result + (offlineMode ? 1 : 0)) * 31;
    return result + (fullscreenMode ? 1 : 0);
  }

  @Override
  public String toString() {
    return TextBuilderKt.appendFlagAndClose(TextBuilderKt.startBuilder("WebContentFragmentArgs(url=").append(url)
        .append(", title=").append(title).append(", offlineMode=").append(offlineMode)
        .append(", fullscreenMode="), fullscreenMode, ')');
  }

  public static final class ArgsParser {
    public static final WebContentFragmentArgs parse(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the loader the bundle uses when unparcelling its values, before any key is read.
      bundle.setClassLoader(WebContentFragmentArgs.class.getClassLoader());
      // url and title are both required: a missing key and a key present with a null string each
      // raise IllegalArgumentException, with different messages.
      if (bundle.containsKey("url")) {
        String url = bundle.getString("url");
        if (url != null) {
          if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            if (title != null) {
              boolean offlineMode;
              // offline_mode is required; getBoolean would return false for a missing key, so
              // presence is checked first to throw instead of silently defaulting.
              if (bundle.containsKey("offline_mode")) {
                offlineMode = bundle.getBoolean("offline_mode");
              } else {
                throw new IllegalArgumentException("Required argument \"offline_mode\" is missing and does not have an android:defaultValue");
              }

              boolean fullscreenMode;
              // fullscreen_mode is optional and defaults to true; for example, a bundle with url,
              // title and offline_mode=false but no fullscreen_mode yields offlineMode false and
              // fullscreenMode true.
              if (bundle.containsKey("fullscreen_mode")) {
                fullscreenMode = bundle.getBoolean("fullscreen_mode");
              } else {
                fullscreenMode = true;
              }

              return new WebContentFragmentArgs(url, title, offlineMode, fullscreenMode);
            } else {
              throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
          } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
          }
        } else {
          throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
      }
    }
  }
}
