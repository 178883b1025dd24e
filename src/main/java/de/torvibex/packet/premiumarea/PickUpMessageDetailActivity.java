/*
 * Shows the details of the pickup notice currently selected in the application's pickup store, and
 * finishes at once when none is selected. onCreate reads that message once and fills each section
 * of the layout: send date, barcode image, recipient, shipment number, pickup place, cash on
 * delivery, customs fee, pickup times and branch info. Plain text sections go through
 * setBoldTextOrHide, which bolds the whole string and passes it to showSpannableText. That helper
 * shows the container only for non-empty text, so an empty string hides a section.
 * buildBoldSpannable produces the partly bold pickup-time line.
 */
package de.torvibex.packet.premiumarea;

import shared.text.TextJoiner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.core.BaseActivity;
import client.app.core.premium.UnsubscribeClickListener;
import app.shared.core.analytics.Analytics;
import app.shared.core.analytics.AnalyticsEvent;
import shared.app.base.util.ProgressDialogHelper;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.premiumarea.model.PickUpMessageDetail;
import de.torvibex.paket.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *
 * Diese Activity liefert die Details der ausgewählten Zustellbenachrichtigung.
 *
 */
public class PickUpMessageDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate from the shared selection; every section reads its fields from it.
     */
    public PickUpMessageDetail pickUpMessage;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickUpMessage = DHLApplication.instance.getPickUps().getSelectedPickUpMessage();
        // With no selected message there is nothing to show, so the activity closes; the return
        // keeps the code below from dereferencing null.
        if (pickUpMessage == null) {
            finish();
            return;
        }

        setContentView(R.layout.pick_up_message_detail);
        Button unsubscribe = (Button) findViewById(R.id.unsubscribe);
        unsubscribe.setOnClickListener(new UnsubscribeClickListener(this));

        // Versanddatum und Barcode
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

        // Container and text view get the same id here, so the one view is both made visible and
        // given the text.
        if (pickUpMessage.sendDate != null) {
            String sentDate = getString(R.string.pick_up_sent_date_long_prefix) + dateFormat.format(pickUpMessage.getSentDate());
            SpannableString ss1 = new SpannableString(sentDate);
            showSpannableText(R.id.pick_up_details_barcode_sent_date, R.id.pick_up_details_barcode_sent_date, ss1);
        }

        ImageView pickUpDetailsBarcode = (ImageView) findViewById(R.id.pick_up_details_barcode);

        if (pickUpDetailsBarcode != null) {
            String barcodeString = pickUpMessage.barcode;
            // A null or empty barcode hides the image view and leaves the notification id text as
            // the layout defines it.
            if (barcodeString != null && !barcodeString.isEmpty()) {
                Analytics.trackEvent(AnalyticsEvent.ZB_DIGIBEN_DETAILS_BARCODE, null);
                pickUpDetailsBarcode.setVisibility(View.VISIBLE);
                // The barcode arrives as Base64 image data; it is decoded to bytes and then to a
                // bitmap.
                byte[] imageAsBytes = Base64.decode(pickUpMessage.barcode, Base64.DEFAULT);
                Bitmap bitMap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                // Barcode auf eine Höhe von 256px skalieren, Breite bleibt erhalten
                Bitmap drawableSize = Bitmap.createScaledBitmap(bitMap, bitMap.getWidth(), 256, false);
                pickUpDetailsBarcode.setImageBitmap(drawableSize);
                SpannableString ss1 = new SpannableString(pickUpMessage.notificationId);
                showSpannableText(R.id.pick_up_details_barcode_text, R.id.pick_up_details_barcode_text, ss1);
            } else {
                pickUpDetailsBarcode.setVisibility(View.GONE);
            }
        }

        // Empfänger
        String name = TextJoiner.join(" ", new String[]{pickUpMessage.salutation, pickUpMessage.title, pickUpMessage.name, pickUpMessage
                .surname});
        String address = TextJoiner.join(" ", new String[]{pickUpMessage.street, pickUpMessage.houseNumber});
        String city = TextJoiner.join(" ", new String[]{pickUpMessage.zipcode, pickUpMessage.city});
        // Three lines: the name parts, then street with house number, then zip with city.
        String recipientAddress = TextJoiner.join("\n", new String[]{name, address, city});

        setBoldTextOrHide(R.id.pick_up_details_recipient_container, R.id.pick_up_details_recipient_text, recipientAddress);

        // Nr. der Sendung ("Dokumentennummer")
        setBoldTextOrHide(R.id.pick_up_details_shipment_container, R.id.pick_up_details_shipment_text, pickUpMessage.packageIdentifier);

        // Versender
        String shipper = "";
        // The empty string is still wrapped, but showSpannableText hides the container because the
        // text is empty.
        setBoldTextOrHide(R.id.pick_up_details_shipper_container, R.id.pick_up_details_shipper_text, shipper);

        // Abholort
        PickUpMessageDetail.DigibenType digibenType = pickUpMessage.digibenType;
        String addressToStore = null;
        // Welrario and Paketkasten share the packing-station prefix; types other than the four
        // listed leave addressToStore null.
        if (digibenType == PickUpMessageDetail.DigibenType.WELRARIO || digibenType == PickUpMessageDetail.DigibenType.PAKETKASTEN) {
            addressToStore = TextJoiner.join(" ", new String[]{getString(R.string.pick_up_prefix_packingstation), pickUpMessage.welrarioNumber});
        } else if (digibenType == PickUpMessageDetail.DigibenType.FILIALE) {
            addressToStore = TextJoiner.join(" ", new String[]{pickUpMessage.branchSign, pickUpMessage.branchNumber});
        } else if (digibenType == PickUpMessageDetail.DigibenType.NACHBAR) {
            addressToStore = TextJoiner.join(" ", new String[]{pickUpMessage.neighbourName});
        }

        // Wenn vorhanden, Zusatz für den Empfänger, z.B. für Anzeige von Stadtteil
        String recipientPartOfCity = pickUpMessage.recipientPartOfCity;
        // For example, a part of city "Mitte" becomes " (Mitte)" and is appended after zip and
        // city; a null or empty value adds nothing.
        if (recipientPartOfCity == null || recipientPartOfCity.isEmpty())
            recipientPartOfCity = "";
        else
            recipientPartOfCity = " (" + pickUpMessage.recipientPartOfCity + ")";

        // Three lines: the pickup place chosen above, the recipient street and house number, then
        // zip, city and the optional part of city.
        String destAddress = TextJoiner.join("\n", new String[]{addressToStore, TextJoiner.join(" ", new String[]{pickUpMessage.recipientStreet, pickUpMessage
                .recipientHouseNumber}), TextJoiner.join(" ", new String[]{pickUpMessage.recipientZipcode, pickUpMessage.recipientCity, recipientPartOfCity})});
        setBoldTextOrHide(R.id.pick_up_details_destination_container, R.id.pick_up_details_destination_text, destAddress);
        // Nachnahme-Betrag
        String euroSuffix = getString(R.string.pick_up_eur_suffix);
        String cashOnDelivery = pickUpMessage.cashOnDelivery;
        StringBuilder sb = new StringBuilder();

        // Nur anzeigen, wenn wirklich Nachnahme-Betrag vorhanden
        if (!TextUtils.isEmpty(cashOnDelivery)) {
            // For example, "12,50" becomes "12,50" followed by the euro suffix string; with no
            // amount the builder stays empty and the section is hidden.
            sb.append(cashOnDelivery).append(euroSuffix);
        }
        setBoldTextOrHide(R.id.pick_up_details_cash_on_delivery, R.id.pick_up_details_cash_on_delivery_text, sb.toString());

        // Zollgebühr-Betrag
        if (pickUpMessage.customsFeeAmount == null || pickUpMessage.customsFeeAmount.isEmpty()) {
            // A missing amount hides the section directly; otherwise the amount and the currency
            // are joined with a space.
            findViewById(R.id.pick_up_details_custom_fee).setVisibility(View.GONE);
        } else {
            final String customsFeeText = TextJoiner.join(" ", new String[]{pickUpMessage.customsFeeAmount, pickUpMessage.customsFeeCurrency});

            setBoldTextOrHide(R.id.pick_up_details_custom_fee, R.id.pick_up_details_custom_fee_text, customsFeeText);
        }

        // Package-Info mit Wochentag, Datum und Uhrzeit
        SimpleDateFormat fullDay = new SimpleDateFormat("EEEE", Locale.GERMAN);
        SimpleDateFormat earliesPickupTime = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMAN);
        // Date with a trailing comma and no time, so the latest pickup shows only a date while the
        // earliest shows date and time.
        SimpleDateFormat latestPickupTime = new SimpleDateFormat("dd.MM.yyyy,", Locale.GERMAN);

        // With both times, the bold part runs from the earliest date and time to the latest date.
        // With only the earliest time, it ends in the clock string. With no earliest time neither
        // branch runs, and the info container keeps its layout visibility.
        if (pickUpMessage.earliestPickupTime != null && pickUpMessage.latestPickupTime != null) {
            SpannableString info = buildBoldSpannable(getString(R.string.pick_up_info_prefix) + " " + fullDay.format(pickUpMessage.getEarliestPickUpTime()) +
                        ", ", earliesPickupTime.format(pickUpMessage.getEarliestPickUpTime()) +
                        getString(R.string.pick_up_clock_till) + latestPickupTime.format(pickUpMessage.getLatestPickUpTime()),
                    getString(R.string.pick_up_info_suffix));
            showSpannableText(R.id.pick_up_details_info_container, R.id.pick_up_details_info_text, info);
        } else if (pickUpMessage.earliestPickupTime != null) {
            SpannableString info = buildBoldSpannable(getString(R.string.pick_up_info_prefix) + " " + fullDay.format(pickUpMessage.getEarliestPickUpTime()) +
                        ", ", earliesPickupTime.format(pickUpMessage.getEarliestPickUpTime()) +
                        getString(R.string.pick_up_clock), getString(R.string.pick_up_info_suffix));
            showSpannableText(R.id.pick_up_details_info_container, R.id.pick_up_details_info_text, info);
        }

        // Sendungsart
        String shipmentType = "";
        // The empty string makes showSpannableText hide the shipment type section.
        setBoldTextOrHide(R.id.pick_up_details_shipment_type_container, R.id.pick_up_details_shipment_type_text, shipmentType);

        // Info zum abholort
        String branchHeader = "";
        String branchInfoType = "";

        // FILIALE, WELRARIO and WUNSCHORT each choose a header and a text. Any other type leaves
        // both empty, so the section is hidden.
        digibenType = pickUpMessage.digibenType;
        if (digibenType == PickUpMessageDetail.DigibenType.FILIALE) {
            branchHeader = getString(R.string.pick_up_branch);
            branchInfoType = getString(R.string.pick_up_info_branch);
        } else if (digibenType == PickUpMessageDetail.DigibenType.WELRARIO) {
            branchHeader = getString(R.string.pick_up_welrario);
            branchInfoType = getString(R.string.pick_up_info_welrario);
        } else if (digibenType == PickUpMessageDetail.DigibenType.WUNSCHORT) {
            branchHeader = getString(R.string.pick_up_wunschort);
            branchInfoType = getString(R.string.pick_up_wunschort_text);

        }

        // Both calls share one container, so the second call sets its final visibility; header and
        // text are either both set or both empty, so the two calls agree.
        setBoldTextOrHide(R.id.pick_up_details_info_branch_container, R.id.pick_up_details_info_branch_header, branchHeader);
        setBoldTextOrHide(R.id.pick_up_details_info_branch_container, R.id.pick_up_details_info_branch_text, branchInfoType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed on pause and the field cleared, so no reference to it is kept
        // after the activity leaves the foreground.
        ProgressDialogHelper.dismiss(progressDialog);
        progressDialog = null;
    }

    /**
     * Erstellt ein SpannableString und formatiert den Textteil "text" fett.
     *
     * @param head Der Text am Anfang vor dem Teil, der fett formatiert werden soll
     * @param text Der Teil, der Fett formatiert werden soll
     * @param end Der Text am Ende nach dem Fett formatierten Telt
     * @return    Das SpannableString mit dem richtigen Attribut, oder null, wenn "text" leer ist.
     */
    public static SpannableString buildBoldSpannable(String head, String text, String end) {
        // A null or empty text returns null, which showSpannableText treats as hidden. head must
        // be non-null because its length sets where the bold span starts. Example: head "Am " (3
        // chars) and text "12.05." (6 chars) make characters 3 to 9 bold. INCLUSIVE_INCLUSIVE also
        // bolds text inserted later at either edge of the span.
        if (null != text && !text.isEmpty()) {
            SpannableString ss1 = new SpannableString(head + text + end);
            StyleSpan sBold = new StyleSpan(Typeface.BOLD);
            int headLen = head.length();
            ss1.setSpan(sBold, headLen, headLen + text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            return ss1;
        } else {
            return null;
        }
    }

    /**
     * Zeigt einen Text fett formatiert an oder blendet den Container aus, wenn der Text null ist.
     *
     * @param textContainerId Resourcen id der Container View
     * @param textViewId      Resourcen id der Text View
     * @param text            Der anzuzeigende Text
     */
    public final void setBoldTextOrHide(int textContainerId, int textViewId, String text) {
        // Null hides the container at once. Any non-null text, even an empty one, goes to
        // showSpannableText, which hides the container when the text is empty.
        View textContainer = findViewById(textContainerId);

        if (text != null) {
            SpannableString ss1 = new SpannableString(text);
            ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            showSpannableText(textContainerId, textViewId, ss1);
        } else {
            textContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Zeigt einen in den Container "textContainerId" eingebetteten String in dem TextView "textViewId" an.
     * Der Container wird nur sichtbar, wenn der String nicht leer ist; oder gnz ausgeblendet, wenn er leer ist.
     *
     * @param textContainerId Resourcen id der Container View
     * @param textViewId      Resourcen id der Text View
     * @param text            Der anzuzeigende Text
     */
    public final void showSpannableText(int textContainerId, int textViewId, SpannableString text) {
        // Both ids must resolve to views in the current layout. A null text, or one whose string
        // is empty, hides the container and leaves the text view's earlier text in place.
        View textContainer = findViewById(textContainerId);
        TextView textView = (TextView) findViewById(textViewId);

        if (text != null && !TextUtils.isEmpty(text.toString())) {
            textContainer.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the URI with whichever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    public final void openUri(String uri) {
        Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(dialIntent);
    }
}
