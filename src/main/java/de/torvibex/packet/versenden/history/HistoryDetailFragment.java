/*
 * Shows the details of one shipment history entry and keeps them up to date. onAttach sets the
 * repository and onCreateView sets the views and the Handler, so loadPackage can only run after
 * both. loadPackage asks the repository for the package's LiveData, registers the observer built
 * in the constructor and binds any value that is already there. bindResult turns the result into
 * one of three view states and fills in the texts, the image and the cancel button, posting a task
 * for the end of the cancel window. The static helpers read and write fields for callers that hold
 * the fragment.
 */
package de.torvibex.packet.versenden.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import shared.app.base.util.ProgressDialogHelper;
import common.app.core.shipping.history.ButtonClickListener;
import common.app.core.shipping.history.CancelErrorCallback;
import common.app.core.shipping.history.CancelSuccessCallback;
import common.app.core.shipping.history.PackageObserver;
import common.app.core.shipping.history.PackageResult;
import common.app.core.shipping.history.ProductImageClickListener;
import common.app.core.shipping.history.ReloadClickListener;
import common.app.core.shipping.history.ReloadRunnable;
import common.app.core.shipping.history.ShoppingCartRepository;
import common.app.core.shipping.service.PdfSaver;
import common.app.core.shipping.service.ShoppingCartApi;

