/*
 * Refresh-token event reporting a failed logout by an integer code; equality and hashing use only
 * that code.
 */
package app.torvolin.coroutines;

public final class LogoutFailure extends RefreshTokenEvent {
    public final int code;

    public LogoutFailure(int code) {
        super(null);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "LogoutFailure(code=" + this.code + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so code 7 hashes to 7 and equal codes always
        // hash alike.
        return Integer.hashCode(this.code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogoutFailure)) {
            return false;
        } else {
            LogoutFailure that = (LogoutFailure) other;
            return this.code == that.code;
        }
    }
}
