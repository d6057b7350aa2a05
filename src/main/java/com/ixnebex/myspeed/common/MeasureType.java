package com.ixnebex.myspeed.common;

/**
 * Kind of a script command. A command's "type" in a script is the ordinal here (15 is the
 * multi-thread download, 16 the multi-thread upload), so the order must not change.
 */
public enum MeasureType {
    NONE,
    PING,
    DNS_LOOKUP,
    HTTP_GET,
    HTTP_POST,
    FTP_DOWNLOAD,
    FTP_UPLOAD,
    SMS,
    VOICE_CALL,
    VIDEO_STREAM,
    WEB_BROWSING,
    TRACEROUTE,
    COVERAGE,
    DOWNLOAD_SPEED,
    UPLOAD_SPEED,
    MULTI_DOWNLOAD,
    MULTI_UPLOAD
}
