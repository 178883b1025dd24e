/*
 * Gson model of a location search response. The top-level fields describe one location, and
 * postfinderList and ambiguousAddresses hold further entries. The nested classes mirror the JSON
 * objects, and each field binds to the key named in its annotation.
 */
package de.torvibex.packet.restclient.model;

import com.google.gson.annotations.SerializedName;

public class PostData {

    /**
     * Coordinates and distance are kept as strings, just as they are deserialized.
     */
    public class Location{
        @SerializedName("longitude")
        public String longitude;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("distance")
        public String distance;
    }

    /**
     * Bound wherever the JSON holds an "address" object.
     */
    public class Adress{
        @SerializedName("zip")
        public String zip;

        @SerializedName("country")
        public String country;

        @SerializedName("streetNumber")
        public String streetNumber;

        @SerializedName("district")
        public String district;

        @SerializedName("city")
        public String city;

        @SerializedName("street")
        public String street;
    }

    /**
     * One entry of postfinderList, with the same fields as the top-level location fields.
     */
    public class PostfinderList{
        @SerializedName("selfServices")
        public String[] selfServices;

        @SerializedName("location")
        public Location location;

        @SerializedName("address")
        public Adress address;

        @SerializedName("shortTypeText")
        public String shortTypeText;

        @SerializedName("branchID")
        public String branchID;

        @SerializedName("postBankServices")
        public String[] postBankServices;

        @SerializedName("branchInfo")
        public String branchInfo;

        @SerializedName("deliveryAddress")
        public DeliveryAddress deliveryAddress;

        @SerializedName("information")
        public String[] information;

        @SerializedName("openingHours")
        public OpeningHours openingHours;

        @SerializedName("services")
        public String[] services;

        @SerializedName("type")
        public String type;

        @SerializedName("typeText")
        public String typeText;
    }

    /**
     * The nested object under "deliveryAddress" for a location.
     */
    public class DeliveryAddress{
        @SerializedName("examplePostNumber")
        public String examplePostNumber;

        @SerializedName("postBranch")
        public String postBranch;

        @SerializedName("exampleName")
        public String exampleName;
    }

    /**
     * One opening-hours line, pairing a day span text with an hours text.
     */
    public class Rows{
        @SerializedName("days")
        public String days;

        @SerializedName("hours")
        public String hours;
    }

    /**
     * Holds a unit string plus the list of day and hours rows.
     */
    public class OpeningHours{
        @SerializedName("unit")
        public String unit;

        @SerializedName("rows")
        public Rows[] rows;
    }

    /**
     * A candidate address when the input matched more than one. It gives the street numbers as a
     * from and to range.
     */
    public class AmbiguousAddresses{
        @SerializedName("zip")
        public String zip;

        @SerializedName("city")
        public String city;

        @SerializedName("location")
        public Location location;

        @SerializedName("district")
        public String district;

        @SerializedName("street")
        public String street;

        @SerializedName("streetNoFrom")
        public String streetNoFrom;

        @SerializedName("streetNoTo")
        public String streetNoTo;
    }

    /**
     * The top-level location fields below repeat those of PostfinderList.
     */
    @SerializedName("selfServices")
    public String[] selfServices;

    @SerializedName("location")
    public Location location;

    /**
     * Filled when the search address was ambiguous.
     */
    @SerializedName("ambiguousAddresses")
    public AmbiguousAddresses[] ambiguousAddresses;

    /**
     * The list of found locations.
     */
    @SerializedName("postfinderList")
    public PostfinderList[] postfinderList;

    @SerializedName("address")
    public Adress address;

    @SerializedName("shortTypeText")
    public String shortTypeText;

    @SerializedName("branchID")
    public String branchID;

    @SerializedName("postBankServices")
    public String[] postBankServices;

    @SerializedName("branchInfo")
    public String branchInfo;

    @SerializedName("deliveryAddress")
    public DeliveryAddress deliveryAddress;

    @SerializedName("information")
    public String[] information;

    @SerializedName("openingHours")
    public OpeningHours openingHours;

    @SerializedName("services")
    public String[] services;

    @SerializedName("type")
    public String type;

    @SerializedName("typeText")
    public String typeText;
}
