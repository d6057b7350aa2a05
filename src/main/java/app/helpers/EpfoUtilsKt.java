/*
 * EPFO passbook helpers. They sum passbook entries into employee, employer and pension totals, and
 * parse a stored JSON string into EpfoPassbookDetails with Gson. They also decide, from its
 * loginTime, whether the stored details are older than a fixed limit. Parsing returns null for
 * empty or unparsable input rather than throwing.
 */
package app.helpers;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoUanPassbookPayload;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EpfoUtilsKt {
    public static final Triple<Integer, Integer, Integer> calculatePfBalance(List<EpfoUanPassbookPayload.Passbook> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int totalEe = 0;
        int totalEr = 0;
        int totalPen = 0;
        // Entries flagged "C" in any case add their three amounts, and every other flag, including
        // null, subtracts them; a null amount counts as zero. Example: a C entry of 100/50/20
        // followed by a D entry of 30/10/0 gives (70, 40, 20). Totals are plain ints and wrap on
        // overflow.
        for (EpfoUanPassbookPayload.Passbook passbook : list) {
            if (StringsKt.equals(passbook.getDb_cr_flag(), "C", true)) {
                Integer cr_ee_share = passbook.getCr_ee_share();
                totalEe += cr_ee_share != null ? cr_ee_share.intValue() : 0;
                Integer cr_er_share = passbook.getCr_er_share();
                totalEr += cr_er_share != null ? cr_er_share.intValue() : 0;
                Integer cr_pen_bal = passbook.getCr_pen_bal();
                totalPen += cr_pen_bal != null ? cr_pen_bal.intValue() : 0;
            } else {
                Integer cr_ee_share2 = passbook.getCr_ee_share();
                totalEe -= cr_ee_share2 != null ? cr_ee_share2.intValue() : 0;
                Integer cr_er_share2 = passbook.getCr_er_share();
                totalEr -= cr_er_share2 != null ? cr_er_share2.intValue() : 0;
                Integer cr_pen_bal2 = passbook.getCr_pen_bal();
                totalPen -= cr_pen_bal2 != null ? cr_pen_bal2.intValue() : 0;
            }
        }
        return new Triple<>(Integer.valueOf(totalEe), Integer.valueOf(totalEr), Integer.valueOf(totalPen));
    }

    public static final EpfoPassbookDetails toEpfoPassbookCallbackDetails(Gson gson, String json) {
        Intrinsics.checkNotNullParameter(gson, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        if (json.length() == 0) {
            return null;
        }
        try {
            // Any exception from Gson, such as malformed JSON, is printed and turned into null.
            return gson.fromJson(json, EpfoPassbookDetails.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * loginTime is read as epoch seconds. An empty or non-numeric value returns true, the same
     * result as an expired one.
     */
    public static final boolean isEpfoLoginTimeExceeded(EpfoPassbookDetails epfoPassbookDetails) {
        Intrinsics.checkNotNullParameter(epfoPassbookDetails, "<this>");
        if (!(epfoPassbookDetails.getLoginTime().length() > 0)) {
            return true;
        }
        // Example: a loginTime of 1000000 with a current time of 2300000 seconds gives an age of
        // 1300000, which is past the limit, so the result is true.
        Long longOrNull = StringsKt.toLongOrNull(epfoPassbookDetails.getLoginTime());
        if (longOrNull == null) {
            return true;
        }
        // 1296000 seconds = 15 days
        return System.currentTimeMillis() / 1000 - longOrNull.longValue() > 1296000L;
    }

    public static final boolean isEpfoFetchTimeExceeded(EpfoPassbookDetails epfoPassbookDetails) {
        Intrinsics.checkNotNullParameter(epfoPassbookDetails, "<this>");
        return isEpfoLoginTimeExceeded(epfoPassbookDetails);
    }
}
