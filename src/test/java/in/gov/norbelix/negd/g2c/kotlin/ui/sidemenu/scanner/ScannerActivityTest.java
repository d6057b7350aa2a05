package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner;


import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.lang.reflect.Field;

import kotlin.Unit;
import network.ApiClientProvider;
import java.nio.ByteBuffer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 58: a guest opens the side menu's "Scan QR Code"; once the camera is allowed, the scanner reads a code from the
 * frame the host's camera hands it and shows its text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class ScannerActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void scannedQrCodeShowsItsText() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Scan QR Code", "tap:Allow");
        ScannerActivity scanner = (ScannerActivity) device.top();
        Field analysisField = ScannerActivity.class.getDeclaredField("imageAnalysis");
        analysisField.setAccessible(true);
        device.waitFor(() -> scanner.getCameraProvider() != null && analyzer(analysisField) != null);

        // The host's camera hands the scanner a frame showing the code.
        analyzer(analysisField).analyze(frame(new QRCodeWriter().encode("Aadhaar seva kendra 58", BarcodeFormat.QR_CODE, 240, 240)));
        device.waitForText("Aadhaar seva kendra 58");
    }

    @Test
    public void frameWithPaddedRowsIsRead() throws Exception {
        String[] read = {null};
        ApiClientProvider.getClient().scan(frame(new QRCodeWriter().encode("Aadhaar seva kendra 58", BarcodeFormat.QR_CODE, 240, 240), 256),
                codes -> { read[0] = codes.get(0).barcode.getDisplayValue(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Aadhaar seva kendra 58", read[0]);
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
        return frame(code, code.getWidth());
    }

    /** The same with each row padded to rowStride bytes, as a camera pads them; the last row ends at the width. */
    static ImageProxy frame(BitMatrix code, int rowStride) {
        int width = code.getWidth();
        int height = code.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(rowStride * (height - 1) + width);
        for (int y = 0; y < height; y++) {
            luminance.position(y * rowStride);
            for (int x = 0; x < width; x++) {
                luminance.put((byte) (code.get(x, y) ? 0 : 255));
            }
        }
        luminance.rewind();
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            @Override public int getRowStride() { return rowStride; }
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
