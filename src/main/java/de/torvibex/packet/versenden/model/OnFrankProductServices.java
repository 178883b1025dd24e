/*
 * Holds one product's display texts, weight limits, price and its lists of product configurations
 * and service combinations. The selected services are collected from every product configuration,
 * and the full-price and VAT totals are built by summing over that collected list, so all three
 * give results that agree with each other. Most other members simply read or set a single field.
 */
package de.torvibex.packet.versenden.model;

import de.torvibex.packet.portocalculator.model.response.MinMaxValue;
import de.torvibex.packet.versenden.model.rest.OnFrankConfigurationElement;
import de.torvibex.packet.versenden.model.rest.OnFrankProductConfiguration;
import de.torvibex.packet.versenden.model.rest.OnFrankServiceCombination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnFrankProductServices implements Serializable {
    public String type;
    public String productCode;
    public String productLinkText;
    public String productLink;
    public String dimensionalConstraintsText;
    public String basicName;
    public String displayName;
    public String priceOnlinePrefix;
    public String description;
    public String destination;
    /**
     * Weight range of the product, held as a MinMaxValue.
     */
    public MinMaxValue weight;
    /**
     * Boxed Double values, so the price can be null when it is not set.
     */
    public Double priceOnline;
    public Double priceOnlineUst;
    public String priceOnlineCurrency;
    /**
     * May be null; getSelectedServices treats null as no configurations.
     */
    public List<OnFrankProductConfiguration> productConfigurations;
    public List<OnFrankServiceCombination> serviceCombinations;

    public String getBasicName() {
        return basicName;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public String getDimensionalConstraintsText() {
        return dimensionalConstraintsText;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Double getPriceOnline() {
        return priceOnline;
    }

    public String getPriceOnlineCurrency() {
        return priceOnlineCurrency;
    }

    public String getPriceOnlinePrefix() {
        return priceOnlinePrefix;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<OnFrankProductConfiguration> getProductConfigurations() {
        return productConfigurations;
    }

    public String getProductLink() {
        return productLink;
    }

    public String getProductLinkText() {
        return productLinkText;
    }

    /**
     * Sums getFullPrice of every selected element. For example, elements priced 4.5 and 1.2 give
     * 5.7, and no selection gives 0.
     */
    public double getSelectedFullPrice() {
        double amount = 0;
        for (OnFrankConfigurationElement selectedServices : getSelectedServices()) {
            amount += selectedServices.getFullPrice();
        }
        return amount;
    }

    /**
     * Builds a new list on every call, in configuration order and then element order, so adding to
     * or removing from it does not change the configurations' own lists.
     */
    public List<OnFrankConfigurationElement> getSelectedServices() {
        final List<OnFrankConfigurationElement> selectedElements = new ArrayList<>();
        if (productConfigurations != null) {
            for (OnFrankProductConfiguration productConfiguration : productConfigurations) {
                selectedElements.addAll(productConfiguration.getSelectedElements());
            }
        }
        return selectedElements;
    }

    /**
     * Sums getPriceVAT over the same selected elements that getSelectedFullPrice uses, and returns
     * 0 when nothing is selected.
     */
    public double getSelectedVat() {
        double amount = 0;
        for (OnFrankConfigurationElement selectedServices : getSelectedServices()) {
            amount += selectedServices.getPriceVAT();
        }
        return amount;
    }

    public List<OnFrankServiceCombination> getServiceCombinations() {
        return serviceCombinations;
    }

    public String getType() {
        return type;
    }

    public MinMaxValue getWeight() {
        return weight;
    }

    public void setBasicName(String basicName) {
        this.basicName = basicName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDimensionalConstraintsText(String dimensionalConstraintsText) {
        this.dimensionalConstraintsText = dimensionalConstraintsText;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPriceOnline(Double priceOnline) {
        this.priceOnline = priceOnline;
    }

    public void setPriceOnlineCurrency(String priceOnlineCurrency) {
        this.priceOnlineCurrency = priceOnlineCurrency;
    }

    public void setPriceOnlinePrefix(String priceOnlinePrefix) {
        this.priceOnlinePrefix = priceOnlinePrefix;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductLinkText(String productLinkText) {
        this.productLinkText = productLinkText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(MinMaxValue weight) {
        this.weight = weight;
    }
}
