package app.schemelist;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class SchemeStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Switch table: the first ApiStatus constant maps to case 1.
    static {
        // Every ordinal indexes in range; statuses other than the first read 0 and match no case.
        int[] iArr = new int[ApiStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
