package app.api.response;

/**
 * describes a possible reason for parcel restoring
 */
public enum RestorationReason {
    /**
     * no restoration
     */
    NO_RESTORATION,

    /**
     * restoration due a wrong identifier
     */
    WRONG_IDENTIFIER,

    /**
     * restoration due an insufficient franking
     */
    INSUFFICIENT_FRANKING,

    /**
     * restoration due to missing address
     */
    MISSING_ADDRESS,

    /**
     * restoration due to another user defined reason.
     */
    USER_DEFINED,

    /**
     * restoration due to an extended shelf life
     */
    SHELF_LIFE_EXTENDED;
}
