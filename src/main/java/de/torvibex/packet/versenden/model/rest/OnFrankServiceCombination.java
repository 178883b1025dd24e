/*
 * Describes a product and the service IDs combined with it, with base and product prices each
 * split into net and VAT parts.
 */
package de.torvibex.packet.versenden.model.rest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnFrankServiceCombination implements Serializable {

    /**
     * Has only a getter, so it is set through the public field.
     */
    public double baseProductPrice;
    public double baseProductPriceVAT;
    public String basicName;
    public String productCode;
    public String productDescription;
    public String productName;
    /**
     * The only nullable price, while the other price fields are primitives that default to 0.0.
     */
    public Double productPrice;
    public double productPriceVAT;
    public List<String> serviceIds;

    public OnFrankServiceCombination() {
        // Starting with an empty list keeps getServiceIds from returning null unless the public
        // field is reassigned.
        this.serviceIds = new ArrayList<>();
    }

    public double getBaseProductPrice() {
        return baseProductPrice;
    }

    public double getBaseProductPriceVAT() {
        return baseProductPriceVAT;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    /**
     * Boxes the primitive field, so the result is never null, unlike getProductPrice.
     */
    public Double getProductPriceVAT() {
        return productPriceVAT;
    }

    public List<String> getServiceIds() {
        return this.serviceIds;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

}
