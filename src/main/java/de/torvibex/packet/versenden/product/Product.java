/*
 * Extends the shared product and service properties with product data: code, categories, size,
 * weight, a constraint text and lists of additional products and services. isPaeckchen and isPaket
 * tell the kind of parcel from the product code prefix. productCode has a getter but no setter, so
 * it is set through the public field.
 */
package de.torvibex.packet.versenden.product;

import de.torvibex.packet.portocalculator.model.response.MinMaxValue;
import de.torvibex.packet.portocalculator.model.response.PackageSize;
import de.torvibex.packet.portocalculator.model.response.ProductAndServiceProperties;

import java.util.List;

public class Product extends ProductAndServiceProperties
{
    public static final String PRODUCT_CODE_PREFIX_PAECKCHEN = "PAECK";
    /**
     * Codes are matched by prefix only, so any code beginning with these letters counts, whatever
     * follows.
     */
    public static final String PRODUCT_CODE_PREFIX_PAKET = "PAK";

    /**
     * Both lists hold the base type, not Product, and stay null until set.
     */
    public List<ProductAndServiceProperties> additionalProducts;
    public List<ProductAndServiceProperties> additionalServices;
    public String category;
    public String dimensionalConstraintsText;
    public String productCategory;
    public String productCode;
    public PackageSize size;
    public String subCategory;
    public String subCategoryDescription;
    public String type;
    public MinMaxValue weight;

    public List<ProductAndServiceProperties> getAdditionalProducts()
    {
        return additionalProducts;
    }

    public List<ProductAndServiceProperties> getAdditionalServices()
    {
        return additionalServices;
    }

    public String getCategory()
    {
        return category;
    }

    public String getDimensionalConstraintsText()
    {
        return dimensionalConstraintsText;
    }

    public String getProductCategory()
    {
        return productCategory;
    }

    /**
     * Both prefix checks read the code through this getter, so a subclass overriding it changes
     * their results.
     */
    public String getProductCode()
    {
        return productCode;
    }

    public PackageSize getSize()
    {
        return size;
    }

    public String getSubCategory()
    {
        return subCategory;
    }

    public String getSubCategoryDescription()
    {
        return subCategoryDescription;
    }

    public String getType()
    {
        return type;
    }

    public MinMaxValue getWeight()
    {
        return weight;
    }

    public boolean isPaeckchen()
    {
        // A null code gives false instead of an exception, and the match is case-sensitive, so a
        // lowercase prefix fails.
        return getProductCode() != null && getProductCode().startsWith(PRODUCT_CODE_PREFIX_PAECKCHEN);
    }

    public boolean isPaket()
    {
        // Same check with the PAK prefix; a code can match at most one of the two, since PAECK and
        // PAK differ at their third letter.
        return getProductCode() != null && getProductCode().startsWith(PRODUCT_CODE_PREFIX_PAKET);
    }

    public void setAdditionalProducts(List<ProductAndServiceProperties> additionalProducts)
    {
        this.additionalProducts = additionalProducts;
    }

    public void setAdditionalServices(List<ProductAndServiceProperties> additionalServices)
    {
        this.additionalServices = additionalServices;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setDimensionalConstraintsText(String dimensionalConstraintsText)
    {
        this.dimensionalConstraintsText = dimensionalConstraintsText;
    }

    public void setProductCategory(String productCategory)
    {
        this.productCategory = productCategory;
    }

    public void setSize(PackageSize size)
    {
        this.size = size;
    }

    public void setSubCategory(String subCategory)
    {
        this.subCategory = subCategory;
    }

    public void setSubCategoryDescription(String subCategoryDescription)
    {
        this.subCategoryDescription = subCategoryDescription;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setWeight(MinMaxValue weight)
    {
        this.weight = weight;
    }
}
