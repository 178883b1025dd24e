/*
 * Extends the shared product/service properties with catalogue data: category fields, a type, a
 * size and weight range, and its own lists of add-on products and services. Identity comes from
 * the parent's equals and hashCode, which compare only productID, so the fields declared here
 * never affect equality.
 */
package de.torvibex.packet.portocalculator.model.response;

import java.util.List;

/**
 * Because the inherited equals checks getClass, a Product and a plain ProductAndServiceProperties
 * that share productID "P1" are not equal, while two Products with "P1" are equal even if their
 * category or size differ.
 */
public class Product extends ProductAndServiceProperties {

  /**
   * Entries here are of the base type, so add-ons nested under a product carry no category, size
   * or weight.
   */
  public List<ProductAndServiceProperties> additionalProducts;
  public List<ProductAndServiceProperties> additionalServices;
  public String category;
  public String productCategory;
  public PackageSize size;
  public String subCategory;
  public String subCategoryDescription;
  public String type;
  public MinMaxValue weight;

  public List<ProductAndServiceProperties> getAdditionalProducts() {
    return this.additionalProducts;
  }

  public List<ProductAndServiceProperties> getAdditionalServices() {
    return this.additionalServices;
  }

  public String getCategory() {
    return this.category;
  }

  public String getProductCategory() {
    return this.productCategory;
  }

  public PackageSize getSize() {
    return this.size;
  }

  public String getSubCategory() {
    return this.subCategory;
  }

  public String getSubCategoryDescription() {
    return this.subCategoryDescription;
  }

  public String getType() {
    return this.type;
  }

  public MinMaxValue getWeight() {
    return this.weight;
  }

  public void setAdditionalProducts(List<ProductAndServiceProperties> additionalProducts) {
    this.additionalProducts = additionalProducts;
  }

  public void setAdditionalServices(List<ProductAndServiceProperties> additionalServices) {
    this.additionalServices = additionalServices;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setProductCategory(String productCategory) {
    this.productCategory = productCategory;
  }

  public void setSize(PackageSize size) {
    this.size = size;
  }

  public void setSubCategory(String subCategory) {
    this.subCategory = subCategory;
  }

  public void setSubCategoryDescription(String subCategoryDescription) {
    this.subCategoryDescription = subCategoryDescription;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setWeight(MinMaxValue weight) {
    this.weight = weight;
  }
}
