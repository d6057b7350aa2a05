package app.login;

import app.api.Resource;

// Maps Resource.Status ordinals to when-branch indices: SUCCESS is branch 1, every other status 0.
public abstract class ApiStatusSingleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Resource.Status.values().length];
        iArr[Resource.Status.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0 = iArr;
    }
}
