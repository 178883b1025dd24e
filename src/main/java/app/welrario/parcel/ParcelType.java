/*
 * Lists parcel types; its one constant, STRUCTURED_POSTAL, has ordinal 0.
 */
package app.welrario.parcel;

public enum ParcelType {
    STRUCTURED_POSTAL;

    ParcelType() {
    }
}
