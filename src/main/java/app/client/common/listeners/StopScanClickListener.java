package app.client.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.BarcodeScannerActivity;

/** Stop: the scanner stops reading barcodes. */
public class StopScanClickListener implements View.OnClickListener {
    private final BarcodeScannerActivity activity;

    public StopScanClickListener(BarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.barcodeCapture.stopScanning();
    }
}
