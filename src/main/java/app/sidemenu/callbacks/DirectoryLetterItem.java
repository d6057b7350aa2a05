/*
 * List item for a single letter header; equality and hashing depend only on the letter, and the
 * item always reports one fixed layout.
 */
package app.sidemenu.callbacks;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryLetterItem extends ListItem {
    public final String letter;

    public DirectoryLetterItem(String letter) {
        // The letter goes to the superclass before the null check runs, because in a Java
        // constructor the super call must come first.
        super(letter, null);
        Intrinsics.checkNotNullParameter(letter, "letter");
        this.letter = letter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryLetterItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.letter, ((DirectoryLetterItem) obj).letter);
    }

    public final String getLetter() {
        return this.letter;
    }

    @Override
    public int hashCode() {
        return this.letter.hashCode();
    }

    @Override
    public int layoutId() {
        return 2131558813;
    }

    @Override
    public String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Header(letter="), this.letter, ")");
    }
}