import de.torvibex.packet.versenden.db.ShoppingCartData;
import de.torvibex.packet.versenden.db.ShoppingCartItem;
import de.torvibex.paket.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HistoryDetailFragment extends Fragment {
    public interface HistoryDetailListener {}

    /**
     * Produces a German weekday, day, month and year string for pickup dates; SimpleDateFormat
     * keeps internal state, so this shared instance must not be used from several threads at once.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EE, dd. MMMM yyyy", Locale.GERMAN);
    /**
     * Fifteen minutes, which is 900000 ms; bindResult keeps the cancel button visible only while
     * the entry's date lies within this span before now.
     */
    public static final long cancelWindow = TimeUnit.MINUTES.toMillis(15);

    /**
     * Mutually exclusive view states; setContentState maps each one to the visibility of the
     * content, failure and progress views.
     */
    enum ContentState {
        CONTENT,
        FAILURE,
        LOADING
    }

    public Observer<PackageResult> observer;
    public ShoppingCartRepository repository;
    public LiveData<PackageResult> liveData;
    public String packageId;
    public String pdfFileName;
    public Bitmap qrBitmap;
    public Date date;
    public View progressOverlay;
    public View failureView;
    public View contentView;
    public Handler handler;
    public ImageView productImage;
    public TextView headerText;
    public TextView subheaderText;
    public TextView footerText;
    public TextView buttonText;
    public HistoryDetailListener listener;

    public HistoryDetailFragment() {
        // One observer instance is created per fragment and handed to each LiveData that
        // loadPackage obtains.
        observer = new PackageObserver(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.versenden_history_detail_fragment, container, false);
        headerText = view.findViewById(R.id.versenden_history_detail_header_tv);
        subheaderText = view.findViewById(R.id.versenden_history_detail_subheader_tv);
        productImage = view.findViewById(R.id.versenden_history_detail_product_iv);
        // The image starts disabled; bindResult enables it only after a QR bitmap has loaded.
        productImage.setEnabled(false);
        productImage.setOnClickListener(new ProductImageClickListener(this));
        footerText = view.findViewById(R.id.versenden_history_detail_footer_tv);
        buttonText = view.findViewById(R.id.versenden_history_detail_button_tv);
        view.findViewById(R.id.versenden_history_detail_reload).setOnClickListener(new ReloadClickListener(this));
        contentView = view.findViewById(R.id.versenden_history_detail_content);
        failureView = view.findViewById(R.id.versenden_history_detail_failure);
        progressOverlay = view.findViewById(R.id.versenden_history_detail_progress_overlay);
        // new Handler() binds to the looper of the calling thread, which is the main thread for
        // onCreateView, so delayed tasks run there.
        handler = new Handler();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The repository is only available from attach onward, so loadPackage and reload must not
        // run before this.
        repository = ShoppingCartRepository.getInstance(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any end-of-window task that bindResult posted, so it cannot run once the fragment
        // has no activity.
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void setListener(HistoryDetailListener listener) {
        this.listener = listener;
    }

    public void loadPackage(String packageId, Date date) {
        this.date = date;
        this.packageId = packageId;

        // Removes this fragment's observers from the previous package's LiveData, so the old
        // package stops notifying it once a new one is loaded.
        if (liveData != null) {
            liveData.removeObservers(this);
        }

        liveData = repository.getPackage(packageId);
        liveData.observe(this, observer);
        // A value the LiveData already holds is bound at once; if it is null, the views keep their
        // current state until the observer is notified.
        final PackageResult result = liveData.getValue();
        if (result != null) {
            bindResult(result, date);
        }
    }

    public final void bindResult(PackageResult result, Date date) {
        // Clears any previously posted task, so at most one end-of-window task is pending after
        // each binding.
        handler.removeCallbacksAndMessages(null);
        switch (result.state) {
            case FAILURE:
                setContentState(ContentState.FAILURE);
                break;
            case SUCCESS:
                ShoppingCartItem item = result.item;
                String header, subheader, footer;
                productImage.setEnabled(false);
                // A pickup takes precedence over products: it shows its own icon and clears
                // qrBitmap, so no QR code is kept for it.
                if (item.hasPickup()) {
                    header = item.pickupItem.productName;
                    subheader = String.format(getString(R.string.on_frank_history_detail_subheader),
                            item.pickupItem.cartID + item.pickupItem.itemId);
                    footer = String.format(getString(R.string.on_frank_history_detail_footer_pickup),
                            dateFormat.format(item.pickupItem.pickupDate));
                    productImage.setImageResource(R.drawable.ic_history_detail_pickup);
                    qrBitmap = null;
                } else if (item.products != null && item.products.size() > 0) {
                    ShoppingCartData product = item.products.get(0);
                    header = getString(R.string.on_frank_history_detail_header_package);
                    subheader = String.format(getString(R.string.on_frank_history_detail_subheader), product.productId);
                    if (product.isCancelled) {
                        footer = getString(R.string.on_frank_history_detail_cancelled_package);
                        productImage.setImageResource(R.drawable.ic_history_detail_cancelled_package);
                    } else {
                        footer = String.format(getString(R.string.on_frank_history_detail_footer_package), product.recipient);
                        try {
                            qrBitmap = repository.qrGenerator.loadQrBitmap(product);
                            productImage.setImageBitmap(qrBitmap);
                            productImage.setEnabled(true);
                        } catch (IOException e) {
                            qrBitmap = null;
                            productImage.setImageBitmap(null);
                        }
                    }
                } else {
                    // neither pickup nor product: show the content without texts
                    setContentState(ContentState.CONTENT);
                    break;
                }

                // The button is configured whenever products exist, and that includes pickup items
                // that also carry products.
                if (item.products != null && item.products.size() > 0) {
                    buttonText.setOnClickListener(new ButtonClickListener(this, item));
                    final Boolean isCancelled = item.products.get(0).isCancelled;
                    // Milliseconds since the entry's date. For example, a date 10 minutes ago
                    // gives 600000, which is within the 900000 window, so the button shows and a
                    // task is posted in 300000 ms. A date 20 minutes ago, or one in the future,
                    // hides the button.
                    final long difference = System.currentTimeMillis() - date.getTime();
                    buttonText.setEnabled(true);
                    // For a cancelled product the button is disabled, but its visibility is left
                    // as it was.
                    if (isCancelled) {
                        buttonText.setEnabled(false);
                    } else if (difference >= 0 && difference <= cancelWindow) {
                        buttonText.setVisibility(View.VISIBLE);
                        // schedule task for the end of the cancel window
                        handler.postDelayed(new ReloadRunnable(this), cancelWindow - difference);
                    } else {
                        buttonText.setVisibility(View.GONE);
                    }
                } else {
                    buttonText.setVisibility(View.GONE);
                    buttonText.setOnClickListener(null);
                }

                headerText.setText(header);
                subheaderText.setText(subheader);
                footerText.setText(footer);
                setContentState(ContentState.CONTENT);
                break;
            case LOADING:
            default:
                setContentState(ContentState.LOADING);
        }
    }

    /**
     * Returns the image's visible area in screen coordinates, or an empty Rect if the view has not
     * been created or is not visible.
     */
    public Rect getImageBounds() {
        final Rect rect = new Rect();
        if (productImage != null) {
            productImage.getGlobalVisibleRect(rect);
        }
        return rect;
    }

    /**
     * Does nothing until onCreateView has set productImage.
     */
    public void setImageEnabled(boolean enabled) {
        if (productImage != null) {
            productImage.setEnabled(enabled);
        }
    }

    /**
     * INVISIBLE keeps the content's layout space reserved, whereas GONE removes the failure view
     * and the overlay from layout.
     */
    public final void setContentState(ContentState state) {
        switch (state) {
            case LOADING:
                contentView.setVisibility(View.INVISIBLE);
                failureView.setVisibility(View.GONE);
                progressOverlay.setVisibility(View.VISIBLE);
                break;
            case FAILURE:
                contentView.setVisibility(View.INVISIBLE);
                failureView.setVisibility(View.VISIBLE);
                progressOverlay.setVisibility(View.GONE);
                break;
            case CONTENT:
                contentView.setVisibility(View.VISIBLE);
                failureView.setVisibility(View.GONE);
                progressOverlay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Cancels the first product by its cart and item ids; the progress dialog is passed to both
     * the success and the error callback.
     */
    public final void cancelItem(ShoppingCartItem item) {
        final ShoppingCartData product = item.products.get(0);
        final ProgressDialog dialog = ProgressDialogHelper.createProgressDialog(getActivity());
        ShoppingCartApi shoppingCartApi = ShoppingCartApi.getInstance();
        shoppingCartApi.cancelItem(product.cartId,
                product.itemId,
                new CancelSuccessCallback(this, product, dialog),
                new CancelErrorCallback(this, dialog));
    }

    public static Bitmap getQrBitmap(HistoryDetailFragment fragment) {
        return fragment.qrBitmap;
    }

    public static HistoryDetailListener getListener(HistoryDetailFragment fragment) {
        return fragment.listener;
    }

    // fetches the package again without registering the observer
    public static void reload(HistoryDetailFragment fragment) {
        fragment.liveData = fragment.repository.getPackage(fragment.packageId);
        PackageResult result = fragment.liveData.getValue();
        if (result != null) {
            fragment.bindResult(result, fragment.date);
        }
    }

    public static Date getDate(HistoryDetailFragment fragment) {
        return fragment.date;
    }

    public static TextView getButtonText(HistoryDetailFragment fragment) {
        return fragment.buttonText;
    }

    public static void bindResult(HistoryDetailFragment fragment, PackageResult result, Date date) {
        fragment.bindResult(result, date);
    }

    public static void cancelItem(HistoryDetailFragment fragment, ShoppingCartItem item) {
        fragment.cancelItem(item);
    }

    /**
     * Returns the name it was given, so a caller can store it and use it in the same expression.
     */
    public static String setPdfFileName(HistoryDetailFragment fragment, String pdfFileName) {
        fragment.pdfFileName = pdfFileName;
        return pdfFileName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only request code 1 with a returned Intent is handled; the chosen Uri is paired with the
        // stored pdfFileName, so setPdfFileName has to run before the picker returns.
        if (requestCode == 1 && resultData != null) {
            Uri uri = resultData.getData();
            PdfSaver pdfSaver = new PdfSaver();
            try {
                pdfSaver.savePdf(getContext(), pdfFileName, uri);
            } catch (IOException ioException) {
                // could not write the pdf file to the selected location
                Toast.makeText(getContext(), R.string.on_frank_save_pdf_error, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
