/*
 * Wraps a Source so that each read and close runs between enter and exit calls on an AsyncTimeout,
 * which is also returned as its timeout. Unlike the sink wrapper, it passes a read to the delegate
 * whole instead of splitting it.
 */
package okio;

import java.io.IOException;

public final class b_2 implements Source {
    public final AsyncTimeout b;
    public final Source a;

    public b_2(AsyncTimeout asyncTimeout, Source source) {
        this.b = asyncTimeout;
        this.a = source;
    }

    @Override
    public void close() throws IOException {
        AsyncTimeout asyncTimeout = this.b;
        asyncTimeout.enter();
        try {
            try {
                this.a.close();
            } catch (IOException e2) {
                throw asyncTimeout.exit(e2);
            }
        } catch (Throwable th) {
            asyncTimeout.exit(false);
            throw th;
        }
        asyncTimeout.exit(true);
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        AsyncTimeout asyncTimeout = this.b;
        asyncTimeout.enter();
        long read;
        try {
            try {
                // The delegate's count is returned unchanged, and only after exit(true) has run; a
                // failing read calls exit with the error and then exit(false).
                read = this.a.read(buffer, byteCount);
            } catch (IOException e2) {
                throw asyncTimeout.exit(e2);
            }
        } catch (Throwable th) {
            asyncTimeout.exit(false);
            throw th;
        }
        asyncTimeout.exit(true);
        return read;
    }

    @Override
    public Timeout timeout() {
        return this.b;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + this.a + ')';
    }
}
