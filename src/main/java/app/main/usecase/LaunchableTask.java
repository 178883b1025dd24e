/*
 * Declares one operation that takes a coroutine scope and a no-argument block; subclasses decide
 * how the block is used.
 */
package app.main.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public abstract class LaunchableTask {
    public abstract void launchBlock(@NotNull CoroutineScope coroutineScope, @NotNull Function0<Unit> function0);
}
