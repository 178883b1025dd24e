/*
 * SaveFile callback tied to a fragment: invoke only checks that the file and the stored fragment
 * are non-null, then returns Unit without using either.
 */
package app.web;

import de.zaldelor.dhlpaket.base.storage.SaveFile;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveFileCallback extends Lambda<Unit> implements Function1<SaveFile, Unit> {
  public final WebPageFragment fragment;

  public final Unit invoke(final SaveFile obj) {
    Intrinsics.checkNotNullParameter((SaveFile) obj, "it");
    Objects.requireNonNull(this.fragment);
    return Unit.INSTANCE;
  }

  /**
   * A null fragment is accepted here and only fails once invoke runs.
   */
  public SaveFileCallback(final WebPageFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
