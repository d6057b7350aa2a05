// Stand-in for Fast Android Networking (com.androidnetworking): request priority (requests here run in order given).
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
