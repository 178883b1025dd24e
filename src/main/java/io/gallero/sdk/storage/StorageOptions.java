/*
 * Holds an immutable encryption flag copied once from a mutable Builder. The Builder's flag
 * defaults to false, and changes to the Builder after construction do not affect the options.
 */
package io.gallero.sdk.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StorageOptions {

	public static final class Builder{
        public boolean useEncryption;
    }

    public final boolean useEncryption;

    // the second parameter only marks the synthetic constructor
    public StorageOptions(Builder builder, DefaultConstructorMarker marker) {
        boolean useEncryption = builder.useEncryption;
        this.useEncryption = useEncryption;
    }

}
