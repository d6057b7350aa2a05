package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

import reflection.util.h_2;
import reflection.util.o_2;

public final class ForgotMpinDirections {
    public ForgotMpinDirections(h_2 defaultConstructorMarker) {
    }

    /**
     * Only mobile is checked. The two flags and the three extra strings are passed through
     * unchanged and in the same order.
     */
    public final NavDirections actionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment(boolean flag, boolean otherFlag, String mobile, String extra, String otherExtra, String lastExtra) {
        o_2.checkNotNullParameter(mobile, "mobile");
        return new ForgotMpinSecurityQuestionToUpdateMpinAction(flag, otherFlag, mobile, extra, otherExtra, lastExtra);
    }
}
