/*
 * Holds the product-choice state for a product selection bar and maps the four ProductState values
 * onto its views. Outside code moves the state: showLoading and showLoadingFailed only set it,
 * setProducts switches to ENABLED when at least one list is non-empty, and selectProduct records
 * the chosen product's id and prices. bindView reads these fields, so changes appear on the next
 * bind. During a bind the bar's listener is detached while data is pushed into the bar, then
 * attached again.
 */
package de.torvibex.packet.versenden.cell;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import de.torvibex.packet.recyclerview.BaseLayoutCell;
import de.torvibex.packet.recyclerview.IViewHolder;
import de.torvibex.packet.versenden.product.Product;
import de.torvibex.packet.versenden.view.SelectProductBar;
import de.torvibex.paket.R;

import java.util.ArrayList;
import java.util.List;

public class SelectProductCell extends BaseLayoutCell {

    /**
     * Attached to the retry button on every bind.
     */
    public View.OnClickListener retryListener;

    public interface ProductListener {
    }

    private static final String TAG = SelectProductCell.class.getSimpleName();


    /**
     * Both lists start empty and are replaced only by setProducts.
     */
    public List<Product> products;
    public List<Product> alternatives;
    public Product selectedProduct;
    /**
     * productId and the two prices cache the selected product's values. selectProduct compares
     * productId to skip work when the same id is chosen again.
     */
    public String productId;
    public double priceOnline;
    public double priceOnlineVat;
    /**
     * Starts as DISABLED, which hides the bar, the overlay and the retry container until
     * setProducts or a show method is called.
     */
    public ProductState state;

    public final ProductListener listener;

    public enum ProductState {
        DISABLED, ENABLED, LOADING, LOADING_FAILED;
    }

    static class ViewHolder implements IViewHolder {
        public SelectProductBar selectProductBar;
        public View progress_overlay;
        public View retry_loading_container;
        public TextView retry_btn;

        public ViewHolder(View v) {
            selectProductBar = (SelectProductBar) v.findViewById(R.id.selectProductBarView);
            progress_overlay = v.findViewById(R.id.progress_overlay);
            retry_loading_container = v.findViewById(R.id.retry_loading_container);
            retry_btn = (TextView) v.findViewById(R.id.retry_btn);
        }

        /**
         * disable hides all three parts; update, setLoading and setLoadingFailed each show exactly
         * one of them.
         */
        public void disable() {
            selectProductBar.setVisibility(View.GONE);
            progress_overlay.setVisibility(View.GONE);
            retry_loading_container.setVisibility(View.GONE);
        }

        public void update(List<Product> products, List<Product> alternatives) {
            selectProductBar.setVisibility(View.VISIBLE);
            selectProductBar.setProducts(products, alternatives);
            progress_overlay.setVisibility(View.GONE);
            retry_loading_container.setVisibility(View.GONE);
        }

        public void setLoading() {
            selectProductBar.setVisibility(View.GONE);
            progress_overlay.setVisibility(View.VISIBLE);
            retry_loading_container.setVisibility(View.GONE);
        }

        public void setLoadingFailed() {
            selectProductBar.setVisibility(View.GONE);
            progress_overlay.setVisibility(View.GONE);
            retry_loading_container.setVisibility(View.VISIBLE);
        }
    }

    public SelectProductCell(Product initialSelectedProduct, ProductListener listener, View.OnClickListener retryListener) {

        super(R.layout.versenden_product_configuration_product_cell, ViewHolder.class);
        this.state = ProductState.DISABLED;
        this.listener = listener;
        this.retryListener = retryListener;
        this.products = new ArrayList<>();
        this.alternatives = new ArrayList<>();
        this.selectedProduct = initialSelectedProduct;
    }

    /**
     * If both lists are empty, nothing changes: the state and the previous lists stay. Example: no
     * products and one alternative still enables the cell. The product is compared by reference,
     * so a different object with the same id reaches selectProduct, which then compares ids.
     */
    public void setProducts(List<Product> products, List<Product> alternatives, Product
            selectedProduct) {
        if (products.size() > 0 || alternatives.size() > 0) {

            if (this.selectedProduct != selectedProduct) {
                selectProduct(selectedProduct);
            }

            this.products = products;
            this.alternatives = alternatives;

            this.state = ProductState.ENABLED;
        }
    }

    public void showLoading() {
        this.state = ProductState.LOADING;
    }

    public void showLoadingFailed() {
        this.state = ProductState.LOADING_FAILED;
    }

    /**
     * selectedProduct is always replaced. The prices and productId change only when the id
     * differs. TextUtils.equals treats two nulls as equal. Example: while productId is null,
     * choosing product "X" stores its prices and calls update(); choosing "X" again only swaps the
     * object.
     */
    public final void selectProduct(Product product) {

        selectedProduct = product;

        if (!TextUtils.equals(this.productId, product.getProductID())) {

            double priceOnline = product.getPriceOnline();
            double priceOnlineVat = product.getPriceOnlineVAT();

            this.priceOnline = priceOnline;
            this.priceOnlineVat = priceOnlineVat;

            this.productId = product.getProductID();

            update();
        }
    }

    @Override
    public void bindView(IViewHolder iViewHolder) {
        ViewHolder holder = (ViewHolder) iViewHolder;

        // The listener is detached while the bar receives products and prices, and attached again
        // once it is filled.
        holder.selectProductBar.setSelectProductListener(null);

        switch (this.state) {
            case DISABLED:
                holder.disable();
                break;

            case ENABLED:
                holder.update(products, alternatives);
                // Prices come from the cached fields, which selectProduct sets, rather than from
                // selectedProduct.
                holder.selectProductBar.updatePrices(priceOnline, priceOnlineVat, selectedProduct, false);
                break;

            case LOADING:
                holder.setLoading();
                break;

            case LOADING_FAILED:
                holder.setLoadingFailed();
                break;
        }

        holder.selectProductBar.setSelectProductListener(listener);

        holder.retry_btn.setOnClickListener(retryListener);
    }
}
