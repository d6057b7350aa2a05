/*
 * Lists averaged test results received in the intent extra "dataList", converting each record's
 * two values into display results for its unit before handing them to a ResultListAdapter. When
 * the list ends up empty it also starts ActivityNoResults with from_report set to true.
 */
package com.ixnebex.myspeed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnebex.myspeed.R;

import app.core.shared.adapter.ResultListAdapter;
import app.core.shared.model.ResultRecord;
import npt.sdk.core.config.AppPrefs;

import java.util.ArrayList;

public class ActivityAvgResult extends AppCompatActivity {
    public ListView listView;
    public ResultListAdapter adapter = null;
    public static ArrayList<ResultRecord> resultList;

    public final void initViews() {
        listView = (ListView) findViewById(R.id.listViewReport);
        // resultList is static and replaced here, so each onCreate starts from an empty list that
        // all instances share.
        resultList = new ArrayList<ResultRecord>();
        ImageView mainSerivceIcon = (ImageView) findViewById(R.id.img_main_screen);
        ImageView aboutIcon = (ImageView) findViewById(R.id.img_about);
        ImageView speakerIcon = (ImageView) findViewById(R.id.img_horn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avg_result);
        initViews();
        setTitle(getString(R.string.your_avg_result));

        // The extra must be present; without it dataList is null and the loop throws.
        ArrayList<ResultRecord> dataList = (ArrayList<ResultRecord>) getIntent().getSerializableExtra("dataList");
        for (ResultRecord dataVO : dataList) {

            dataVO.setFirstResult(AppPrefs.convertValue(dataVO.getFirstValue(), dataVO.getUnit()));
            dataVO.setSecondResult(AppPrefs.convertValue(dataVO.getSecondValue(), dataVO.getUnit()));
            resultList.add(dataVO);
        }
        // This activity stays open and still gets an adapter over the empty list.
        if (resultList.size() == 0) {
            Intent intent = new Intent(ActivityAvgResult.this, ActivityNoResults.class);
            intent.putExtra("from_report", true);
            startActivity(intent);
        }
        adapter = new ResultListAdapter(this, resultList, false);
        listView.setAdapter(adapter);
    }
}
