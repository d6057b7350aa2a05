package allservices;

import java.util.Comparator;

import ei.RegionItem;

/** Regions alphabetically by name (ignoring case), the "All" entry included; unnamed ones last. */
public final class RegionNameComparator implements Comparator<RegionItem> {

    @Override
    public int compare(RegionItem first, RegionItem second) {
        String a = first.getRegionName();
        String b = second.getRegionName();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
