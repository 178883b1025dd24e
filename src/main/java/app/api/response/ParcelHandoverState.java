package app.api.response;

/**
 * Describes in which state the parcel is
 */
public enum ParcelHandoverState {


    /** Parcel is delivered by Deliverer into Compartment */
    DELIVERED_BY_DELIVERER,

    /** Parcel is delivered by Customer into Compartment */
    DELIVERED_BY_CUSTOMER,

    /** Parcel delivery is corrupt */
    DELIVERY_CORRUPT,

    /** Parcel escalation */
    PARCEL_ESCALATION,

    /** Parcel in compartment is picked up by Deliverer */
    PICKEDUP_BY_DELIVERER,

    /** Parcel in compartment is picked up by Customer */
    PICKEDUP_BY_CUSTOMER;
}
