/*
 * Serializable scheme-detail type with a nested Children type, and neither of them holds any
 * fields. Their value methods are therefore constants: any two instances of the same class compare
 * equal, hash to 0, and print a fixed string that shows each listed property as null.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class SchemeDetailResponse implements Serializable {
    public final static class Children implements Serializable {

        @Override
        public String toString() {
            return "Children(bold=false, children=null, link=null, text=null, type=null, url=null)";
        }

        @Override
        public int hashCode() {
            // A constant hash keeps the equals/hashCode contract, since every Children equals
            // every other.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Children)) {
                return false;
            }
            // The instanceof test has already rejected null, so this check never throws.
            Objects.requireNonNull((Children) o);
            // This check and the next four each compare null with null, which areEqual treats as
            // equal. Control therefore always reaches true for two Children.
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
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public String toString() {
        return "SchemeDetailResponse(children=null, type=null)";
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchemeDetailResponse)) {
            return false;
        }
        Objects.requireNonNull((SchemeDetailResponse) o);
        // Both checks compare null with null and pass, so any two instances are equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }
}
