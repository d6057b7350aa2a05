/*
 * Wraps a Sink so that each write, flush and close runs between enter and exit calls on an
 * AsyncTimeout, which it also reports as its timeout. Writes are split into chunks, and each chunk
 * is timed separately.
 */
package okio;

import java.io.IOException;

public final class a_2 implements Sink {
    public final AsyncTimeout b;
    public final Sink a;

    public a_2(AsyncTimeout asyncTimeout, Sink sink) {
        this.b = asyncTimeout;
        this.a = sink;
    }

    @Override
    public void close() throws IOException {
        AsyncTimeout asyncTimeout = this.b;
        asyncTimeout.enter();
        try {
            try {
                this.a.close();
            } catch (IOException e2) {
                // The IOException is passed to exit and the exception that exit returns is thrown;
                // that throw also reaches the outer handler, which calls exit(false) before
                // rethrowing.
                throw asyncTimeout.exit(e2);
            }
        } catch (Throwable th) {
            asyncTimeout.exit(false);
            throw th;
        }
        asyncTimeout.exit(true);
    }

    @Override
    public void flush() throws IOException {
        AsyncTimeout asyncTimeout = this.b;
        asyncTimeout.enter();
        try {
            try {
                this.a.flush();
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
    public Timeout timeout() {
        return this.b;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + this.a + ')';
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        g0_2.checkOffsetAndCount(buffer.size, 0L, byteCount);
        while (byteCount > 0L) {
            // Writes at most 64 KiB, rounded up to whole segments, per timed call
            long toWrite = 0L;
            Segment segment = buffer.head;
            // With 100000 bytes in full 8192-byte segments, eight segments give 65536 and end the
            // loop, so 65536 bytes are written; the next pass takes five segments, capped at the
            // remaining 34464.
            while (toWrite < 65536L) {
                toWrite += segment.limit - segment.pos;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
                segment = segment.next;
            }
            AsyncTimeout asyncTimeout = this.b;
            asyncTimeout.enter();
            try {
                try {
                    this.a.write(buffer, toWrite);
                } catch (IOException e2) {
                    throw asyncTimeout.exit(e2);
                }
            } catch (Throwable th) {
                asyncTimeout.exit(false);
                throw th;
            }
            // The remaining count drops before exit(true) is called, and only after the delegate
            // write has returned normally.
            byteCount -= toWrite;
            asyncTimeout.exit(true);
        }
    }
}
