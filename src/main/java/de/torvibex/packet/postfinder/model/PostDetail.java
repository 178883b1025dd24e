/*
 * Wraps one entry of a postfinder list response and exposes its fields through getters. Several
 * getters turn missing nested objects into empty strings, while others return the entry's fields
 * as they are. updateDetails copies the fields of a later detailed response into the same wrapped
 * entry and marks the object as updated. Every getter then reads the merged data through the one
 * held reference.
 */
package de.torvibex.packet.postfinder.model;

import com.google.android.m4b.maps.model.LatLng;

import de.torvibex.packet.restclient.model.PostData;

public class PostDetail {

    /**
     * Starts false and becomes true only through updateDetails; nothing shown here resets it.
     */
    public boolean detailUpdated = false;
    public PostData.PostfinderList mPostfinder = null;
    public PostData mPostData = null;
    public PostData.AmbiguousAddresses mPostAmbiguousData = null;

    /**
     * Keeps the given entry by reference, so the getters and updateDetails read and write that
     * same object.
     */
    public PostDetail(PostData.PostfinderList data) {
        this.mPostfinder = data;
    }

    public PostData.Adress getAddress() {
        return(mPostfinder.address);
    }
    public String getBranchID() {
        return(mPostfinder.branchID);
    }
    public String getBranchInfo() {
        return(mPostfinder.branchInfo);
    }
    /**
     * Gives an empty string only when the address object is absent; a present address with a null
     * city is returned as null.
     */
    public String getCity() {
        PostData.Adress data = mPostfinder.address;
        String city = "";
        if (data != null) {
            city = data.city;
        }
        return(city);
    }
    public String getDistance() {
        String distance = "";
        // Same rule as the address getters: an empty string only for a missing location, otherwise
        // the stored distance string as is.
        if (mPostfinder.location != null) {
            distance = mPostfinder.location.distance;
        }
        return(distance);
    }
    /**
     * Falls back to an empty string at every level: a missing entry, a missing delivery address,
     * or a null example name.
     */
    public String getExampleName() {
        String exampleName = "";
        if (mPostfinder != null) {
            PostData.DeliveryAddress data = mPostfinder.deliveryAddress;
            if (data != null) {
                exampleName = data.exampleName;
                if (exampleName == null) {
                    exampleName = "";
                }
            }
        }
        return(exampleName);
    }
    public String getExamplePostNumber() {
        String examplePostNumber = "";
        if (mPostfinder != null) {
            PostData.DeliveryAddress data = mPostfinder.deliveryAddress;
            if (data != null) {
                examplePostNumber = data.examplePostNumber;
                if (examplePostNumber == null) {
                    examplePostNumber = "";
                }
            }
        }
        return(examplePostNumber);
    }
    public String[] getInformation() {
        return(mPostfinder.information);
    }
    public PostData.Location getLocation() {
        return(mPostfinder.location);
    }
    public LatLng getLocationLatLng() {
        // Defaults to the point 0,0 when no location is present. The coordinates are stored as
        // strings, and Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on a null string.
        LatLng latLng = new LatLng(0, 0);
        if (mPostfinder.location != null) {
            double lat = Double.parseDouble(mPostfinder.location.latitude);
            double lng = Double.parseDouble(mPostfinder.location.longitude);
            latLng = new LatLng(lat, lng);
        }
        return(latLng);
    }
    public PostData.OpeningHours getOpeningHours() {
        return(mPostfinder.openingHours);
    }

    public String[] getPostBankServices() {
        return(mPostfinder.postBankServices);
    }

    public String getPostBranch() {
        // Follows the same empty-string fallback chain as getExampleName and getExamplePostNumber.
        String postBranch = "";
        if (mPostfinder != null) {
            PostData.DeliveryAddress data = mPostfinder.deliveryAddress;
            if (data != null) {
                postBranch = data.postBranch;
                if (postBranch == null) {
                    postBranch = "";
                }
            }
        }
        return(postBranch);
    }

    public String[] getSelfServices() {
        return(mPostfinder.selfServices);
    }
    public String[] getServices() {
        return(mPostfinder.services);
    }
    public String getShortTypeText() {
        return(mPostfinder.shortTypeText);
    }
    public String getStreet() {
        PostData.Adress data = mPostfinder.address;
        String street = "";
        if (data != null) {
            street = data.street;
        }
        return(street);
    }

    public String getStreetNumber() {
        // Unlike getStreet and getZip, this also maps a null street number to an empty string.
        PostData.Adress data = mPostfinder.address;
        String streetNumber = "";
        if (data != null) {
            streetNumber = data.streetNumber;
            if (streetNumber == null) {
                streetNumber = "";
            }
        }
        return(streetNumber);
    }

    public String getType() {
        return(mPostfinder.type);
    }
    public String getTypeText() {
        return(mPostfinder.typeText);
    }
    public String getZip() {
        PostData.Adress data = mPostfinder.address;
        String zip = "";
        if (data != null) {
            zip = data.zip;
        }
        return(zip);
    }

    public boolean isDetailUpdated() {
        return(detailUpdated);
    }
    /**
     * Overwrites the listed fields of the wrapped entry with those of the detailed response, null
     * values included. Branch id, type, short type text and location are left as they were, so the
     * entry still matches by branch id in Posts.getSelectedPostId.
     */
    public void updateDetails(PostData data) {
        this.detailUpdated = true;
        mPostfinder.typeText = data.typeText;
        mPostfinder.address = data.address;
        mPostfinder.branchInfo = data.branchInfo;
        mPostfinder.openingHours = data.openingHours;
        mPostfinder.services = data.services;
        mPostfinder.selfServices = data.selfServices;
        mPostfinder.postBankServices = data.postBankServices;
        mPostfinder.information = data.information;
        mPostfinder.deliveryAddress = data.deliveryAddress;
    }

}
