package model;

/** Element names of an EPUB package document (the OPF file). */
public final class ElementKeys {
    public static final String PACKAGE = "package";
    public static final String MANIFEST = "manifest";
    public static final String ITEM = "item";
    public static final String SPINE = "spine";
    public static final String ITEMREF = "itemref";

    private ElementKeys() {
    }
}
