/*
 * Keeps consumer SDK tokens in a map held only in memory, so they last only as long as this
 * object. Null keys or tokens fail the checks. A write to an existing key replaces its token, and
 * read returns null for an absent key.
 */
package app.consumer.sdk;

import com.torvibex.its.lps.lib.consumer.sdk.LpsConsumerSdkTokenStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryTokenStore implements LpsConsumerSdkTokenStore {
  public final Map<String, String> tokens = new LinkedHashMap<>();

  @Override
  public void delete(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Removing an absent key does nothing.
    tokens.remove(key);
  }

  @Override
  public boolean hasToken(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return tokens.containsKey(key);
  }

  @Override
  public String read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return tokens.get(key);
  }

  @Override
  public void write(String key, String token) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(token, "token");
    tokens.put(key, token);
  }
}
