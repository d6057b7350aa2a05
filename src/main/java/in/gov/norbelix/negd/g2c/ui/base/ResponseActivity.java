/*
 * Shows one screen whose text view displays the string the launching intent carries under the
 * extra key res.
 */
package in.gov.norbelix.negd.g2c.ui.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.R;

public class ResponseActivity extends AppCompatActivity {

    public TextView responseText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the lookup on the next line finds no view.
        setContentView(R.layout.activity_response);
        responseText = findViewById(R.id.responseText);
        responseText.setText(getIntent().getStringExtra("res").toString());
    }
}
