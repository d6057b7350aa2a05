package banners;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

/** Banners in the order of their ids (numeric ids by value, then the others by text). */
public class BannerComparator implements Comparator<BannerData> {

    @Override
    public int compare(BannerData first, BannerData second) {
        return compareIds(first.getBannerId(), second.getBannerId());
    }

    static int compareIds(String first, String second) {
        String a = first == null ? "" : first.trim();
        String b = second == null ? "" : second.trim();
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
