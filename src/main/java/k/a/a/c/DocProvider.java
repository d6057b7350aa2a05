package k.a.a.c;

/** A type of document an issuer provides: its doctype and description. */
public class DocProvider {
    private final String docType;
    private final String description;

    public DocProvider(String docType, String description) {
        this.docType = docType == null ? "" : docType;
        this.description = description == null ? "" : description;
    }

    public String getDocType() {
        return docType;
    }

    public String getDescription() {
        return description;
    }
}
