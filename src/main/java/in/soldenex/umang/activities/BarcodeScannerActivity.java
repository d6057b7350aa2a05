/*
 * Hosts a barcode capture fragment declared in the layout and registers itself to receive its
 * results. Stop and refresh buttons are wired to listener classes that are given this activity.
 * Callbacks that update the screen hand the work to runnables posted with runOnUiThread. A single
 * decoded barcode also stops scanning. The switch and checkbox views are looked up in onCreate and
 * kept as public fields.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.util.SparseArray;
import android.widget.CheckBox;

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import in.gov.norbelix.negd.g2c.R;

import java.util.List;

import app.client.common.listeners.StopScanClickListener;
import app.client.common.listeners.RefreshScanClickListener;
import app.client.common.listeners.BarcodeReadRunnable;
import app.client.common.listeners.BarcodeGraphicRunnable;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

/**
 * Scans barcodes with a {@link BarcodeCapture} fragment.
 */
public class BarcodeScannerActivity extends BaseActivity implements BarcodeRetriever {

    public static final String TAG = "BarcodeMain";

    public BarcodeCapture barcodeCapture;

    public SwitchCompat drawTextSwitch, focusSwitch, multipleSwitch, touchCallbackSwitch,
            drawRectSwitch, frontCamSwitch, flashSwitch;

    public CheckBox fromXmlCheck, pauseCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_scanner_activity);

        // setContentView must come first because the fragment is found by its layout id;
        // setRetrieval then routes the fragment's results to the callbacks of this class.
        barcodeCapture =
                (BarcodeCapture) getSupportFragmentManager().findFragmentById(R.id.barcode);
        barcodeCapture.setRetrieval(this);

        fromXmlCheck = (CheckBox) findViewById(R.id.from_xml);
        pauseCheck = (CheckBox) findViewById(R.id.pause);
        drawRectSwitch = (SwitchCompat) findViewById(R.id.draw_rect);
        focusSwitch = (SwitchCompat) findViewById(R.id.focus);
        multipleSwitch = (SwitchCompat) findViewById(R.id.support_multiple);
        touchCallbackSwitch = (SwitchCompat) findViewById(R.id.touch_callback);
        drawTextSwitch = (SwitchCompat) findViewById(R.id.draw_text);
        flashSwitch = (SwitchCompat) findViewById(R.id.on_flash);
        frontCamSwitch = (SwitchCompat) findViewById(R.id.front_cam);

        findViewById(R.id.stop).setOnClickListener(new StopScanClickListener(this));

        findViewById(R.id.refresh).setOnClickListener(new RefreshScanClickListener(this));
    }

    @Override
    public void a(Barcode firstBarcode, List<BarcodeGraphic> graphicsList) {
        // runOnUiThread makes the runnable run on the main thread, where Android requires view
        // changes to happen; the barcode and graphics list are passed to it unchanged.
        runOnUiThread(new BarcodeGraphicRunnable(this, firstBarcode, graphicsList));
    }

    @Override
    public void b(String errMsg) {
    }

    @Override
    public void a(SparseArray<Barcode> barcodes) {
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.valueAt(i);
            String barcodeValue = barcode.displayValue;
        }
    }

    @Override
    public void b() {
    }

    /**
     * Called when a barcode is successfully detected and decoded.
     */
    @Override
    public void a(Barcode barcode) {
        String barcodeValue = "Barcode read: " + barcode.displayValue;
        // When this callback arrives off the main thread the runnable is only queued, so
        // stopScanning below may run before it.
        runOnUiThread(new BarcodeReadRunnable(this, barcode));
        // turn off the barcode tracker
        barcodeCapture.stopScanning();
    }
}
