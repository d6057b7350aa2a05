/*
 * A TorvoLinEvent that carries a single show flag; two events are equal when their flags match.
 */
package app.torvolin.coroutines;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginLoader extends TorvoLinEvent {
    public final boolean show;

    public LoginLoader(boolean z) {
        super(null);
        this.show = z;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginLoader)) {
            return false;
        }
        return this.show == ((LoginLoader) obj).show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public int hashCode() {
        boolean z = this.show;
        // A true flag hashes to 1 and a false flag to 0, so only two hash values occur.
        return z ? 1 : 0;
    }

    @NotNull
    public String toString() {
        StringBuilder k = new StringBuilder("LoginLoader(show=");
        // Prints LoginLoader(show=true) or LoginLoader(show=false).
        k.append(this.show);
        k.append(')');
        return k.toString();
    }
}
