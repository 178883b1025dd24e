/*
 * Resolves content for a url: urls naming the file provider are opened through the injected
 * ContentResolver and read whole as UTF-8 text, while any other url is handed back unchanged. The
 * buffered reader is passed to closeFinally on both the success and the failure path, with the
 * caught error on failure, before the text is returned or the error rethrown.
 */
package app.web;

import android.content.ContentResolver;
import android.net.Uri;

import app.info.util.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.base.web.LoadContentUseCase;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class FileContentLoader implements LoadContentUseCase {
  public final ContentResolver contentResolver;

  public FileContentLoader(ContentResolver contentResolver) {
    Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
    this.contentResolver = contentResolver;
  }

  /**
   * The file_provider match is case-sensitive, and a null url skips the branch so null is
   * returned. If the resolver yields a null stream, no text is read and IllegalArgumentException
   * naming the url is thrown.
   */
  @Override
  public String invoke(String url) {
    // only file provider urls are read, anything else is returned as is
    if (url != null && StringsKt.contains(url, "file_provider", false)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        final InputStream openInputStream;
        try {
          openInputStream = this.contentResolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
          // FileNotFoundException is checked, and invoke declares none; rethrowUnchecked lets the
          // same exception escape unwrapped, and its return type lets this line be written as a
          // throw.
          throw rethrowUnchecked(e);
        }
        String s = null;
        if (openInputStream != null) {
          Intrinsics.checkNotNullExpressionValue(openInputStream, "openInputStream(it)");
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream, Charsets.UTF_8), 8192);
          try {
            s = TextStreamsKt.readText(bufferedReader);
          } catch (Throwable t) {
            LazyFactory.closeFinally(bufferedReader, t);
            throw t;
          }
          LazyFactory.closeFinally(bufferedReader, null);
        }
        if (s != null) {
          return s;
        }
      }
      throw new IllegalArgumentException(TextBuilderKt.concatPair("Cannot parse URL: ", url));
    }
    return url;
  }

  /**
   * Throws the given throwable without declaring it
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
