/*
 * Models one selectable service as a tree node: each element may hold child elements and carries a
 * selected flag, nullable net and VAT prices, and a list of integer exclusion groups.
 * getSelectedChildElements walks the tree depth first and gathers every selected descendant.
 * getFullPrice adds the net price and VAT, counting null as zero.
 */
package de.torvibex.packet.versenden.model.rest;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Objekt zur Darstellung eines Services/eines Dienstes */
public class OnFrankConfigurationElement implements Serializable {

    public boolean defaultEnabled;
    public String description;
    public List<OnFrankConfigurationElement> elements;
    public List<Integer> exclusionGroups;
    public String info;
    public boolean isSelected;
    public String name;
    public Float price;
    public Float priceVAT;
    public String serviceID;
    public String type;
    /**
     * Starts true, while the other boolean flags start false.
     */
    public boolean isActive = true;

    public String getDescription() {
        return description;
    }

    public List<OnFrankConfigurationElement> getElements() {
        return elements;
    }

    public List<Integer> getExclusionGroups() {
        return exclusionGroups;
    }

    /**
     * gibt den BruttoPreis zurück, Standard wäre 0€
     */
    public float getFullPrice() {
        // Example: price 10.0 and priceVAT 1.9 give about 11.9, and both null give 0.
        float nPrice = 0;

        if (price != null) nPrice = price;

        return nPrice + getPriceVAT();
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    /**
     * gibt den MwSt-Preis zurück, im Standard wäre 0€
     */
    public float getPriceVAT() {
        // Mapping null to 0 lets getFullPrice add the VAT without its own check.
        if (priceVAT == null) return 0;

        return priceVAT;
    }

    /**
     * Rückgabe mit Selekten unterergeordnete Elemente.
     */
    public Set<OnFrankConfigurationElement> getSelectedChildElements() {

        // Only null is tested, so an empty list also enters here and yields a new empty set.
        if (hasChildElements()) {
            Set<OnFrankConfigurationElement> set = new HashSet<>();

            for (OnFrankConfigurationElement child : this.elements) {
                // A child is added only when selected, but its subtree is searched either way, so
                // a selected grandchild under an unselected child is still found. The HashSet
                // compares by reference, since equals is not overridden here.
                if (child.isSelected()) set.add(child);

                set.addAll(child.getSelectedChildElements());
            }

            return set;
        }

        // Collections.emptySet is immutable, unlike the HashSet built above, so callers must not
        // add to the result.
        return Collections.emptySet();
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getType() {
        return type;
    }

    /** Prüft ob das Element unterergeordnete Element hat. */
    public boolean hasChildElements() {
        return elements != null;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    /** Prüft ob ein Preis für diesen Service vorhanden ist. */
    public boolean isPriceAvailable() {
        // Only price is checked, so priceVAT may be set while this returns false.
        return price != null;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setType(String type) {
        this.type = type;
    }
}
