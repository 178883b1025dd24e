/*
 * Enumerates the parcel categories; the declaration order fixes each constant's ordinal().
 */
package app.api.response;

/**
 * Describes the various types of parcels supported by LPS
 */
public enum ParcelType {
    FIRST_MILE_PARCEL,

    DIRECT_PARCEL,

    NOTIFIED_PARCEL,

    TAN_PARCEL,

    HSC_BRANCHESCALATION,

    FAX_BRANCHESCALATION,

    ADM_BRANCHESCALATION,

    CLICK_N_COLLECT,

    EINSCHREIBEN;
}
