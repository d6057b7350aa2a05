/*
 * Models a document-list response as a tree of Serializable value classes (DocumentResponse,
 * LanguageDetail, DocumentsRequired, Children, Children_2) that hold no instance fields. Each
 * level's equals checks only reference identity and type, because its property comparisons all
 * pass null against null, so any two objects of the same class compare equal. hashCode returns 0
 * throughout, which keeps it consistent with that equality. toString returns a fixed string
 * listing the property names with null or zero values.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail.fragment.document;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

final public class DocumentResponse implements Serializable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentResponse)) {
            return false;
        }
        // Every compared property is null on both sides.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant keeps equal objects hashing alike, but every instance lands in one hash
        // bucket, so a HashSet keeps at most one DocumentResponse.
        return 0;
    }

    @Override
    public String toString() {
        // The text never changes with the object: statusCode prints as 0 and the other properties
        // print as null.
        return "DocumentResponse(data=null, error=null, errorDescription=null, status=null, statusCode=0)";
    }

    /**
     * A nested level whose single comparison is null against null, so any two LanguageDetail
     * objects are equal.
     */
    final public static class LanguageDetail implements Serializable {

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LanguageDetail)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "LanguageDetail(documents_required=null)";
        }

        /**
         * Both comparisons are null against null, so equality reduces to the type check, which the
         * constant hashCode of 0 matches.
         */
        final public static class DocumentsRequired implements Serializable {

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DocumentsRequired)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "DocumentsRequired(children=null, type=null)";
            }

            /**
             * Three null-against-null comparisons follow the instanceof test, so any two Children
             * objects are equal.
             */
            final public static class Children implements Serializable {

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Children)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return 0;
                }

                @Override
                public String toString() {
                    return "Children(children=null, text=null, type=null)";
                }

                final public static class Children_2 implements Serializable {

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof Children_2)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        return 0;
                    }

                    @Override
                    public String toString() {
                        // The printed label is Children rather than Children_2, so logged output
                        // from this level shares its prefix with the enclosing class.
                        return "Children(text=null)";
                    }

                }

            }
        }
    }
}
