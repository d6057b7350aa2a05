package app.client.common.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

import in.soldenex.umang.activities.BarcodeScannerActivity;

/** Shows the values of the barcodes read at once, the one nearest the tap first. */
public class BarcodeGraphicRunnable implements Runnable {
    private final BarcodeScannerActivity activity;
    private final Barcode closest;
    private final List<BarcodeGraphic> graphics;

    public BarcodeGraphicRunnable(BarcodeScannerActivity activity, Barcode closest, List<BarcodeGraphic> graphics) {
        this.activity = activity;
        this.closest = closest;
        this.graphics = graphics;
    }

    @Override
    public void run() {
        StringBuilder message = new StringBuilder(closest == null ? "" : closest.displayValue);
        for (BarcodeGraphic graphic : graphics) {
            Barcode barcode = graphic.getBarcode();
            if (barcode != null && barcode != closest) message.append('\n').append(barcode.displayValue);
        }
        new AlertDialog.Builder(activity).setTitle("Barcodes read").setMessage(message.toString())
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
