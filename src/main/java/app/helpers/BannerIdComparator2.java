/*
 * Orders BannerData by bannerId parsed as an integer, largest first, because the second banner's
 * id is compared against the first's. An id that is not numeric throws NumberFormatException.
 */
package app.helpers;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BannerIdComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Integer.valueOf(Integer.parseInt(((BannerData) second).getBannerId())), Integer.valueOf(Integer.parseInt(((BannerData) first).getBannerId())));
    }
}
