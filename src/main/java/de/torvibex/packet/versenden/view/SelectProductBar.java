/*
 * A tab bar that shows one custom tab per product, with the primary products first and the
 * secondary ones after them in a single index range. setProducts rebuilds the tabs, updatePrices
 * rewrites the price texts, and getSelectedProduct maps the selected tab position back to a
 * product. ProductTabHolder.applyState recolors a tab and swaps its icon using the colors read
 * from the theme in the constructor. Every method relies on tab index i matching index i of
 * getAllProducts.
 */
package de.torvibex.packet.versenden.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.base.Styleable;
import app.core.client.shipping.checkout.ProductModel;
import app.core.base.shipping.view.ProductTabSelectedListener;
import app.core.base.shipping.view.TabSelectionTask;

import com.google.android.material.tabs.TabLayout;

import compat.core.res.ResourceColors;

import de.torvibex.paket.R;
import de.torvibex.packet.versenden.cell.SelectProductCell;
import de.torvibex.packet.versenden.product.Product;

import debug.diagnostics.log.util.DiagnosticsLog;

import java.util.ArrayList;
import java.util.List;

public class SelectProductBar extends TabLayout {
    public static final String TAG = SelectProductBar.class.getSimpleName();

    /**
     * These fields are read once from Styleable.SelectProductBar in the constructor, with the
     * fallbacks given there.
     */
    public final int edgePadding;
    public final int unselectedBackgroundColor;
    public final int selectedBackgroundColor;
    public final int unselectedTextColor;
    public final int selectedTextColor;

    /**
     * Tab index equals the position in primaryProducts, then primaryProducts.size() plus the
     * position in secondaryProducts. setProducts replaces these lists by reference.
     */
    public List<Product> primaryProducts;
    public List<Product> secondaryProducts;

    public SelectProductCell.ProductListener selectProductListener;

    /**
     * While true, applyState leaves tab colors and icons untouched.
     */
    public boolean ignoreSelection = false;
    public boolean notifyEnabled = true;

    public SelectProductBar(Context context) {
        this(context, null);
    }

    public SelectProductBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectProductBar(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        primaryProducts = new ArrayList<>();
        secondaryProducts = new ArrayList<>();

        b();
        a(tabSelectedListener);

        context.getString(R.string.on_frank_package_incl_vat);

        // The finals must be assigned inside the try block; the finally block recycles the
        // TypedArray even if a read throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.SelectProductBar, 0, 0);
        try {
            edgePadding = typedArray.getDimensionPixelSize(1, 0);
            // The unselected background defaults to color int 0, which is fully transparent; the
            // other defaults come from color resources through cd.
            unselectedBackgroundColor = typedArray.getColor(0, 0);
            selectedBackgroundColor = typedArray.getColor(2, cd(R.color.color_dhl_red));
            unselectedTextColor = typedArray.getColor(4, cd(R.color.color_dhl_666666));
            selectedTextColor = typedArray.getColor(3, cd(R.color.color_dhl_black));

        } finally {
            typedArray.recycle();
        }
    }

