// Stand-in for the mobile-vision barcode scanner library (xyz.belvi.mobilevisionbarcodescanner): receives scan results; the methods carry the one-letter names the code uses.
package xyz.belvi.mobilevisionbarcodescanner;

import android.util.SparseArray;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public interface BarcodeRetriever {
    /** One barcode read (the library's onRetrieved). */
    void a(Barcode barcode);

    /** Several barcodes read; the first is the one nearest the tap (onRetrievedMultiple). */
    void a(Barcode closestToClick, List<BarcodeGraphic> barcodeGraphics);

    /** Barcodes read from a bitmap (onBitmapScanned). */
    void a(SparseArray<Barcode> barcodes);

    /** Scanning failed, with the reason (onRetrievedFailed). */
    void b(String reason);

    /** The camera permission was refused (onPermissionRequestDenied). */
    void b();
}
