/*
 * Shows one text line styled from the CustomTimerTextView attributes and runs a one-second
 * countdown on it before an OTP can be resent. startTimer owns a single CountDownTimer: each start
 * cancels the previous one, each tick rewrites the text, and the finish sets the resend label and
 * clears the running flag. Detaching the view cancels the timer, so no further ticks write to it.
 * The constructors store the context and attributes before initAttributes, which uses the text
 * view found by init.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomTimerView extends BaseView {

    public final Context context;

    public final AttributeSet attributeSet;

    public AppCompatTextView textView;

    /**
     * Null until the first start, and replaced on every start.
     */
    private android.os.CountDownTimer countDownTimer;
    /**
     * True from a start until onFinish. Cancelling on a restart or on detach does not clear it.
     */
    private boolean timerRunning;

    public CustomTimerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    public CustomTimerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return 2131558565;
    }

    @Override
    public void init(View view) {
        textView = (AppCompatTextView) findViewById(R.id.custom_timer_view);
    }

    public final void initAttributes() {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTimerTextView);

        CharSequence textAttributeValue = typedArray.getText(5);
        // getDimension returns pixels, hence COMPLEX_UNIT_PX below; the default is 10 pixels.
        float textSizeAttributeValue = typedArray.getDimension(0, 10);
        int textColorAttributeValue = typedArray.getColor(2, context.getResources().getColor(android.R.color.black));
        int textGravityAttributeValue = typedArray.getInt(3, 0);

        textView.setText(textAttributeValue);
        textView.setTextColor(textColorAttributeValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributeValue);
        textView.setGravity(textGravityAttributeValue);


        // Only attributes present in the layout are visited, so the font is applied only when the
        // attribute at index 6 is set.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 6:
                    setTypeFaceType(typedArray.getInt(attr, 0));
                    break;
            }
        }

        typedArray.recycle();
    }
    public void setText(String text) {
    }

    /**
     * Counts down from millis, showing "Resend OTP in mm:ss"; at zero it shows "Resend OTP" and
     * isTimerRunning turns false, so a tap may ask for a new OTP.
     */
    public void startTimer(long millis) {
        // Cancelling first keeps a single timer writing to the text; otherwise an older countdown
        // would keep overwriting the new one and show the resend label too early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = true;
        // Asks for a tick every 1000 ms until millis have passed.
        countDownTimer = new android.os.CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds. Example: 65,400 ms left gives 65
                // seconds, shown as 01:05. Locale.US keeps ASCII digits whatever the device
                // language.
                long seconds = millisUntilFinished / 1000;
                textView.setText(String.format(java.util.Locale.US, "Resend OTP in %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // Lets isTimerRunning report that a new OTP request may be made.
                timerRunning = false;
                textView.setText("Resend OTP");
            }
        }.start();
    }

    /** Starts the count down again from millis (after an OTP was sent again). */
    public void restartTimer(long millis) {
        // Behaves the same as startTimer, including cancelling any running countdown.
        startTimer(millis);
    }

    public boolean isTimerRunning() {
        return timerRunning;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending ticks so the timer does not keep updating a view that is off screen;
        // timerRunning keeps its value.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
    public String getText() {
        // No null check, so init must already have found the text view.
        return textView.getText().toString();
    }

    public void setTypeFaceType(int typeFace) {
        // Chooses the font from the integer at styleable index 6 in the stored attributes. Values
        // 1 to 5 select one of five string resources, and any other value, including 0 when
        // absent, selects a sixth.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTimerTextView);
        int style = typedArray.getInteger(6, 0);
        String fontId;
        switch (style) {
            case 1:
                fontId = this.getResources().getString(2132017153);
                break;
            case 2:
                fontId = this.getResources().getString(2132017154);
                break;
            case 3:
                fontId = this.getResources().getString(2132017155);
                break;
            case 4:
                fontId = this.getResources().getString(2132017156);
                break;
            case 5:
                fontId = this.getResources().getString(2132017231);
                break;
            default:
                fontId = this.getResources().getString(2132017232);
                break;
        }

        // Example: a resource holding the name N gives the asset path fonts/N.ttf; a missing asset
        // makes createFromAsset throw.
        String fontName = "fonts/" + fontId + ".ttf";
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        textView.setTypeface(typeface);

        typedArray.recycle();
    }
}
