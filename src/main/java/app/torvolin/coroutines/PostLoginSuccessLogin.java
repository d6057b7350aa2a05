/*
 * Event carrying the required URL produced by a successful login. Construction throws on null, and
 * the URL alone decides equality, hashing and text.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class PostLoginSuccessLogin extends TorvoLinEvent {
    public final String url;

    public PostLoginSuccessLogin(String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        // Stored by reference; getUrl returns the same string the constructor received.
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "PostLoginSuccessLogin(url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostLoginSuccessLogin)) {
            return false;
        } else {
            PostLoginSuccessLogin that = (PostLoginSuccessLogin) other;
            return Intrinsics.areEqual(this.url, that.url);
        }
    }
}
