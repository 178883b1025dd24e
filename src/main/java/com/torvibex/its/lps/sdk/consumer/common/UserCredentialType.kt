package com.torvibex.its.lps.sdk.consumer.common

enum class UserCredentialType {
    /**
     * The user has not yet set up a user identification value.
     */
    Anonymous,

    /**
     * The user has entered a post number and an associated TAN.
     */
    PostNumberTan,

    /**
     * The user has entered a user token and an associated TAN.
     */
    UserTokenTan,

    /**
     * The user has registered a device.
     */
    RegisteredDevice
}
