package model;

/** Attribute names of an EPUB package document's manifest items and spine references. */
public final class AttributeKeys {
    public static final String ID = "id";
    public static final String IDREF = "idref";

    private AttributeKeys() {
    }
}
