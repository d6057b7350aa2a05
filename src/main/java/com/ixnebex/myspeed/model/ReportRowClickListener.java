package com.ixnebex.myspeed.model;

import android.content.Intent;
import android.view.View;

import com.ixnebex.myspeed.controller.ReportHistoryData;
import com.ixnebex.myspeed.ui.Activity_Result_Details;

/**
 * Opens the details of one history row.
 */
public class ReportRowClickListener implements View.OnClickListener {
    private final ReportHistoryListAdapter adapter;
    private final int position;

    public ReportRowClickListener(ReportHistoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ReportHistoryData row = adapter.data.get(position);
        Intent intent = new Intent(adapter.context, Activity_Result_Details.class);
        intent.putExtra("time", row.getDate());
        intent.putExtra("operator", row.getOperator());
        intent.putExtra("downlaod", row.getDownloadSpeed());
        intent.putExtra("upload", row.getUploadSpeed());
        intent.putExtra("avgLatency", row.latency);
        intent.putExtra("pLoss", row.packetLoss);
        intent.putExtra("lat", row.latitude);
        intent.putExtra("lon", row.longitude);
        intent.putExtra("rssi", row.rssi);
        intent.putExtra("tech", row.tech);
        intent.putExtra("report_file_name", row.reportFileName);
        adapter.context.startActivity(intent);
    }
}
