/*
 * Common properties for a product or service entry: display texts, links, language and
 * destination, plus branch and online prices with currency and prefix. Entries can nest through
 * choices, forming a tree of alternatives of the same type. Equality and hashing use productID
 * alone, so lists and hash-based collections treat entries with the same productID as one item.
 */
package de.torvibex.packet.portocalculator.model.response;

import java.util.List;

public class ProductAndServiceProperties {

  public static final String DISPLAY_CHOICE = "choice";
  public static final String DISPLAY_INFO = "info";
  public boolean disabled;
  /**
   * Holds child entries of this same type, and each child may have its own choices, so nothing
   * here bounds the nesting depth.
   */
  public List<ProductAndServiceProperties> choices;
  public String description;
  public String destination;
  public String destinationCountry;
  public String display;
  public boolean displayDefault;
  public String displayName;
  public List<String> footers;
  public boolean isOnlineFrankierung;
  public String languageCode;
  public String onlineFrankierungProductLink;
  public String productID;
  public String productLink;
  public String productLinkText;
  public String shortDescription;
  /**
   * Boxed, so an absent price stays null, unlike priceOnlineVAT below.
   */
  public Double priceBranch;
  public String priceBranchCurrency;
  public String priceBranchPrefix;
  public String priceDescription;
  public Double priceOnline;
  public String priceOnlineCurrency;
  /**
   * Primitive with an explicit 0.0 default; getPriceOnlineVAT boxes it, so that getter never
   * returns null.
   */
  public double priceOnlineVAT = 0.0;
  public String priceOnlinePrefix;


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class check keeps equals symmetric between this class and subclasses such as
    // Product: instances of different classes are never equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ProductAndServiceProperties that = (ProductAndServiceProperties) obj;

    //custom equals, since productID is the unique value
    return productID.equals(that.productID);
  }

  public List<ProductAndServiceProperties> getChoices() {
    return this.choices;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDestination() {
    return this.destination;
  }

  public String getDestinationCountry() {
    return this.destinationCountry;
  }

  public String getDisplay() {
    return this.display;
  }

  /**
   * getDisplayDefault and getIsOnlineFrankierung return primitives, so a missing value reads as
   * false.
   */
  public boolean getDisplayDefault() {
    return this.displayDefault;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public List<String> getFooters() {
    return this.footers;
  }

  public boolean getIsOnlineFrankierung() {
    return this.isOnlineFrankierung;
  }

  public String getLanguageCode() {
    return this.languageCode;
  }

  public String getOnlineFrankierungProductLink() {
    return this.onlineFrankierungProductLink;
  }

  public Double getPriceBranch() {
    return this.priceBranch;
  }

  public String getPriceBranchCurrency() {
    return this.priceBranchCurrency;
  }

  public String getPriceBranchPrefix() {
    return this.priceBranchPrefix;
  }

  public String getPriceDescription() {
    return this.priceDescription;
  }

  public Double getPriceOnline() {
    return this.priceOnline;
  }

  public String getPriceOnlineCurrency() {
    return this.priceOnlineCurrency;
  }

  public String getPriceOnlinePrefix() {
    return this.priceOnlinePrefix;
  }

  public Double getPriceOnlineVAT() {
    return this.priceOnlineVAT;
  }

  public String getProductID() {
    return this.productID;
  }

  public String getProductLink() {
    return this.productLink;
  }

  public String getProductLinkText() {
    return this.productLinkText;
  }

  public String getShortDescription() {
    return this.shortDescription;
  }

  /**
   * Hashes productID only, matching equals, so two entries that are equal by productID get the
   * same hash; for example, entries with productID "A" and different prices give the same hash
   * code.
   */
  @Override
  public int hashCode() {
    return productID.hashCode();
  }

  /**
   * Backed by the disabled field; the accessor names differ from the field name, so use this pair
   * rather than looking for a getDisabled method.
   */
  public boolean isButtonDisabled() {
    return this.disabled;
  }

  public void setButtonDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void setChoices(List<ProductAndServiceProperties> choices) {
    this.choices = choices;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setIsOnlineFrankierung(boolean isOnlineFrankierung) {
    this.isOnlineFrankierung = isOnlineFrankierung;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public void setPriceBranchPrefix(String priceBranchPrefix) {
    this.priceBranchPrefix = priceBranchPrefix;
  }

  public void setPriceDescription(String priceDescription) {
    this.priceDescription = priceDescription;
  }

  public void setPriceOnlinePrefix(String priceOnlinePrefix) {
    this.priceOnlinePrefix = priceOnlinePrefix;
  }

  public void setProductLink(String productLink) {
    this.productLink = productLink;
  }

  public void setProductLinkText(String productLinkText) {
    this.productLinkText = productLinkText;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }
}
