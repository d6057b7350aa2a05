package com.ixnebex.myspeed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.MeasureType;
import com.ixnebex.myspeed.common.NPTApplication;
import com.ixnebex.myspeed.common.ScriptState;
import com.ixnebex.myspeed.controller.ReportHistoryData;
import com.ixnebex.myspeed.model.ReportHistoryListAdapter;

import app.core.shared.model.ResultRecord;
import npt.sdk.core.config.AppPrefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * The result of the last test on top of the history of all tests, read back from the session
 * reports (SpeedData/Reports/SESSION/testReport.csv). A history row opens its details; the
 * averages button opens the averages of the history.
 */
public class ActivityLastResult extends AppCompatActivity {
    /** Columns of a testReport.csv row, as ScriptRunnerService writes them. */
    static final int COL_LAT = 0, COL_LON = 1, COL_TIME = 4, COL_NETWORK = 5, COL_GENERATION = 6,
            COL_TECH = 7, COL_OPERATOR = 8, COL_SIGNAL = 14, COL_TYPE = 17, COL_STATE = 18,
            COL_AVERAGE = 21, COL_LATENCY = 22, COL_FAILED = 23, COL_NETWORK_OPERATOR = 27;

    public ArrayList<ReportHistoryData> history;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_result);
        setTitle(getString(R.string.your_result));
        history = loadHistory(new File(NPTApplication.dataDir + "/SpeedData/Reports"));
        if (history.isEmpty()) {
            Intent intent = new Intent(this, ActivityNoResults.class);
            intent.putExtra("from_report", false);
            startActivity(intent);
            finish();
            return;
        }
        ReportHistoryData last = history.get(0);
        ((TextView) findViewById(R.id.txt_last_date)).setText(last.getDate().replace("\n", " "));
        ((TextView) findViewById(R.id.txt_last_operator)).setText(last.getOperator() + " " + last.tech);
        ((TextView) findViewById(R.id.txt_last_download)).setText(last.downloadKbps < 0 ? "-" : AppPrefs.convertValue(String.valueOf(last.downloadKbps), "Kbps"));
        ((TextView) findViewById(R.id.txt_last_upload)).setText(last.uploadKbps < 0 ? "-" : AppPrefs.convertValue(String.valueOf(last.uploadKbps), "Kbps"));
        ((TextView) findViewById(R.id.txt_last_latency)).setText(AppPrefs.convertValue(last.latency, "ms"));

        ListView listView = (ListView) findViewById(R.id.listViewReport);
        listView.setAdapter(new ReportHistoryListAdapter(this, history, true));

        Button averages = (Button) findViewById(R.id.btn_avg_result);
        averages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityLastResult.this, ActivityAvgResult.class);
                intent.putExtra("dataList", averages(history));
                startActivity(intent);
            }
        });
        Button testAgain = (Button) findViewById(R.id.btn_test_again);
        testAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityLastResult.this, TestActivity.class);
                intent.putExtra("ScriptName", "SpeedTest.txt");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Average and best download and upload speed (Kbps) and latency (ms) over the history; a
     * measure that no test has is left out.
     */
    public static ArrayList<ResultRecord> averages(ArrayList<ReportHistoryData> rows) {
        double[] sum = new double[3], best = new double[3];
        int[] count = new int[3];
        best[2] = Double.MAX_VALUE;
        for (ReportHistoryData row : rows) {
            double[] values = {row.downloadKbps, row.uploadKbps, row.latencyMs};
            for (int i = 0; i < 3; i++) {
                if (values[i] < 0) continue;
                sum[i] += values[i];
                count[i]++;
                best[i] = i == 2 ? Math.min(best[i], values[i]) : Math.max(best[i], values[i]);
            }
        }
        String[] names = {"Download", "Upload", "Latency"};
        String[] units = {"Kbps", "Kbps", "ms"};
        ArrayList<ResultRecord> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (count[i] > 0) {
                list.add(new ResultRecord(names[i], String.valueOf(sum[i] / count[i]), String.valueOf(best[i]), units[i]));
            }
        }
        return list;
    }

    /** The finished tests of every session folder, newest first. */
    public static ArrayList<ReportHistoryData> loadHistory(File reportsDir) {
        ArrayList<ReportHistoryData> rows = new ArrayList<>();
        File[] sessions = reportsDir.listFiles();
        if (sessions == null) return rows;
        for (File session : sessions) {
            ReportHistoryData row = readSession(new File(session, "testReport.csv"));
            if (row != null) {
                row.reportFileName = session.getName() + "/testReport.csv";
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<ReportHistoryData>() {
            @Override
            public int compare(ReportHistoryData a, ReportHistoryData b) {
                return Long.compare(b.time, a.time);
            }
        });
        return rows;
    }

    static ReportHistoryData readSession(File report) {
        if (!report.exists()) return null;
        ReportHistoryData row = null;
        try (BufferedReader reader = new BufferedReader(new FileReader(report))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] c = line.split(",", -1);
                if (c.length <= COL_NETWORK_OPERATOR || AppPrefs.toInt(c[COL_STATE]) != ScriptState.FINISHED.ordinal()) {
                    continue;
                }
                int type = AppPrefs.toInt(c[COL_TYPE]);
                boolean download = type == MeasureType.MULTI_DOWNLOAD.ordinal() || type == MeasureType.DOWNLOAD_SPEED.ordinal();
                boolean upload = type == MeasureType.MULTI_UPLOAD.ordinal() || type == MeasureType.UPLOAD_SPEED.ordinal();
                if (!download && !upload) continue;
                if (row == null) {
                    row = new ReportHistoryData();
                    row.time = Long.parseLong(c[COL_TIME]);
                    row.date = new SimpleDateFormat("dd MMM yyyy'\n'HH:mm:ss", Locale.US).format(new Date(row.time));
                    String operator = !c[COL_NETWORK_OPERATOR].isEmpty() ? c[COL_NETWORK_OPERATOR] : c[COL_OPERATOR];
                    row.operator = operator.isEmpty() ? "-" : operator;
                    row.tech = c[COL_NETWORK] + (c[COL_GENERATION].isEmpty() ? "" : " " + c[COL_GENERATION])
                            + (c[COL_TECH].isEmpty() ? "" : ":" + c[COL_TECH]);
                    row.operatorDetails = row.tech;
                    row.latitude = c[COL_LAT];
                    row.longitude = c[COL_LON];
                    row.rssi = c[COL_SIGNAL];
                }
                double kbps = Double.parseDouble(c[COL_AVERAGE]);
                String mbps = String.valueOf(AppPrefs.round(2, (float) (kbps / 1000)));
                if (download) {
                    row.downloadKbps = kbps;
                    row.downloadSpeed = mbps;
                    row.latencyMs = Double.parseDouble(c[COL_LATENCY]);
                    row.latency = c[COL_LATENCY];
                    row.packetLoss = c[COL_FAILED];
                } else {
                    row.uploadKbps = kbps;
                    row.uploadSpeed = mbps;
                }
            }
        } catch (IOException | RuntimeException e) {
            return row;
        }
        return row;
    }
}
