package com.app.core.listeners;

import app.common.base.models.IssuedDocument;

import in.soldenex.umang.activities.TorvolinAsServiceScreen;
import java.util.Comparator;

/** Documents by name (A-Z, ignoring case). */
public class DocumentNameComparator implements Comparator<IssuedDocument> {
    public DocumentNameComparator(TorvolinAsServiceScreen screen) {
    }

    @Override
    public int compare(IssuedDocument first, IssuedDocument second) {
        return String.valueOf(first.getName()).compareToIgnoreCase(String.valueOf(second.getName()));
    }
}
