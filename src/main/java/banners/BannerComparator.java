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
        Long x = parseId(a);
        Long y = parseId(b);
        if (x != null && y != null) {
            return Long.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
