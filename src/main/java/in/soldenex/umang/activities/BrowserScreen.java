package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity;

/**
 * The old screens' in-app browser (extras "title" and "url"). The app has one, the live BrowserWebActivity, which takes the same extras; this opens it in place of itself.
 */
public class BrowserScreen extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BrowserWebActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
