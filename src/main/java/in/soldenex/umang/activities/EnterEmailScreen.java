/*
 * Collects an email address and hands it back to the calling activity as a result. onCreate wires
 * the input, clear, next and back views to listener classes kept elsewhere, which reach this
 * activity's private state only through the public static accessors; checkInput, for example, runs
 * validateInput. The next controls start disabled and grey, and enabling them is left to those
 * listeners. Backing out returns an empty EMAIL extra with result code 1.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import app.shared.base.listeners.EmailBackClickListener;
import app.shared.base.listeners.EmailClearClickListener;
import app.shared.base.listeners.EmailNextImageClickListener;
import app.shared.base.listeners.EmailNextTextClickListener;
import app.shared.base.listeners.EmailTextWatcher;
import app.shared.core.util.AppUtils;

public class EnterEmailScreen extends BaseActivity {
    public TextView titleText, nextText;
    public LinearLayout errorLayout;
    public EditText emailInput;
    public ImageView nextImage;
    public ImageView clearImage;
    public String title;

    // Accessors used by the screen's listener classes.
    public static boolean checkInput(EnterEmailScreen screen) {
        return screen.validateInput();
    }

    public static EditText getEmailInput(EnterEmailScreen screen) {
        return screen.emailInput;
    }

    public static void hideError(EnterEmailScreen screen) {
        screen.hideErrorMessage();
    }

    public static ImageView getClearImage(EnterEmailScreen screen) {
        return screen.clearImage;
    }

    public static ImageView getNextImage(EnterEmailScreen screen) {
        return screen.nextImage;
    }

    public static TextView getNextText(EnterEmailScreen screen) {
        return screen.nextText;
    }

    @Override
    public void onBackPressed() {
        // A back press still sets a result, with an empty string rather than no extra, so a caller
        // reading EMAIL gets "" instead of null.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EMAIL", "");
        setResult(1, returnIntent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(this,"Enter Email Address Screen");
        setContentView(R.layout.enter_email_screen);
        // Failures while preparing the parent view are ignored so the screen still opens.
        try{
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        }catch (Exception e){}

        // Without extras the title stays null and the title view shows no text.
        if (getIntent().getExtras() != null){
            this.title = getIntent().getStringExtra("titletext");
        }

        this.titleText = (TextView) findViewById(R.id.title_email_text);
        this.titleText.setText("");
        this.titleText.setText(this.title);
        this.nextText = (TextView) findViewById(R.id.next_txt);
        this.nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        this.emailInput = (EditText) findViewById(R.id.email_address_input_fld);
        this.errorLayout = (LinearLayout) findViewById(R.id.error_msg_lay);
        this.errorLayout.setVisibility(View.GONE);
        this.clearImage = (ImageView) findViewById(R.id.clear_img);
        this.nextImage = (ImageView) findViewById(R.id.next_img);
        // Nothing can be submitted until a listener enables these controls.
        this.nextImage.setEnabled(false);
        this.nextText.setEnabled(false);
        this.nextImage.setImageResource(R.drawable.next_grey);
        this.nextImage.setOnClickListener(new EmailNextImageClickListener(this));
        this.nextText.setOnClickListener(new EmailNextTextClickListener(this));
        this.clearImage.setOnClickListener(new EmailClearClickListener(this));
        this.emailInput.addTextChangedListener(new EmailTextWatcher(this));
        AppUtils.hideKeyboard(this);
        findViewById(R.id.iv_back).setOnClickListener(new EmailBackClickListener(this));
    }

    private boolean validateInput() {
        if (this.emailInput.getText().toString().trim().isEmpty()) {
            showInvalidEmailError();
            return false;
        }
        if (!AppUtils.isValidEmail(this.emailInput.getText().toString().trim())) {
            showInvalidEmailError();
            return false;
        }
        return true;
    }

    private void showInvalidEmailError() {
        Toast.makeText(this, getResources().getString(R.string.enter_correct_email), Toast.LENGTH_LONG).show();
    }

    /**
     * Only hides the layout; errors are reported by toast, and no code in this class makes the
     * layout visible.
     */
    private void hideErrorMessage() {
        this.errorLayout.setVisibility(View.GONE);
    }
}
