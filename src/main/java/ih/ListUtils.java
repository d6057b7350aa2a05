package ih;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** Small helpers over the locker's document lists and query text. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The index-th document of the reply. */
    public static DocumentData getDocument(IssuedDocResponse response, int index) {
        return response.getmPd().getmDocumentDataList().get(index);
    }

    /** The index-th document of the reply (same as getDocument). */
    public static DocumentData getItem(IssuedDocResponse response, int index) {
        return getDocument(response, index);
    }

    /** The parts joined into one string. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
