/*
 * Abstract base for token outcomes holding a token that may be null; the error and failure
 * subclasses pass null here.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TokenResult {
    public final String token;

    private TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public /* synthetic */ TokenResult(String token, DefaultConstructorMarker $constructor_marker) {
        this(token);
    }
}
