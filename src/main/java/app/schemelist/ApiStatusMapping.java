package app.schemelist;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ApiStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Switch table: the first ApiStatus constant maps to case 1.
    static {
        // Sized to the enum so every ordinal is in range; unset entries stay 0 and take the
        // default case.
        int[] iArr = new int[ApiStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
