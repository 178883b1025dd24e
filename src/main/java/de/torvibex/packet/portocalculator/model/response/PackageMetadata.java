/*
 * Plain data holder that groups the optional add-on products and services with the allowed package
 * sizes and weight ranges, exposed both as public fields and through getter/setter pairs.
 */
package de.torvibex.packet.portocalculator.model.response;

import java.util.List;

public class PackageMetadata {

  /**
   * The setters store the caller's list reference as is, so later changes to that list show
   * through the getters; null is accepted and returned unchanged.
   */
  public List<ProductAndServiceProperties> additionalProducts;
  public List<ProductAndServiceProperties> additionalServices;
  public List<PackageSize> sizes;
  public List<MinMaxValue> weights;

  public List<ProductAndServiceProperties> getAdditionalProducts() {
    return this.additionalProducts;
  }

  public List<ProductAndServiceProperties> getAdditionalServices() {
    return this.additionalServices;
  }

  public List<PackageSize> getSizes() {
    return this.sizes;
  }

  public List<MinMaxValue> getWeights() {
    return this.weights;
  }

  public void setAdditionalProducts(List<ProductAndServiceProperties> additionalProducts) {
    this.additionalProducts = additionalProducts;
  }

  public void setAdditionalServices(List<ProductAndServiceProperties> additionalServices) {
    this.additionalServices = additionalServices;
  }

  public void setSizes(List<PackageSize> sizes) {
    this.sizes = sizes;
  }

  public void setWeights(List<MinMaxValue> weights) {
    this.weights = weights;
  }
}