    public void setProducts(List<Product> primaryProducts, List<Product> secondaryProducts) {
        // The comparison is by reference, so mutating the same list instances and passing them
        // again does not rebuild the tabs.
        if (this.primaryProducts != primaryProducts || this.secondaryProducts != secondaryProducts) {
            this.g();
            this.primaryProducts = primaryProducts;
            this.secondaryProducts = secondaryProducts;

            // create a new tab and inflate the view which is added implicitly
            int i = 0;
            // The loop inflates each product's layout into the i-th child of the bar's first child
            // and fills in its texts.
            ArrayList<Product> allProducts = getAllProducts();
            for (Product product : allProducts) {
                TabLayout.f_2 tab = e();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                ViewGroup tabLayout = (ViewGroup) getChildAt(0);
                ViewGroup linearLayout = (ViewGroup) tabLayout.getChildAt(i);
                View tabView = inflater.inflate(R.layout.versenden_product_configuration_product_tab, linearLayout); // Child gets added implicitly

                // Children are available now
                TextView displayNameView = (TextView) tabView.findViewById(R.id.versenden_product_tab_display_name_tv);
                TextView destinationView = (TextView) tabView.findViewById(R.id.versenden_product_tab_destination_tv);
                TextView sizeView = (TextView) tabView.findViewById(R.id.versenden_product_tab_size_tv);
                TextView priceView = (TextView) tabView.findViewById(R.id.versenden_product_tab_price_tv);
                TextView priceVatView = (TextView) tabView.findViewById(R.id.versenden_product_tab_price_vat_tv);
                ImageView iconView = (ImageView) tabView.findViewById(R.id.versenden_product_tab_icon_iv);

                displayNameView.setText(product.getDisplayName());
                destinationView.setText(product.getDestination());
                sizeView.setText(product.getDimensionalConstraintsText());
                // The shown price is the online price plus VAT, e.g. 4.99 + 0.95 is formatted from
                // 5.94.
                String price = formatPriceFor(this, product.getPriceOnline(), product.getPriceOnlineVAT());
                priceView.setText(price);
                // Use different icons for product 1 & 2
                boolean isPrimaryProduct = getPrimaryProducts(this).contains(product);
                int iconPostfix = isPrimaryProduct ? R.drawable.ic_package_medium : R.drawable.ic_package_large;
                iconView.setImageResource(iconPostfix);
                tab.a(tabView);
                a(tab, i);

                // Outer edges get the full edgePadding and inner edges get half of it. With 32 and
                // three tabs the paddings are (32,16), (16,16), (16,32); a single tab gets
                // (32,32); with 15, integer division gives 7.
                int leftPadding = i == 0 ? edgePadding : edgePadding / 2;
                int rightPadding = i == allProducts.size() - 1 ? edgePadding : edgePadding / 2;
                tabLayout = (ViewGroup) this.getChildAt(0);
                tabLayout.getChildAt(i).setPadding(leftPadding, 0, rightPadding, 0);
                ++i;
            }
        }
    }

    /**
     * Nothing happens when updatedProduct is null. Products are matched by reference, only the
     * matched one takes the new prices, and all tabs have their texts rewritten. Both Doubles must
     * be non-null when a match exists, because they are unboxed on the assignment lines.
     */
    public void updatePrices(Double priceOnline, Double priceOnlineVat, Product updatedProduct, boolean keepOldPriceText) {
        String tag = TAG;
        DiagnosticsLog.log("SelectProduct:", priceOnline);

        if (updatedProduct != null) {
            int i = 0;
            for (Product product : getAllProducts()) {
                boolean priceUpdate = product == updatedProduct;
                if (priceUpdate) {
                    // A TabSelectionTask carrying the matched tab index is posted to run later on
                    // the view's queue.
                    post(new TabSelectionTask(this, keepOldPriceText, i));
                }
                double price = priceUpdate ? priceOnline : product.getPriceOnline();
                double priceVat = priceUpdate ? priceOnlineVat : product.getPriceOnlineVAT();

                String text = formatPrice(price, priceVat);
                // The holder looks up the tab's views again by the same ids that setProducts
                // inflated.
                ProductTabHolder holder = new ProductTabHolder(c(i));
                // The VAT line shows only for a positive VAT, and GONE removes it from the layout
                // for zero or negative values.
                boolean vatInfoVisible = priceVat > 0;
                holder.priceView.setText(text);
                holder.priceVatView.setVisibility(vatInfoVisible ? View.VISIBLE : View.GONE);

                ++i;
            }
        }
    }

    /**
     * Returns null when no tab is selected (-1). For example, with 2 primary and 3 secondary
     * products, position 3 maps to secondaryProducts index 1.
     */
    public Product getSelectedProduct() {
        Product result = null;
        int position = getSelectedTabPosition();
        if (position != -1) {
            if (position < primaryProducts.size()) {
                result = primaryProducts.get(position);
            } else {
                position -= primaryProducts.size();
                result = secondaryProducts.get(position);
            }
        }
        return result;
    }

    public void setSelectProductListener(SelectProductCell.ProductListener listener) {
        selectProductListener = listener;
    }

    public static List<Product> getPrimaryProducts(SelectProductBar selectProductBar) {
        return selectProductBar.primaryProducts;
    }

