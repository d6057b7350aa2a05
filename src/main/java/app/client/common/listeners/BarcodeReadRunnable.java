package app.client.common.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.vision.barcode.Barcode;

import in.soldenex.umang.activities.BarcodeScannerActivity;

/** Shows the value of the barcode read. */
public class BarcodeReadRunnable implements Runnable {
    private final BarcodeScannerActivity activity;
    private final Barcode barcode;

    public BarcodeReadRunnable(BarcodeScannerActivity activity, Barcode barcode) {
        this.activity = activity;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setTitle("Barcode read").setMessage(barcode.displayValue)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
