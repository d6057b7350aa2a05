/*
 * Builds a compound input widget with a title label, an edit field, an error label and a clear
 * button, which init finds by id inside the layout BaseView inflates. On construction,
 * initAttributes reads the CustomEditTextView styled attributes from the layout XML and applies
 * drawables, initial text, focus flags and cursor flags. It then applies only the attributes the
 * layout declares: length limit, input type, error text, title and typeface. After that it sets
 * the hint and IME options, attaches a ForgetMpinTextWatcher and a ForgetMpinClearListener that
 * both receive this widget, and recycles the attribute array. Callers change the field, error
 * label and font afterwards through the public setters.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.customviews.ForgetMpinClearListener;
import app.customviews.ForgetMpinTextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomEditTextViewForgetMpin extends BaseView {
    public AppCompatButton clearButton;
    /**
     * Kept with attributeSet so setTypeFaceType can obtain the styled attributes again long after
     * construction.
     */
    public final Context viewContext;
    /**
     * The four drawables live in fields so showHideDrawable can restore the ones read from the
     * layout after clearing them.
     */
    public Drawable endDrawable;
    public AppCompatEditText editText;
    public AppCompatTextView errorView;
    /**
     * Starts true; setErrorHide is the only method here that changes it.
     */
    public boolean errorHidden = true;
    public Drawable startDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;
    public AppCompatTextView titleView;
    public final AttributeSet attributeSet;


    /**
     * Both fields are assigned before initAttributes runs, because initAttributes reads them; the
     * superclass constructor runs before either.
     */
    public CustomEditTextViewForgetMpin(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;
        attributeSet = attrs;
        initAttributes();
    }

    public CustomEditTextViewForgetMpin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewContext = context;
        attributeSet = attrs;

        initAttributes();
    }

    /**
     * Calls methods on titleView, editText and clearButton, so init must already have assigned
     * them or a NullPointerException follows. Numeric arguments are positions in the
     * CustomEditTextView styleable. The defaults apply when an attribute is absent, so a bare
     * layout gives a clickable, focusable, enabled field with a visible cursor.
     */
    public final void initAttributes() {
        TypedArray attributes = viewContext.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);
        float textSize = attributes.getDimension(1, 22);
        int textColor = attributes.getColor(2, viewContext.getResources().getColor(android.R.color.black));
        CharSequence text = attributes.getText(8);
        int maxLength = attributes.getInt(10, 0);
        int imeOptions = attributes.getInt(15, 0);
        startDrawable  = attributes.getDrawable(17);
        endDrawable  = attributes.getDrawable(18);
        topDrawable  = attributes.getDrawable(11);
        bottomDrawable  = attributes.getDrawable(12);
        int drawablePadding = attributes.getDimensionPixelSize(13,0);
        String editValue = attributes.getString(7);
        boolean focusableEditText = attributes.getBoolean(4, true);
        boolean clickableEditText = attributes.getBoolean(6, true);
        boolean focusableInTouchModeEditText = attributes.getBoolean(5, true);
        boolean enabledEditText = attributes.getBoolean(0, true);
        boolean cursorVisibleEditText = attributes.getBoolean(9,true);

        // The title is restyled only when an end drawable is declared: DMSans-Medium from assets,
        // size 12 in the default scaled-pixel unit, and a fixed grey. createFromAsset throws if
        // the font file is absent.
        if(endDrawable != null){
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/DMSans-Medium.ttf");
            titleView.setTypeface(customFont);
            titleView.setTextSize(12);
            titleView.setTextColor(Color.parseColor("#5f6368"));
        }

        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable,topDrawable,endDrawable,bottomDrawable);
        editText.setCompoundDrawablePadding(drawablePadding);
        // The initial value goes in before the text watcher is attached at the end, so it does not
        // reach the watcher.
        editText.setText(editValue);
        setClickableEditText(clickableEditText);
        setFocusableEditText(focusableEditText);
        setFocusableInTouchModeEditText(focusableInTouchModeEditText);
        setEnabledEditText(enabledEditText);
        setCursorEditText(cursorVisibleEditText);

        // getIndexCount and getIndex cover only the attributes the layout declares, so each case
        // runs only for an attribute that is present. For example, with no max length declared, no
        // LengthFilter is installed.
        for (int i = 0; i < attributes.getIndexCount(); ++i) {
            int attr = attributes.getIndex(i);
            switch (attr) {
                case 10: // max length
                    maxLength = attributes.getInt(10, 0);
                    // Replaces every existing filter on the field; a declared maximum of 0 rejects
                    // every character.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    break;
                case 14: // input type
                    int editInputType = attributes.getInt(attr, 0);
                    editText.setInputType(editInputType);
                    // The font is applied after the input type; setTypeFaceType takes it from the
                    // declared typeface attribute, so with none declared the default font resource
                    // is loaded.
                    setTypeFaceType(1);
                    break;
                case 19: // error text
                    setEditTextError(attributes.getString(attr));
                    break;
                case 21: // title
                    setEditTextTitle(attributes.getString(attr));
                    break;
                case 22: // typeface
                    setTypeFaceType(attributes.getInt(attr, 0));
                    break;
            }
        }

        editText.setHint(text);
        editText.setImeOptions(imeOptions);

        // Attached after setText so the initial value set above produces no watcher callback; the
        // watcher receives this widget.
        editText.addTextChangedListener(new ForgetMpinTextWatcher(this));
        onSetClearClick();


        // The array must be recycled exactly once, so no attribute may be read after this line.
        attributes.recycle();
    }

    /**
     * False removes all four compound drawables by passing resource id 0. True restores only those
     * captured in initAttributes, so drawables set on editText elsewhere come back as the layout
     * values.
     */
    public void showHideDrawable(boolean isVisible){
        if(isVisible){
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable,topDrawable,endDrawable,bottomDrawable);
        }else{
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
    }

    public void showClearButton(boolean isVisible){

    }

    /**
     * Hides and also empties the error label, while setEditTextError with an empty message only
     * hides it.
     */
    public void clearData() {
        errorView.setVisibility(GONE);
        errorView.setText("");
    }

    /**
     * Returns the trimmed input, or an empty string when the view or its text is null; " 1234 "
     * becomes "1234".
     */
    public String getEditText() {
        if (editText != null && editText.getText() != null)
            return editText.getText().toString().trim();
        else return "";
    }

    public AppCompatEditText getEditView() {
        return editText;
    }

    public String getErrorText() {
        if (errorView != null && errorView.getText() != null)
            return errorView.getText().toString().trim();
        else return "";
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return 2131558558;
    }

    /**
     * Has no null guard, unlike getEditText, so init must have assigned titleView.
     */
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    @Override
    public void init(View view) {
        // Searches this widget's own children rather than the passed view, so each id must exist
        // in the inflated layout.
        titleView = (AppCompatTextView)findViewById(R.id.edit_text_title);
        editText = (AppCompatEditText)findViewById(R.id.edit_text_name);
        errorView = (AppCompatTextView)findViewById(R.id.error_text_name);
        clearButton = findViewById(R.id.clearButton);
    }

    public void onSetClearClick() {
        clearButton.setOnClickListener(new ForgetMpinClearListener(this));
    }

    public void setBackgroundEditText(Drawable backgroundEditText) {
        editText.setBackground(backgroundEditText);
    }

    public void setClickableEditText(boolean isEnabled) {
        editText.setClickable(isEnabled);
    }

    public void setCursorEditText(boolean isVisible) {
        editText.setCursorVisible(isVisible);
    }

    public void setEditText(String value) {
        editText.setText(value);
    }

    /**
     * A null or empty message hides the label but leaves its old text in place.
     */
    public void setEditTextError(String message) {
        if (message != null && !message.isEmpty()) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(message);
        } else errorView.setVisibility(GONE);
    }

    /**
     * A null or empty title is ignored and the current title stays.
     */
    public void setEditTextTitle(String title) {
        if (title != null && !title.isEmpty())
            titleView.setText(title);
    }

    public void setEnabledEditText(boolean isEnabled) {
        editText.setEnabled(isEnabled);
    }

    public void setErrorHide(boolean errorHidden) {
        this.errorHidden = errorHidden;
    }

    /**
     * An empty string changes nothing. A null value throws NullPointerException on length(), and
     * text parseColor cannot read throws IllegalArgumentException; "#RRGGBB" and "#AARRGGBB" forms
     * are accepted.
     */
    public void setErrorTextColor(String hex_value) {
        if (hex_value.length() > 0) {
            errorView.setTextColor(Color.parseColor(hex_value));
        }
    }

    public void setFocusableEditText(boolean isFocusable) {
        editText.setFocusable(isFocusable);
    }

    public void setFocusableInTouchModeEditText(boolean isFocusableInTouchMode) {
        editText.setFocusableInTouchMode(isFocusableInTouchMode);
    }

    public void setHintText(String value) {
        editText.setHint(value);
    }

    /** Digits only, with the numeric keyboard. */
    public void setNumericDataType() {
        // Replaces the whole input type, so any flags set earlier from the input type attribute
        // are dropped.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** Lets the text wrap over several lines. */
    public void setMultiLine() {
        editText.setSingleLine(false);
    }

    /** A free-text box: several lines, the cursor at the top, Enter starting a new line. */
    public void setMultiLineEditText() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMinLines(3);
        editText.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * Replaces all filters with this single limit; with maxLength 4, a fifth typed character is
     * dropped.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Picks the font from the typeface attribute (position 22, default 0), re-read from the stored
     * AttributeSet. Values 1 to 5 each map to their own string resource; any other value,
     * including an absent attribute, takes the default branch.
     */
    public void setTypeFaceType(int typeFaceType) {
        TypedArray attributes = viewContext.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);
        int fontType = attributes.getInteger(22, 0);

        // font name string resource chosen by the typeface attribute
        int resourceId;
        switch (fontType) {
            case 1:
                resourceId = 2132017153;
                break;
            case 2:
                resourceId = 2132017154;
                break;
            case 3:
                resourceId = 2132017155;
                break;
            case 4:
                resourceId = 2132017156;
                break;
            case 5:
                resourceId = 2132017231;
                break;
            default:
                resourceId = 2132017232;
        }

        // The string resource holds a bare font name; a name N loads the asset fonts/N.ttf. The
        // attribute array is recycled only after this succeeds.
        String fontFamily = getResources().getString(resourceId);
        String url = "fonts/" + fontFamily + ".ttf";
        Typeface customFont = Typeface.createFromAsset(viewContext.getAssets(), url);
        editText.setTypeface(customFont);
        attributes.recycle();
    }
}
