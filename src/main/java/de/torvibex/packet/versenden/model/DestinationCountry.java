/*
 * Pairs an ISO country code with a country name; equals and hashCode both use both fields, and the
 * setters return the object so calls can be chained.
 */
package de.torvibex.packet.versenden.model;

import java.io.Serializable;

/**
 * A simple data object to link the country name and the iso country code.
 *
 */
public class DestinationCountry implements Serializable {

    public String countryCode;
    public String countryName;


    public DestinationCountry() {
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof DestinationCountry) {
            DestinationCountry destCountryToCompareWith = (DestinationCountry) obj;

            // Two countries are equal only when both the code and the name match.
            return countryCode.equals(destCountryToCompareWith.getCountryCode()) && countryName.equals(((DestinationCountry) obj).getCountryName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two values as 31 * code hash + name hash, and a null field counts as 0.
        int result = countryCode != null ? countryCode.hashCode() : 0;
        return 31 * result + (countryName != null ? countryName.hashCode() : 0);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public DestinationCountry setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public DestinationCountry setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }
}
