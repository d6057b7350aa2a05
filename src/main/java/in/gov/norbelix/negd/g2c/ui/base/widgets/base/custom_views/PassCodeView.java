package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * MPIN entry: a row of dots, one per digit (filled as digits are typed), over a number keypad with
 * an erase key. When maxLength digits are in (4, or the layout's android:maxLength), the filled listener gets the pass code.
 */
public class PassCodeView extends LinearLayout {
    /** "\u232b" is the erase key. */
    public static final String KEY_ERASE = "\u232b";

    public String input = "";
    public int maxLength = 4;
    public final LinearLayout maskRow;
    public OnFilledListener onFilledListener;

    public interface OnFilledListener {
        void onFilled(String passCode);
    }

    public PassCodeView(Context context) {
        this(context, null);
    }

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", maxLength);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        maskRow = new LinearLayout(context);
        maskRow.setOrientation(HORIZONTAL);
        maskRow.setGravity(Gravity.CENTER);
        addView(maskRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", KEY_ERASE}};
        for (String[] keyRow : keys) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (String key : keyRow) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setTextSize(24);
                keyView.setGravity(Gravity.CENTER);
                int padding = dp(14);
                keyView.setPadding(padding, padding, padding, padding);
                if (!key.isEmpty()) {
                    keyView.setContentDescription(KEY_ERASE.equals(key) ? "Erase" : key);
                    keyView.setOnClickListener(v -> onKey(key));
                }
                row.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateMask(this, 0);
    }

    public String getPassCodeText() {
        return input;
    }

    public void setOnFilledListener(OnFilledListener listener) {
        this.onFilledListener = listener;
    }

    /** Clears the digits typed so far. */
    public void reset() {
        input = "";
        updateMask(this, 0);
    }

    /**
     * Applies one key press: the erase key drops the last digit, any other key is appended up to
     * maxLength; reaching maxLength calls the filled listener.
     */
    public void onKey(String key) {
        if (KEY_ERASE.equals(key)) {
            if (input.length() > 0) {
                input = input.substring(0, input.length() - 1);
            }
        } else if (input.length() < maxLength) {
            input = input + key;
        }
        updateMask(this, input.length());
        if (input.length() == maxLength && onFilledListener != null) {
            onFilledListener.onFilled(input);
        }
    }

    /** Redraws the dots so that the first filledCount are filled. */
    public static void updateMask(PassCodeView view, int filledCount) {
        view.maskRow.removeAllViews();
        int size = view.dp(14);
        for (int i = 0; i < view.maxLength; i++) {
            View dot = new View(view.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(view.dp(1), Color.parseColor("#007AFF"));
            shape.setColor(i < filledCount ? Color.parseColor("#007AFF") : Color.TRANSPARENT);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            view.maskRow.addView(dot, params);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