    public static String formatPriceFor(SelectProductBar selectProductBar, double price, double vatPrice) {
        return selectProductBar.formatPrice(price, vatPrice);
    }

    /**
     * Formats the sum, not the two parts separately.
     */
    public final String formatPrice(double price, double vatPrice) {
        double sum = price + vatPrice;
        return ProductModel.formatPrice(sum);
    }

    /**
     * A new list is built on every call, primary products first, and this order defines the tab
     * indices used throughout the class.
     */
    private ArrayList<Product> getAllProducts() {
        ArrayList<Product> allProdoucts = new ArrayList<>();
        allProdoucts.addAll(primaryProducts);
        allProdoucts.addAll(secondaryProducts);
        return allProdoucts;
    }

    /**
     * Caches the views of one tab, found by the ids of the tab layout inflated in setProducts.
     */
    public class ProductTabHolder {
        public final View itemView;
        public final TextView displayNameView;
        public final TextView destinationView;
        public final TextView sizeView;
        public final TextView priceView;
        public final TextView priceVatView;
        public final ImageView iconView;

        public ProductTabHolder(View itemView) {
            this.itemView = itemView;
            displayNameView = (TextView) itemView.findViewById(R.id.versenden_product_tab_display_name_tv);
            destinationView = (TextView) itemView.findViewById(R.id.versenden_product_tab_destination_tv);
            sizeView = (TextView) itemView.findViewById(R.id.versenden_product_tab_size_tv);
            priceView = (TextView) itemView.findViewById(R.id.versenden_product_tab_price_tv);
            priceVatView = (TextView) itemView.findViewById(R.id.versenden_product_tab_price_vat_tv);
            iconView = (ImageView) itemView.findViewById(R.id.versenden_product_tab_icon_iv);
        }

        public ProductTabHolder(TabLayout.f_2 tab) {
            this(tab.f);
        }

        public static void applyState(ProductTabHolder productTabHolder, boolean selected) {
            SelectProductBar outerThis = productTabHolder.getOuter();
            if (!outerThis.ignoreSelection) {
                int backgroundColor;
                int textColor;
                if (selected) {
                    backgroundColor = outerThis.selectedBackgroundColor;
                    textColor = outerThis.selectedTextColor;
                } else {
                    backgroundColor = outerThis.unselectedBackgroundColor;
                    textColor = outerThis.unselectedTextColor;
                }

                // The product is found by comparing view identity across all tabs, and the loop
                // does not stop, so the last match wins. With no match it stays null, and unless
                // the primary list holds null the large icons are used.
                Product tabProduct = null;
                ArrayList<Product> allProducts = outerThis.getAllProducts();
                for (int i = 0; i < allProducts.size(); i++) {
                    if (outerThis.c(i).f == productTabHolder.itemView) {
                        tabProduct = allProducts.get(i);
                    }
                }
                int iconRes;
                boolean isPrimaryProduct = getPrimaryProducts(productTabHolder.getOuter()).contains(tabProduct);
                if (isPrimaryProduct) {
                    iconRes = selected ? R.drawable.ic_package_medium_selected : R.drawable.ic_package_medium;

                } else {
                    iconRes = selected ? R.drawable.ic_package_large_selected : R.drawable.ic_package_large;
                }

                // Only these five views follow the selection state; the VAT text keeps its color.
                productTabHolder.itemView.setBackgroundColor(backgroundColor);
                productTabHolder.displayNameView.setTextColor(textColor);
                productTabHolder.destinationView.setTextColor(textColor);
                productTabHolder.sizeView.setTextColor(textColor);
                productTabHolder.priceView.setTextColor(textColor);
                productTabHolder.iconView.setImageResource(iconRes);
            }
        }
        private SelectProductBar getOuter() {
            return SelectProductBar.this;
        }
    }

    /**
     * Field initializers run after the superclass constructor and before the rest of the
     * constructor body, so this listener already exists when the constructor passes it on.
     */
    public final TabLayout.c_2 tabSelectedListener = new ProductTabSelectedListener(this);

    /**
     * Converts a color resource id to a color int through this view's resources; the constructor
     * uses it for its fallback colors.
     */
    private int cd(int id) {
        return ResourceColors.getColor(this.getResources(), id, null);
    }
}
