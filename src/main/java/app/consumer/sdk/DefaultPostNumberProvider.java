/*
 * Returns the post number from the customer data in the current WelrarioStore state, reading it
 * again on each call. LpsCryptoImpl uses the singleton as its default provider.
 */
package app.consumer.sdk;

import app.welrario.WelrarioStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultPostNumberProvider extends Lambda<String> implements Function0<String> {
  public static final DefaultPostNumberProvider INSTANCE = new DefaultPostNumberProvider();

  public DefaultPostNumberProvider() {
    super(0);
  }

  @Override
  public String invoke() {
    return WelrarioStore.instance.getState().getCustomerData().getPostNumber();
  }
}
