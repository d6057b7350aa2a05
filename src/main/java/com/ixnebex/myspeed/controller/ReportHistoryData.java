package com.ixnebex.myspeed.controller;

import java.io.Serializable;

/**
 * One speed test of the history, as read back from its session report: speeds in Mbps, latency
 * in ms, packet loss as the share of failed connections in percent.
 */
public class ReportHistoryData implements Serializable {
    public String date = "";
    public String operator = "";
    public String operatorDetails = "";
    public String downloadSpeed = "-";
    public String uploadSpeed = "-";
    public String latency = "0";
    public String packetLoss = "100";
    public String latitude = "";
    public String longitude = "";
    public String rssi = "";
    public String tech = "";
    public String reportFileName = "";
    /** Raw averages in Kbps (-1 when the test has no such result). */
    public double downloadKbps = -1;
    public double uploadKbps = -1;
    public double latencyMs = -1;
    public long time;

    /** Date and time on two lines, for example "15 Dec 2026\n10:15:30". */
    public String getDate() {
        return date;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorDetails() {
        return operatorDetails;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }
}
