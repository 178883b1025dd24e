package de.zaldelor.dhlpaket.barcode;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.zaldelor.dhlpaket.base.main.MainActivity;
import de.zaldelor.dhlpaket.base.web.WebAppInterface;

import android.hardware.Camera;

import app.log.LogSink;
import app.log.Logger2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.ITFWriter;

import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment;

import io.gallero.sdk.barcode.entity.BarcodeItem;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.barcode.entity.ResultPoint;
import io.gallero.sdk.camera.GalleroCameraView;

import app.barcode.scanner.BarcodeResultRunnable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner screens from the program's start, as far as the code reaches behind the SDK's licence check. */
@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {

    private static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    /** Job 1 and 4: the page's getBarcode opens the scanner; the refused licence shows scanner_expired and nothing goes back to the page. */
    @Test
    public void pageGetBarcodeOpensTheScannerWhichTheRefusedLicenceCloses() {
        MainActivity main = launch();
        Fragment tracking = main.getSupportFragmentManager().findFragmentByTag("f0");
        WebView web = viewIn(tracking.requireView(), WebView.class);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).getBarcode();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BarcodeScannerActivity.class.getName(), opened.intent.getComponent().getClassName());

        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, opened.intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(scanner.getString(R.string.scanner_expired), ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());

        String before = shadowOf(web).getLastEvaluatedJavascript();
        shadowOf(main).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, shadowOf(web).getLastEvaluatedJavascript());
    }

    @After
    public void takeTheImageAway() {
        System.clearProperty("paket.camera.image");
        ShadowCamera.clearCameraInfo();
    }

    /** The device: a back camera that sees the ITF barcode of text (the image the camera stand-in feeds). */
    private static void cameraSees(String text) throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BitMatrix bars = new ITFWriter().encode(text, BarcodeFormat.ITF, 640, 240);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bars.getWidth(), bars.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        javax.imageio.ImageIO.write(image, "png", file);
        System.setProperty("paket.camera.image", file.getPath());
    }

    /** Job 2 and 4: the customer card scanner's camera frames reach the SDK's frame handler, which refuses them for the licence. */
    @Test
    public void customerCardFramesReachTheScannerWhichRefusesThemForTheLicence() throws Exception {
        cameraSees("3012345678901237");
        List<String> lines = new ArrayList<>();
        LogSink sink = new LogSink() {
            @Override
            public void write(Logger2.LogLevel priority, String tag, String message, Throwable throwable) {
                lines.add(message);
            }
        };
        Logger2.sinks.add(sink);
        try {
            MainActivity main = launch();
            CustomerCardScannerFragment card = new CustomerCardScannerFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
            for (int i = 0; i < 40 && !lines.contains("Missing SDK feature in license: Barcode - message: Licence not valid"); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(25);
            }
        } finally {
            Logger2.sinks.remove(sink);
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.scanner_expired), ShadowToast.getTextOfLatestToast());
        // the frame handler's licence check turned the frame into a failure before any detection
        assertTrue(lines.toString(), lines.contains("Missing SDK feature in license: Barcode - message: Licence not valid"));
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("failure ! ")));
        assertTrue(lines.toString(), lines.stream().noneMatch(l -> l.startsWith("success")));
    }

    private static <T> T viewIn(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = viewIn(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 2: a frame that a frame handler reports as handled frees the camera view for the next frames. */
    @Test
    public void framesKeepReachingTheHandlersAfterOneIsHandled() throws Exception {
        cameraSees("3012345678901237");
        MainActivity main = launch();
        CustomerCardScannerFragment card = new CustomerCardScannerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        AtomicInteger handled = new AtomicInteger();
        viewIn(card.requireView(), GalleroCameraView.class).addFrameHandler(frame -> {
            handled.incrementAndGet();
            return true;
        });
        for (int i = 0; i < 40 && handled.get() < 3; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue("frames handled: " + handled, handled.get() >= 3);
    }

    /** Opens the customer card scanner on the main screen and closes it again; what is left is its scanner view, weakly. */
    private static WeakReference<ScannerView> openAndCloseCardScanner(MainActivity main) {
        CustomerCardScannerFragment card = new CustomerCardScannerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WeakReference<ScannerView> view = new WeakReference<>(viewIn(card.requireView(), ScannerView.class));
        assertNotNull(view.get());
        main.getSupportFragmentManager().beginTransaction().remove(card).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return view;
    }

    /** Job 2: a closed scanner screen lets its scanner view (and with it the screen) go; opened again, its new view gets the pause and resume events. */
    @Test
    public void closedCardScannerLetsItsViewGoAndTheReopenedOneGetsTheEvents() throws Exception {
        MainActivity main = launch();
        WeakReference<ScannerView> closed = openAndCloseCardScanner(main);
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());

        CustomerCardScannerFragment again = new CustomerCardScannerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(viewIn(again.requireView(), ScannerView.class), ScannerLifecycleObserver.INSTANCE.getViewActionHandler());
    }

    /** Job 3: the scanner's toolbar: the torch item flips the scanner's torch, the close item ends the screen without a result. */
    @Test
    public void toolbarTorchFlipsAndCloseEndsTheScannerWithoutAResult() {
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class).setup().get();
        BarcodeGalleroFragment fragment = (BarcodeGalleroFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.camera_fragment);
        android.view.Menu menu = fragment.getBinding().toolbar.getMenu();
        menu.performIdentifierAction(R.id.scanner_flash, 0);
        assertTrue(fragment.getBinding().scanner.getFlash());
        menu.performIdentifierAction(R.id.scanner_flash, 0);
        assertFalse(fragment.getBinding().scanner.getFlash());
        // (the screen is already closing for the refused licence; close adds no result to that)
        menu.performIdentifierAction(R.id.scanner_close, 0);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertNull(shadowOf(scanner).getResultIntent());
    }

    private static BarcodeItem item(String text, io.gallero.sdk.detect.config.BarcodeFormat format, byte... raw) {
        return new BarcodeItem(text, raw, raw.length * 8, new ResultPoint[0], format, null, null, Collections.emptyMap());
    }

    /** The web scanner's rules: format names both ways (unknown ones as UNKNOWN), the Code 128 "]C1" prefix dropped, raw bytes as hex. */
    @Test
    public void webScannerNamesFormatsAndMapsResults() {
        ScannerView view = new ScannerView(RuntimeEnvironment.getApplication());
        view.setSupportedTypes(Arrays.asList("org.iso.ITF", "org.gs1.EAN-13", "com.example.Nothing"));
        assertEquals(Arrays.asList(io.gallero.sdk.detect.config.BarcodeFormat.ITF,
                io.gallero.sdk.detect.config.BarcodeFormat.EAN_13,
                io.gallero.sdk.detect.config.BarcodeFormat.UNKNOWN), view.supportedBarcodeTypes);
        List<List<Barcode>> delivered = new ArrayList<>();
        view.setGalleroResultListener(list -> delivered.add(list));
        new BarcodeResultRunnable(view, new BarcodeScanningResult(Arrays.asList(
                item("]C1ABC", io.gallero.sdk.detect.config.BarcodeFormat.CODE_128, (byte) 10, (byte) -1),
                item("]C1ABC", io.gallero.sdk.detect.config.BarcodeFormat.QR_CODE),
                item("]C2X", io.gallero.sdk.detect.config.BarcodeFormat.CODE_128),
                item("12345", io.gallero.sdk.detect.config.BarcodeFormat.RSS_14)), 0L)).run();
        assertEquals(Collections.singletonList(Arrays.asList(
                new Barcode("org.iso.Code128", "ABC", "ABC", "0AFF"),
                new Barcode("org.iso.QRCode", "]C1ABC", "]C1ABC", ""),
                new Barcode("org.iso.Code128", "]C2X", "]C2X", ""),
                new Barcode("UNKNOWN", "12345", "12345", ""))), delivered);
    }
}
