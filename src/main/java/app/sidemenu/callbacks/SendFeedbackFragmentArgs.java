/*
 * Holds the required mobile and from strings for a navigation destination as an immutable value.
 * fromBundle delegates to the shared SendFeedbackFragmentArgsFactory. equals, hashCode and
 * toString all use both fields, in the order mobile, from.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SendFeedbackFragmentArgs implements NavArgs {
    @NonNull
    public final String mobile;
    @NonNull
    public final String from;

    @NonNull
    public static final SendFeedbackFragmentArgsFactory Companion = new SendFeedbackFragmentArgsFactory(null);

    /**
     * Throws on a null mobile or from before assigning, so both getters always return non-null
     * strings.
     */
    public SendFeedbackFragmentArgs(@NonNull String mobile, @NonNull String from) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        this.mobile = mobile;
        this.from = from;
    }

    @NonNull
    public static final SendFeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return SendFeedbackFragmentArgs.Companion.fromBundle(bundle);
    }

    /**
     * Compares field by field; the instanceof check also returns false for null.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendFeedbackFragmentArgs)) {
            return false;
        } else {
            SendFeedbackFragmentArgs args = (SendFeedbackFragmentArgs)other;
            if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, args.from)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NonNull
    public final String getFrom() {
        return this.from;
    }

    @NonNull
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Computes mobile.hashCode()*31 + from.hashCode(); for example, hashes 1 and 2 give 33.
     * Swapping the two values gives 2*31 + 1 = 63, so order matters.
     */
    @Override
    public int hashCode() {
        int result = this.mobile.hashCode();
        return result * 31 + this.from.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SendFeedbackFragmentArgs(mobile=");
        builder.append(this.mobile);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(")");
        return builder.toString();
    }
}
