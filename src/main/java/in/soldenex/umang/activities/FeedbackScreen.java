package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;

/**
 * The old screens' feedback form. The app's feedback is in the live side menu; this opens it in place of itself (with the extras it was given).
 */
public class FeedbackScreen extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SideMenuActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
