/*
 * Wraps a zzgp so it can be used as an EventInterceptor, forwarding each intercepted event
 * unchanged to it.
 */
package app.measurement.event;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgp;

public final class EventInterceptorProxy extends EventInterceptor {

  public final zzgp delegate;

  public EventInterceptorProxy(zzgp delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void interceptEvent(String interceptionSourcePackage, String eventName, Bundle params,
      long timestamp) {
    delegate.interceptEvent(interceptionSourcePackage, eventName, params, timestamp);
  }

  /**
   * Reports the delegate's identity hash, so two proxies around the same delegate return the same
   * value.
   */
  @Override
  public final int identityHashCode() {
    return System.identityHashCode(delegate);
  }
}
