package app.core.base.shipping.util;

/**
 * Which address fields a franking address needs: a German address needs a house number, the
 * other EU countries' addresses may go without.
 */
public class AddressValidationRules {

    public enum Region {
        GERMANY, EU
    }

    public final boolean name1Required;
    public final boolean additionRequired;
    public final boolean streetRequired;
    public final boolean houseNumberRequired;
    public final boolean postalCodeRequired;
    public final boolean cityRequired;

    public AddressValidationRules(Region region) {
        name1Required = true;
        additionRequired = false;
        streetRequired = true;
        houseNumberRequired = region == Region.GERMANY;
        postalCodeRequired = true;
        cityRequired = true;
    }
}
