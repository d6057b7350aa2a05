package com.ixnebex.myspeed.common;

/**
 * State of the script runner and of each test status row; report rows store the ordinal.
 */
public enum ScriptState {
    IDLE,
    RUNNING,
    FINISHED,
    ABORTED
}
