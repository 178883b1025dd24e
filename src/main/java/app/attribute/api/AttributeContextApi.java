/*
 * A protobuf-lite message holding four string fields, service, operation, protocol and version,
 * numbered 1 to 4, each starting as an empty string. Each field has a plain getter and a getter
 * that returns the same text encoded as UTF-8 bytes. The protobuf runtime uses dynamicMethod to
 * create instances and builders, get field metadata, the shared default instance and a parser. A
 * static block creates and registers that default instance at class load. The parser and every new
 * Builder start from the default instance.
 */
package app.attribute.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.attribute.proto.MessageFieldInfo;

/**
 * Message holding an API's service, operation, protocol and version.
 */
public final class AttributeContextApi
        extends com.google.protobuf.GeneratedMessageLite<
        AttributeContextApi, AttributeContextApi.Builder> implements
        com.google.rpc.context.AttributeContext.ApiOrBuilder {
    /**
     * Fields start as empty strings rather than null, so every getter, including the UTF-8 byte
     * getters, works on a fresh instance.
     */
    public AttributeContextApi() {
        service_ = "";
        operation_ = "";
        protocol_ = "";
        version_ = "";
    }

    /**
     * Wire field number for service; operation, protocol and version take 2, 3 and 4 in
     * declaration order.
     */
    public static final int SERVICE_FIELD_NUMBER = 1;
    private String service_;

    @Override
    public String getService() {
        return service_;
    }

    @Override
    public com.google.protobuf.ByteString
    getServiceBytes() {
        // A new ByteString is encoded from the string on every call; the encoded bytes are not
        // cached.
        return com.google.protobuf.ByteString.copyFromUtf8(service_);
    }

    public static final int OPERATION_FIELD_NUMBER = 2;
    private String operation_;

    @Override
    public String getOperation() {
        return operation_;
    }

    @Override
    public com.google.protobuf.ByteString
    getOperationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operation_);
    }

    public static final int PROTOCOL_FIELD_NUMBER = 3;
    private String protocol_;

    @Override
    public String getProtocol() {
        return protocol_;
    }

    @Override
    public com.google.protobuf.ByteString
    getProtocolBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(protocol_);
    }

    public static final int VERSION_FIELD_NUMBER = 4;
    private String version_;

    @Override
    public String getVersion() {
        return version_;
    }

    @Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }

    public static AttributeContextApi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the runtime's generic operations for this message type.
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one runtime request; the caller casts the returned Object to the type
        // that request expects.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AttributeContextApi();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Backing field names in field-number order, which the runtime uses to reach each
                // field by reflection.
                Object[] objects = new Object[]{
                        "service_",
                        "operation_",
                        "protocol_",
                        "version_",
                };
                String info =
                        "";
                return new MessageFieldInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is read once without the lock, and only when it
                // is null is the class lock taken and PARSER checked again, so concurrent first
                // calls build at most one parser.
                com.google.protobuf.Parser<AttributeContextApi> parser = PARSER;
                if (parser == null) {
                    synchronized (AttributeContextApi.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // A constant 1 tells the runtime every instance counts as initialized, so the SET
                // case below has nothing to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any runtime request not handled by a case above is rejected here.
        throw new UnsupportedOperationException();
    }


    /**
     * Volatile so a parser assigned inside the synchronized block is visible to threads that read
     * it without taking the lock.
     */
    private static volatile Parser<AttributeContextApi> PARSER;

    private static final AttributeContextApi DEFAULT_INSTANCE;

    static {
        // Registration at class load lets the runtime look up the default instance for this class
        // before any builder or parser is requested.
        DEFAULT_INSTANCE = new AttributeContextApi();
        GeneratedMessageLite.registerDefaultInstance(
                AttributeContextApi.class, DEFAULT_INSTANCE);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AttributeContextApi, Builder> implements
            com.google.rpc.context.AttributeContext.ApiOrBuilder {
        public Builder(AccessMarker marker) {
            // A new builder starts from the shared default instance, so all four getters begin by
            // reporting empty strings.
            super(AttributeContextApi.getDefaultInstance());
        }


        @Override
        public String getService() {
            // Builder getters read the message instance the builder holds, so they reflect that
            // instance's current values.
            return instance.getService();
        }

        @Override
        public com.google.protobuf.ByteString
        getServiceBytes() {
            return instance.getServiceBytes();
        }


        @Override
        public String getOperation() {
            return instance.getOperation();
        }

        @Override
        public com.google.protobuf.ByteString
        getOperationBytes() {
            return instance.getOperationBytes();
        }


        @Override
        public String getProtocol() {
            return instance.getProtocol();
        }

        @Override
        public com.google.protobuf.ByteString
        getProtocolBytes() {
            return instance.getProtocolBytes();
        }


        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        @Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

    }

}
