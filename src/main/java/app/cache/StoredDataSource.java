/*
 * Keeps one value of type T as JSON in a StoreInterface entry addressed by namespace, the current
 * user id and storageKey. get reads and parses that entry, and falls back to the caller's default
 * when the entry is absent, fails to parse or parses to null. put serializes and writes the value,
 * and remove deletes the entry. Every operation fetches the user id anew, so each call addresses
 * whichever user is current at that moment rather than the user at construction.
 */
package app.cache;

import app.di.JsonParseFailure;

import app.log.Logger2;
import app.util.text.TextBuilderKt;

import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.JsonConverter;
import de.zaldelor.dhlpaket.base.repository.GetUserId;
import de.zaldelor.dhlpaket.base.repository.LocalDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoredDataSource<T> implements LocalDataSource<T> {

    public final String namespace;
    public final String storageKey;

    public final StoreInterface storage;
    public final JsonConverter json;
    public final Class<T> type;
    public final GetUserId userIdProvider;

    public StoredDataSource(
            String namespace,
            String storageKey,
            StoreInterface storage,
            JsonConverter json,
            Class<T> type,
            GetUserId getUserId
    ) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(storageKey, "storageKey");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(getUserId, "getUserId");
        this.namespace = namespace;
        this.storageKey = storageKey;
        this.storage = storage;
        this.json = json;
        this.type = type;
        this.userIdProvider = getUserId;
    }

    @Override
    public T get(T defaultValue) {
        // A null result means nothing is stored for this user, so the method returns defaultValue
        // untouched.
        final String cached = storage.get(namespace, userIdProvider.invoke(), storageKey);
        T result = defaultValue;

        if (cached != null) {
            // The local class wraps the fromJson call as a Function0 that captures cached, and it
            // is invoked once inside the try below.
            final class Parser extends Lambda<T> implements Function0<T> {
                Parser() {
                    super(0);
                }

                @Override
                public final T invoke() {
                    return json.fromJson(
                            cached,
                            type
                    );
                }
            }
            Function0<T> function = new Parser();
            Object deserializedObject;
            try {
                deserializedObject = function.invoke();
            } catch (JsonParseFailure e) {
                // Only a JsonParseFailure is caught and logged with namespace and key; any other
                // exception from fromJson propagates to the caller.
                Logger2.warning(
                        Logger2.instance,
                        TextBuilderKt.appendTwoStrings(
                                TextBuilderKt.newBuilder(
                                        "Cached value of namespace "
                                ).append(namespace).append(" and key "),
                                storageKey,
                                " could not be parsed. Discarded."
                        ),
                        null,
                        null,
                        6
                );
                // An unparsable entry is not removed from storage, so every later get logs the
                // same warning and falls back again.
                deserializedObject = defaultValue;
            }
            // A parse that yields null also leaves result at defaultValue, so a null return
            // happens only when the default itself is null.
            if (deserializedObject != null) {
                result = (T) deserializedObject;
            }
        }
        return result;
    }

    @Override
    public void put(T value) {
        // This local string shadows the json field, so the converter has to be reached as
        // this.json.
        final String json = this.json.toJson(value);
        storage.put(namespace, userIdProvider.invoke(), storageKey, json);
    }

    @Override
    public void remove() {
        // Removes only the entry for the current user; entries stored under other user ids stay in
        // place.
        storage.remove(namespace, userIdProvider.invoke(), storageKey);
    }
}
