package com.app.core.util;

import java.util.Comparator;

import app.common.base.models.IssuedDocument;

/** Documents by date, newest first (dates as the server sends them, "yyyy-MM-dd ..."). */
public class DocumentDateComparator implements Comparator<IssuedDocument> {

    @Override
    public int compare(IssuedDocument first, IssuedDocument second) {
        return String.valueOf(second.getDate()).compareTo(String.valueOf(first.getDate()));
    }
}
