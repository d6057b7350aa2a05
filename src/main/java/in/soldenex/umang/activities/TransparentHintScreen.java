/*
 * Displays the transparent_hint_screen layout and nothing more; it extends plain Activity and adds
 * no handlers.
 */
package in.soldenex.umang.activities;

import android.app.Activity;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.R;

public class TransparentHintScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_hint_screen);

    }

}
