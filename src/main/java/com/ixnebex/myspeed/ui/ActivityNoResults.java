/*
 * Shows an empty-results screen whose action-bar title and highlighted icons depend on the boolean
 * extra from_report, and whose speaker icon opens ActivityLastResult. Leaving by back takes two
 * presses: the first shows a toast and sets a flag.
 */
package com.ixnebex.myspeed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnebex.myspeed.R;

import lib.speedtest.core.theme.ThemeConfig;
import npt.sdk.core.config.AppPrefs;

public class ActivityNoResults extends AppCompatActivity {

    public ImageView speakerIcon, resultsIcon;
    /**
     * Set by the first back press and never cleared in the shown code, so every later press goes
     * back.
     */
    public boolean backPressedOnce = false;

    public final void initViews() {
        ImageView aboutIcon = (ImageView) findViewById(R.id.img_about);
        ImageView mainSerivceIcon = (ImageView) findViewById(R.id.img_main_screen);
        speakerIcon = (ImageView) findViewById(R.id.img_horn);
        resultsIcon = (ImageView) findViewById(R.id.img_results);
        Button back = (Button) findViewById(R.id.btn_back_to_main);
    }

    @Override
    public void onBackPressed() {
        if (!backPressedOnce) {
            AppPrefs.showToast(this, getString(R.string.back_again_to_exit));
            backPressedOnce = true;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_result_history);
        initViews();


        // A theme background, when one is configured, replaces the layout's own.
        if (ThemeConfig.background != null) {
            View baseLayout = findViewById(R.id.baseLayout);
            baseLayout.setBackground(ThemeConfig.background);
        }

        // Callers must start this activity with at least one extra, as extra is used without a
        // null check.
        Bundle extra = getIntent().getExtras();
        // true gives the history title with the results icon selected; false gives the results
        // title with the speaker selected; when the key is absent the speaker is selected and the
        // results icon keeps its layout image.
        if (extra.containsKey("from_report")) {
            if (extra.getBoolean("from_report")) {
                getSupportActionBar().setTitle(getString(R.string.result_history));
                resultsIcon.setImageDrawable(getResources().getDrawable(R.drawable.sel_result));
                speakerIcon.setImageDrawable(getResources().getDrawable(R.drawable.unsel_horn));
            } else {
                getSupportActionBar().setTitle(getString(R.string.your_results));
                speakerIcon.setImageDrawable(getResources().getDrawable(R.drawable.sel_horn));
                resultsIcon.setImageDrawable(getResources().getDrawable(R.drawable.unsel_result));
            }
        } else {
            getSupportActionBar().setTitle(getString(R.string.your_results));
            speakerIcon.setImageDrawable(getResources().getDrawable(R.drawable.sel_horn));
        }

        // Only the speaker icon gets a click listener here.
        speakerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNoResults.this, ActivityLastResult.class);
                startActivity(intent);
            }
        });

    }
}
