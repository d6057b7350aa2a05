/*
 * Helpers for Torvolin documents. Two decoders turn a Base64 string of gzip data into UTF-8 text,
 * a mapping picks an int icon id from a document's doctype or name, and two converters turn
 * global-search results into Document objects. The decoders return an empty input unchanged and
 * let Base64, gzip and I/O errors reach the caller.
 */
package app.helpers;

import utils.StringUtils2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TorvolinUtilsKt {
    public static final boolean isTorvolinEnable(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<this>");
        return true;
    }

    public static final String decompressNssoResponse(String str) throws Exception {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        // Decoding runs in three layers: Base64 text to bytes, gzip to raw bytes, then UTF-8 to
        // characters. Invalid Base64 throws IllegalArgumentException, and bytes that are not gzip
        // throw an IOException from the GZIPInputStream constructor.
        byte[] raw = Base64.getDecoder().decode(str);
        ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(raw);
        GZIPInputStream gzipInputStream = new GZIPInputStream(arrayInputStream);
        // try-with-resources closes the reader and, through it, the gzip stream. readLine strips
        // line terminators, so lines are joined end to end; for example, "a\nb" becomes "ab".
        try (BufferedReader buff = new BufferedReader(new InputStreamReader(gzipInputStream, "UTF-8"))) {
            String readValue = "";
            boolean hasNext = true;
            while (hasNext) {
                String current = buff.readLine();
                hasNext = current != null;
                if (hasNext) {
                    readValue = StringUtils2.concat(readValue, current);
                }
            }
            return readValue;
        }
    }

    public static final String torvolinDataDecompress(String str) throws Exception {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        // Same steps as decompressNssoResponse, so both give the same output for the same input.
        byte[] raw = Base64.getDecoder().decode(str);
        ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(raw);
        GZIPInputStream gzipInputStream = new GZIPInputStream(arrayInputStream);
        try (BufferedReader buff = new BufferedReader(new InputStreamReader(gzipInputStream, "UTF-8"))) {
            String readValue = "";
            boolean hasNext = true;
            while (hasNext) {
                String current = buff.readLine();
                hasNext = current != null;
                if (current != null) {
                    readValue = StringUtils2.concat(readValue, current);
                }
            }
            return readValue;
        }
    }

    /**
     * Picks an icon id by checking, in order: ADHAR; then SSCER, HSCER or any name containing
     * "Marksheet" in any case; then DRVLC, PANCR, RVCER and VACER, with a default for all others.
     * Because the name check comes second, a PANCR document whose name contains "marksheet" gets
     * the marksheet icon.
     */
    public static final int getDocumentIcon(Document document) {
        Intrinsics.checkNotNullParameter(document, "<this>");
        if (Intrinsics.areEqual(document.getDoctype(), "ADHAR")) {
            return 2131230890;
        } else if (Intrinsics.areEqual(document.getDoctype(), "SSCER") || Intrinsics.areEqual(document.getDoctype(), "HSCER") || StringsKt.contains(document.getName(), "Marksheet", true)) {
            return 2131232064;
        } else {
            if (Intrinsics.areEqual(document.getDoctype(), "DRVLC")) {
                return 2131231222;
            } else if (Intrinsics.areEqual(document.getDoctype(), "PANCR")) {
                return 2131232159;
            } else {
                if (Intrinsics.areEqual(document.getDoctype(), "RVCER")) {
                    return 2131232200;
                } else if (Intrinsics.areEqual(document.getDoctype(), "VACER")) {
                    return 2131231167;
                } else {
                    return 2131231181;
                }
            }
        }
    }

    /**
     * Builds a Document with an empty first field and null in the three slots the search result
     * has no value for. Name, logo, doctype, description, org id and issuer id are passed through
     * as they are.
     */
    public static final Document toTorvolinDocument(GlobalSearchResponseNew.MostSearchDocument mostSearchDocument) {
        Intrinsics.checkNotNullParameter(mostSearchDocument, "<this>");
        String doc_name = mostSearchDocument.getName();
        String logo = mostSearchDocument.getLogo();
        String doc_type = mostSearchDocument.getDoctype();
        String doc_description = mostSearchDocument.getDoc_desc();
        String doc_org_id = mostSearchDocument.getOrgid();
        String doc_issuer_id = mostSearchDocument.getIssuerid();
        return new Document("", doc_name, null, doc_type, doc_description, doc_issuer_id, null, logo, doc_org_id, null);
    }

    public static final Document toTorvolinDocument(GlobalSearchSuggestionResponse globalSearchSuggestionResponse) {
        Intrinsics.checkNotNullParameter(globalSearchSuggestionResponse, "<this>");
        String doc_name = globalSearchSuggestionResponse.getName();
        // Unlike the MostSearchDocument overload, name and description default to empty strings
        // when null; the other fields may still be null.
        if (doc_name == null) {
            doc_name = "";
        }
        String logo = globalSearchSuggestionResponse.getLogo();
        String doc_type = globalSearchSuggestionResponse.getDoctype();
        String doc_description = globalSearchSuggestionResponse.getDoc_desc();
        if (doc_description == null) {
            doc_description = "";
        }
        String doc_org_id = globalSearchSuggestionResponse.getOrgid();
        String doc_issuer_id = globalSearchSuggestionResponse.getIssuerid();
        return new Document("", doc_name, null, doc_type, doc_description, doc_issuer_id, null, logo, doc_org_id, null);
    }
}
