// Stand-in for the mobile-vision barcode reader (com.google.android.gms.samples.vision.barcodereader): the scanner fragment; no camera here, so it shows an empty preview and reads nothing.
package com.google.android.gms.samples.vision.barcodereader;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarcodeCapture extends Fragment {
    private BarcodeRetriever retriever;
    private boolean scanning = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    /** Results go to this retriever. */
    public void setRetrieval(BarcodeRetriever retriever) {
        this.retriever = retriever;
    }

    public void stopScanning() {
        scanning = false;
    }

    /** Scans again after stopScanning. */
    public void refresh() {
        scanning = true;
    }
}
