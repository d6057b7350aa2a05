package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 58: the side menu's QR scanner, once the camera is allowed, reads a code from a camera frame and shows its text. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void scannedQrCodeShowsItsText() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> sideMenu(menu) != null);
        sideMenu(menu).doOnQRCodeClick();
        Intent open = Screens.nextStarted(menu, ScannerActivity.class);

        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, open).setup().get();
        // The user allows the camera when the scanner asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        scanner.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED}, 0);
        Field analysisField = ScannerActivity.class.getDeclaredField("imageAnalysis");
        analysisField.setAccessible(true);
        waitFor(() -> scanner.getCameraProvider() != null && analyzer(analysisField) != null);

        analyzer(analysisField).analyze(frame(new QRCodeWriter().encode("Aadhaar seva kendra 58", BarcodeFormat.QR_CODE, 240, 240)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(Screens.texts(shown.getWindow().getDecorView())),
                Screens.texts(shown.getWindow().getDecorView()).contains("Aadhaar seva kendra 58"));
    }

    private static SideMenuFragment sideMenu(FragmentActivity menu) {
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SideMenuFragment ? (SideMenuFragment) shown : null;
    }

    /** The analyzer the scanner set on its image analysis (the camera hands it each frame). */
    static ImageAnalysis.Analyzer analyzer(Field analysisField) {
        try {
            Object analysis = analysisField.get(null);
            if (analysis == null) return null;
            Field subscribed = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
            subscribed.setAccessible(true);
            return (ImageAnalysis.Analyzer) subscribed.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A camera frame (YUV 4:2:0; its luminance plane) showing the code, black on white. */
    static ImageProxy frame(BitMatrix code) {
        int width = code.getWidth();
        int height = code.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance.put((byte) (code.get(x, y) ? 0 : 255));
            }
        }
        luminance.rewind();
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            @Override public int getRowStride() { return width; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return luminance; }
        };
        return new ImageProxy() {
            private Rect crop = new Rect(0, 0, width, height);
            @Override public void close() { }
            @Override public Rect getCropRect() { return crop; }
            @Override public void setCropRect(Rect rect) { crop = rect; }
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getHeight() { return height; }
            @Override public int getWidth() { return width; }
            @Override public ImageProxy.PlaneProxy[] getPlanes() { return new ImageProxy.PlaneProxy[] {plane}; }
            @Override public ImageInfo getImageInfo() { return null; }
            @Override public Image getImage() { return null; }
        };
    }
}
