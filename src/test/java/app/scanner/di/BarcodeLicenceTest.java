package app.scanner.di;

import android.content.Intent;

import app.barcode.mapping.BarcodeFormatMapperImpl;
import app.barcode.mapping.GalleroResultMapperImpl;
import app.log.LogSink;
import app.log.Logger2;

import com.sytara.android.barcode.core.Barcode;

import de.torvibex.paket.R;
import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment;

import io.gallero.sdk.barcode.entity.BarcodeItem;
import io.gallero.sdk.barcode.entity.ResultPoint;
import io.gallero.sdk.detect.config.BarcodeFormat;
import io.gallero.sdk.sap.SapManagerHolder;

import j0.a.a.LicenseStatus;
import j0.a.a.SdkFeature;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The scanner SDK's licence check as the app's Koin runs it (the native part is a
 * stand-in that refuses every licence), the scanner's expired notice, and the mapping rules.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeLicenceTest {

    @SuppressWarnings("unchecked")
    private static <T> T get(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void licenceCheckRefusesTheAppsKeyAndTheScannerShowsExpired() {
        // the customer-card scanner screen in the app's main activity (the welrario tab that
        // opens it fails on resume today: GetUserInfoUseCase has no definition)
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CustomerCardScannerFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scanner_expired),
                ShadowToast.getTextOfLatestToast());
        // the screen ran the check from the app's Koin
        LicenseState state = get(LicenseState.class);
        assertFalse(state.isValid());
        // the app's key reached the SDK's install and was refused there
        assertEquals(LicenseStatus.Corrupted, ((SdkLicenseState) state).sdk.status);
    }

    @Test
    public void refusedFeatureReachesLicenseErrorHandler() {
        get(LicenseState.class); // runs GalleroSdkInitializer
        List<String> lines = new ArrayList<>();
        LogSink sink = new LogSink() {
            @Override
            public void write(Logger2.LogLevel priority, String tag, String message, Throwable throwable) {
                lines.add(message);
            }
        };
        Logger2.sinks.add(sink);
        try {
            assertFalse(SapManagerHolder.getSapManager().checkLicenseStatus(SdkFeature.Barcode));
            assertFalse(SapManagerHolder.getSapManager().checkLicenseStatus(SdkFeature.NoSdkFeature));
            ShadowLooper.idleMainLooper();
        } finally {
            Logger2.sinks.remove(sink);
        }
        assertEquals(Arrays.asList(
                "License status: Corrupted",
                "Missing SDK feature in license: Barcode - message: Licence not valid",
                "License status: Corrupted"), lines);
    }

    @Test
    public void formatMappingRoundTripsEveryFormat() {
        BarcodeFormatMapperImpl mapper = new BarcodeFormatMapperImpl();
        for (BarcodeFormat format : BarcodeFormat.values()) {
            assertEquals(format, mapper.mapToBarcodeFormat(mapper.mapTBarcodeCoreFormat(format)));
        }
        assertEquals(barcode.validation.BarcodeFormat.Ean8Format, mapper.mapTBarcodeCoreFormat(BarcodeFormat.EAN_8));
        assertEquals(BarcodeFormat.CODABAR, mapper.mapToBarcodeFormat(barcode.validation.BarcodeFormat.CodaBarFormat));
    }

    private static BarcodeItem item(String text, BarcodeFormat format, byte... raw) {
        return new BarcodeItem(text, raw, raw.length * 8, new ResultPoint[0], format, null, null,
                Collections.emptyMap());
    }

    @Test
    public void resultMappingStripsOnlyTheCode128PrefixAndWritesHex() {
        GalleroResultMapperImpl mapper = new GalleroResultMapperImpl(new BarcodeFormatMapperImpl());
        assertEquals(new Barcode(barcode.validation.BarcodeFormat.Code128Format, "ABC", "ABC", "01AB"),
                mapper.mapToBarcode(item("]C1ABC", BarcodeFormat.CODE_128, (byte) 1, (byte) -85)));
        List<Barcode> list = mapper.mapToBarcodes(Arrays.asList(
                item("]C2ABC", BarcodeFormat.CODE_128),
                item("]C1ABC", BarcodeFormat.QR_CODE, (byte) -1),
                item("]C1]C1X", BarcodeFormat.CODE_128)));
        assertEquals(Arrays.asList(
                new Barcode(barcode.validation.BarcodeFormat.Code128Format, "]C2ABC", "]C2ABC", ""),
                new Barcode(barcode.validation.BarcodeFormat.QrCodeFormat, "]C1ABC", "]C1ABC", "FF"),
                new Barcode(barcode.validation.BarcodeFormat.Code128Format, "]C1X", "]C1X", "")), list);
        assertTrue(mapper.mapToBarcodes(null).isEmpty());
    }
}
