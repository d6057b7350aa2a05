/*
 * TokenResult success holding a non-null token and a nullable refresh token, with its own token
 * field hiding the superclass field; both receive the same value.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class TokenSuccess extends TokenResult {

    public final String token;
    /** The refresh token that came with the access token. */
    public final String refreshToken;

    public TokenSuccess(String token, String refreshToken) {
        // The superclass receives the token before the null check, so a null token fails only
        // after that call.
        super(token, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.refreshToken = refreshToken;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        // Equality and hash use the token alone, so instances differing only in refresh token are
        // equal, and toString omits the refresh token.
        return this.token.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((TokenSuccess) other).token)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Success(token="), this.token, ")");
    }
}
