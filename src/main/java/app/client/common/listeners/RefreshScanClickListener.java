package app.client.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.BarcodeScannerActivity;

/** Refresh: the scanner reads barcodes again, unless the pause box is ticked. */
public class RefreshScanClickListener implements View.OnClickListener {
    private final BarcodeScannerActivity activity;

    public RefreshScanClickListener(BarcodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.pauseCheck.isChecked()) {
            activity.barcodeCapture.stopScanning();
        } else {
            activity.barcodeCapture.refresh();
        }
    }
}
