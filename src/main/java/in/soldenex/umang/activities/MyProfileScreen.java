package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

/**
 * The old screens' profile. The app has one profile screen, the live ProfileActivity; this opens it in place of itself (with the extras it was given).
 */
public class MyProfileScreen extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ProfileActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
