package app.api.response;

/**
 * Reason for pickup
 */
public enum PickupReason2 {
    /**
     * Declaration order fixes each constant's ordinal(). New reasons go at the end if ordinals are
     * stored anywhere.
     */
    NO_UNPLANNED_PICKUP,

    /**
     * No packet is ready for pickup
     */
    NO_PACKET_AVAILABLE,

    /**
     * Pickup code is invalid
     */
    INVALID_CODE,

    USER_NOT_ALLOWED,

    INVALID_USER,

    /**
     * Packet was collected by admin personnel
     */
    ADMIN_PICKUP,

    SECOND_TRY,

    /**
     * Parcel time limit has expired
     */
    TIME_EXPIRED,

    USER_DEFINED,
    CORRUPT_DATA,
}
