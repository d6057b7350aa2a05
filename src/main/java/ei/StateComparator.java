package ei;

import java.util.Comparator;

/** "All states" (id "-1") first, then the states by name. */
public class StateComparator implements Comparator<RegionItem> {

    @Override
    public int compare(RegionItem first, RegionItem second) {
        boolean firstAll = "-1".equals(first.getRegionId());
        boolean secondAll = "-1".equals(second.getRegionId());
        if (firstAll != secondAll) {
            return firstAll ? -1 : 1;
        }
        String firstName = first.getRegionName() == null ? "" : first.getRegionName();
        String secondName = second.getRegionName() == null ? "" : second.getRegionName();
        return firstName.compareToIgnoreCase(secondName);
    }
}
