/*
 * Helpers over BannerData: deciding whether a banner has a usable action, setting one banner type
 * on a whole list, sorting by numeric id largest first through BannerIdComparator2, and splitting
 * a pipe-delimited actionUrl into trimmed fields. Both split helpers read fields from index 1
 * onward, so the text before the first pipe is skipped. They return null when the url is empty,
 * has too few fields, or parsing throws.
 */
package app.helpers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.ui.ExceptionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class BannerUtilsKt {
    /**
     * True only when actionType and actionUrl are both non-empty and actionType is not "noAction"
     * in any letter case; for example, "NOACTION" with a url gives false.
     */
    public static final boolean isActionable(BannerData bannerData) {
        Intrinsics.checkNotNullParameter(bannerData, "<this>");
        if (!(bannerData.getActionType() == null || bannerData.getActionType().length() == 0)) {
            if (!(bannerData.getActionUrl() == null || bannerData.getActionUrl().length() == 0) && !StringsKt.equals(bannerData.getActionType(), "noAction", true)) {
                return true;
            }
        }
        return false;
    }

    public static final void updateBannerType(List<BannerData> list, String bannerType) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        for (BannerData bannerData : list) {
            bannerData.setBannerType(bannerType);
        }
    }

    /**
     * Sorts the given list in place, while sortListById below returns a new sorted list and leaves
     * its input as it was.
     */
    public static final void collectionSortListById(List<BannerData> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.sort(list, new BannerIdComparator2());
    }

    public static final List<BannerData> sortListById(List<BannerData> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return CollectionsKt.sortedWith(list, new BannerIdComparator2());
    }

    public static final Pair<String, String> getBannerSchemeAction(BannerData bannerData) {
        Intrinsics.checkNotNullParameter(bannerData, "<this>");
        try {
            if (!(bannerData.getActionUrl() == null || bannerData.getActionUrl().length() == 0)) {
                // Splits on literal pipe characters with no limit; for example "x| a | b" gives
                // ["x", " a ", " b "], which becomes the pair ("a", "b") after trimming.
                String[] strArr = (String[]) ((Collection) new Regex("\\|").split(bannerData.getActionUrl(), 0)).toArray(new String[0]);
                if (strArr.length >= 3) {
                    return new Pair<>(StringsKt.trim(strArr[1]).toString(), StringsKt.trim(strArr[2]).toString());
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
        return null;
    }

    public static final Triple<String, String, String> getBannerTorvolinAction(BannerData bannerData) {
        Intrinsics.checkNotNullParameter(bannerData, "<this>");
        try {
            if (!(bannerData.getActionUrl() == null || bannerData.getActionUrl().length() == 0)) {
                String[] strArr = (String[]) ((Collection) new Regex("\\|").split(bannerData.getActionUrl(), 0)).toArray(new String[0]);
                // Needs at least four fields. Fields 1 to 3 become the triple, and anything after
                // index 3 is ignored.
                if (strArr.length >= 4) {
                    return new Triple<>(StringsKt.trim(strArr[1]).toString(), StringsKt.trim(strArr[2]).toString(), StringsKt.trim(strArr[3]).toString());
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
        return null;
    }
}
