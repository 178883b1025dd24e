/*
 * Wraps a value so that consume runs a block at most once for each wrapper; later calls do
 * nothing. Both flags are set before the block runs.
 */
package app.core.livedata;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumableValue<T> {
  public boolean consumed;
  public boolean handled;
  public final T value;

  public ConsumableValue(T value) {
    this.value = value;
  }

  public final void consume(Function1<? super T, Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    if (!consumed) {
      consumed = true;
      handled = true;
      block.invoke(value);
    }
  }
}
