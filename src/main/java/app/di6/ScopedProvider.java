/*
 * Wraps a Provider so that get caches the first result, using double-checked locking on the
 * volatile instance field, and then drops the delegate. An UNINITIALIZED sentinel marks the empty
 * state instead of null, so a null result is cached too.
 */
package app.di6;

import dagger.Lazy;

import javax.inject.Provider;

/** A {@link Provider} implementation which stores an instance after initially using a delegate to create one. */
@SuppressWarnings("unchecked")
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> provider;

  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * If a nested call already stored A and the outer call produced B, this throws; a matching value
   * passes through.
   */
  public static Object checkResult(Object current, Object instance) {
    boolean currentInitialized = current != UNINITIALIZED;
    boolean instanceMatch = current == instance;
    if (currentInitialized && !instanceMatch) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + current + " & " + instance + ". This is likely due to a "
          + "circular dependency.");
    }
    return instance;
  }

  @Override public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so provider.get may re-enter get on this thread and store an
          // instance first.
          checkResult(instance, result);
          instance = result;
          provider = null;
        }
      }
    }

    return (T) result;
  }
}
