/*
 * Login event pairing a register response with the mobile number it was sent for, compared by
 * value on both fields.
 */
package app.login;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpEvent extends LoginEvent {
    public final RegisterResponse data;
    public final String mobileNumber;
    /**
     * Both arguments are checked for null here, so equals, hashCode and toString can use the
     * fields without null handling.
     */
    public OnOtpEvent(RegisterResponse data, String mobileNumber) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.data = data;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnOtpEvent)) {
            return false;
        } else {
            OnOtpEvent event = (OnOtpEvent)other;
            if (!Intrinsics.areEqual(this.data, event.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNumber, event.mobileNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as the mobileNumber hash plus 31 times the data hash, with
        // int overflow wrapping; equal events give equal results because equals compares the same
        // two fields.
        return this.mobileNumber.hashCode() + this.data.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OnOtp(data=" + this.data + ", mobileNumber=" + this.mobileNumber + ")";
    }
}
