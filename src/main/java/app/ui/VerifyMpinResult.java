/*
 * MPIN outcome carrying the entered value, with equality and hashing based only on that string.
 */
package app.ui;

public final class VerifyMpinResult extends MpinResult {
    public final String mpin;

    public VerifyMpinResult(String mpin) {
        super(null);
        // A null MPIN is rejected here, which lets hashCode use the string directly without a null
        // guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mpin, "mpin");
        this.mpin = mpin;
    }

    public final String getMpin() {
        return this.mpin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyMpinResult)) {
            return false;
        }
        VerifyMpinResult verifyMpinResult = (VerifyMpinResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mpin, verifyMpinResult.mpin);
    }

    @Override
    public int hashCode() {
        return this.mpin.hashCode();
    }

    @Override
    public String toString() {
        return "VerifyMpinLauncherResult(mpin=" + this.mpin + ')';
    }
}
