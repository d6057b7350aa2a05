/*
 * Builds a labelled text field from the custom_new_edittext layout: a title line, an
 * AppCompatEditText, an error line and a clear button. Each constructor stores the context and
 * attribute set, then calls applyAttributes. It reads every XML attribute once, configures the
 * edit text, handles the optional attributes in a loop, and finally attaches an EditTextWatcher
 * and an EditTextClearListener, both built with this view. init must have found the four child
 * views first, since applyAttributes uses them without null checks. After setup, callers read the
 * trimmed entry and error text and change hint, length, input type and error state through the
 * public setters.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.customviews.EditTextWatcher;
import app.customviews.EditTextClearListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomEditTextView extends BaseView {

    /**
     * The four child views are filled in by init and stay null until it runs.
     */
    public AppCompatEditText editText;
    public AppCompatTextView errorView;
    public AppCompatTextView titleView;
    public AppCompatButton clearButton;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;
    public final Context context6;
    public final AttributeSet attrs;
    public boolean errorHidden = true;

    /** A field made in code (a form built at run time): the attributes' defaults. */
    public CustomEditTextView(@NonNull Context context) {
        // applyAttributes still runs, so a field built in code gets the same watcher and clear
        // listener as one built from XML.
        this(context, null);
    }

    public CustomEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context6 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context6 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    /**
     * Needs the final fields context6 and attrs, so it is called only after the constructors
     * assign them.
     */
    public final void applyAttributes() {
        int textColor;
        float textSize;

        TypedArray attr = context6.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
        textSize = attr.getDimension(R.styleable.CustomEditTextView_android_textSize, 22);
        textColor = attr.getColor(R.styleable.CustomEditTextView_android_textColor, this.context6.getResources().getColor(android.R.color.black));
        CharSequence text = attr.getText(R.styleable.CustomEditTextView_android_hint);
        int maxLength = attr.getInt(R.styleable.CustomEditTextView_android_maxLength, 0);
        int imeOption = attr.getInt(R.styleable.CustomEditTextView_android_imeOptions, EditorInfo.IME_NULL);
        // The drawables are kept in fields so that showHideDrawable can put them back after
        // clearing them.
        leftDrawable = attr.getDrawable(R.styleable.CustomEditTextView_android_drawableStart);
        rightDrawable = attr.getDrawable(R.styleable.CustomEditTextView_android_drawableEnd);
        topDrawable = attr.getDrawable(R.styleable.CustomEditTextView_android_drawableTop);
        bottomDrawable = attr.getDrawable(R.styleable.CustomEditTextView_android_drawableBottom);
        int padding = attr.getDimensionPixelSize(R.styleable.CustomEditTextView_android_drawablePadding, 0);
        String editTextText = attr.getString(R.styleable.CustomEditTextView_android_text);
        // All five flags default to true, so a field with none of them set is an ordinary
        // editable, focusable input.
        boolean isFocusable = attr.getBoolean(R.styleable.CustomEditTextView_editTextFocusable, true);
        boolean isClickable = attr.getBoolean(R.styleable.CustomEditTextView_editTextClickable, true);
        boolean isFocusableTouch = attr.getBoolean(R.styleable.CustomEditTextView_editTextFocusableTouch, true);
        boolean isEnabled = attr.getBoolean(R.styleable.CustomEditTextView_editTextEnable, true);
        boolean cursorVisible = attr.getBoolean(R.styleable.CustomEditTextView_editTextCursorVisible, true);

        // When an end drawable is present the title gets a fixed look: the DMSans-Medium asset
        // font, 12 sp (the one-argument setTextSize uses sp) and a gray color.
        if (rightDrawable != null) {
            Typeface myTypeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/DMSans-Medium.ttf");
            titleView.setTypeface(myTypeface);
            titleView.setTextSize(12);
            titleView.setTextColor(Color.parseColor("#5f6368"));
        }

        // Placement is relative, with arguments in the order start, top, end, bottom. The start
        // drawable sits on the left in left-to-right layouts and on the right in right-to-left
        // ones; a null leaves that side empty.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        editText.setCompoundDrawablePadding(padding);

        // Set before the text watcher is added below, so the XML text does not trigger it.
        editText.setText(editTextText);

        setClickableEditText(isClickable);
        setFocusableEditText(isFocusable);
        setFocusableInTouchModeEditText(isFocusableTouch);
        setEnabledEditText(isEnabled);
        setCursorEditText(cursorVisible);

        int attributeCount = attr.getIndexCount();
        // Only attributes present in XML are visited, in the order getIndex returns them; absent
        // ones keep the state set above.
        for (int i = 0; i < attributeCount; i++) {
            int attrValue = attr.getIndex(i);
            switch (attrValue) {
                case R.styleable.CustomEditTextView_typeface:
                    int type = attr.getInt(attrValue, 0);
                    setTypeFaceType(type);
                    break;
                // setInputType can replace the typeface (password types switch to monospace), so
                // the font is applied again right after. setTypeFaceType picks the font from the
                // typeface attribute, so this restores the XML font.
                case R.styleable.CustomEditTextView_android_inputType:
                    int inputType = attr.getInt(attrValue, 0);
                    editText.setInputType(inputType);
                    setTypeFaceType(1);
                    break;
                // A LengthFilter replaces any filters already on the field. maxLength=10 stops
                // input at 10 characters, and 0 blocks all typing.
                case R.styleable.CustomEditTextView_android_maxLength:
                    int maxLengthi = attr.getInt(R.styleable.CustomEditTextView_android_maxLength, 0);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthi)});
                    break;
                case R.styleable.CustomEditTextView_errorHint:
                    setEditTextError(attr.getString(attrValue));
                    break;
                case R.styleable.CustomEditTextView_editTextTitle:
                    setEditTextTitle(attr.getString(attrValue));
                    break;
                // Goes to the inner edit text, so accessibility services announce it on the input
                // itself rather than on this wrapper.
                case R.styleable.CustomEditTextView_contentDescription:
                    setEditTextContentDescription(attr.getString(attrValue));
                    break;
            }
        }

        editText.setHint(text);
        editText.setImeOptions(imeOption);
        // Added only after all initial text is set, so the watcher sees user edits and later
        // setEditText calls, not the XML text.
        editText.addTextChangedListener(new EditTextWatcher(this));
        onSetClearClick();
        attr.recycle();
    }

    /**
     * Hides the error line and empties it, so getErrorText afterwards returns "".
     */
    public void clearData() {
        errorView.setVisibility(GONE);
        errorView.setText("");
    }

    public void setErrorHide(boolean stateHide){
        this.errorHidden = stateHide;
    }

    /**
     * A null or empty title leaves the text from the layout in place.
     */
    public void setEditTextTitle(String titleText) {
        if (titleText != null) {
            if (!titleText.isEmpty()) {
                titleView.setText(titleText);
            }
        }
    }

    /**
     * Non-empty text shows the error line; null or empty hides it with GONE, which also frees its
     * space in the layout. Hiding does not clear the old text, so getErrorText still returns it
     * until clearData runs.
     */
    public void setEditTextError(String errorText) {
        if (errorText != null) {
            if (!errorText.isEmpty()) {
                errorView.setVisibility(VISIBLE);
                errorView.setText(errorText);
            } else {
                errorView.setVisibility(GONE);
            }
        } else {
            errorView.setVisibility(GONE);
        }
    }

    public void setEditTextContentDescription(String contentDescription) {
        editText.setContentDescription(contentDescription);
    }

    /**
     * Returns the trimmed text of the error line. Returns "" when the view or its text is null.
     */
    public String getErrorText() {
        String errStr = "";
        if (errorView != null) {
            if (errorView.getText() != null) {
                errStr = errorView.getText().toString().trim();
            }
        }
        return errStr;
    }

    /**
     * Color.parseColor takes forms such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException on an unknown string. An empty string is ignored, and null throws
     * on length().
     */
    public void setErrorTextColor(String errorColor) {
        if (errorColor.length() > 0) {
            errorView.setTextColor(Color.parseColor(errorColor));
        }
    }

    /**
     * Trimmed; unlike getErrorText, it has no guard for a null view.
     */
    public String getTitle() {
        return titleView.getText().toString().trim();
    }

    /**
     * Returns the entry trimmed, so "  98765 " becomes "98765". Returns "" if the view or its text
     * is null.
     */
    public String getEditText() {
        String editStr = "";
        if (editText != null) {
            if (editText.getText() != null) {
                editStr = editText.getText().toString().trim();
            }
        }
        return editStr;
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setHintText(String hintText) {
        editText.setHint(hintText);
    }

    /** Digits only, with the numeric keyboard. */
    public void setNumericDataType() {
        // TYPE_CLASS_NUMBER alone allows no sign or decimal point, and it replaces any earlier
        // input type. Unlike the inputType attribute path, the font is not reapplied afterwards.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Replaces every existing input filter with one LengthFilter, the same way the maxLength
     * attribute does.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void showClearButton(boolean show) {
    }

    // Picks the font asset from the typeface attribute and applies it to the edit text.
    public void setTypeFaceType(int typeOfFont){
        TypedArray attr = context6.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
        int styleValue = attr.getInteger(R.styleable.CustomEditTextView_typeface, 0);
        int fontResId;
        // Values 1 to 5 map to medium, regular, book, bold and semibold; any other value,
        // including 0 when the attribute is absent, takes the resource id in the default branch.
        switch (styleValue) {
            case 1:
                fontResId = R.string.font_raidsans_medium;
                break;
            case 2:
                fontResId = R.string.font_raidsans_regular;
                break;
            case 3:
                fontResId = R.string.font_raidsans_book;
                break;
            case 4:
                fontResId = R.string.font_raidsans_bold;
                break;
            case 5:
                fontResId = R.string.font_raidsans_semibold;
                break;
            default:
                fontResId = 2132017232;
                break;
        }

        String myFont = getResources().getString(fontResId);
        // The asset loaded is fonts/<string value>.ttf; createFromAsset throws a RuntimeException
        // if that file is missing.
        Typeface myTypeface = Typeface.createFromAsset(context6.getAssets(), "fonts/" + myFont + ".ttf");
        editText.setTypeface(myTypeface);
        attr.recycle();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        // The layout must contain tv_title, et_entry, tv_title_error and btn_clear. Otherwise init
        // leaves a field null and applyAttributes fails on it.
        return R.layout.custom_new_edittext;
    }

    @Override
    public void init(View view) {
        titleView = findViewById(R.id.tv_title);
        editText = findViewById(R.id.et_entry);
        errorView = findViewById(R.id.tv_title_error);
        clearButton = findViewById(R.id.btn_clear);
    }

    /**
     * Called from applyAttributes, after init has found clearButton.
     */
    public void onSetClearClick() {
        clearButton.setOnClickListener(new EditTextClearListener(this));
    }

    public AppCompatEditText getEditView() {
        return editText;
    }

    public void setBackgroundEditText(Drawable drawableRes) {
        editText.setBackground(drawableRes);
    }

    public void setClickableEditText(boolean isClickable) {
        editText.setClickable(isClickable);
    }

    public void setFocusableEditText(boolean isFocusable) {
        editText.setFocusable(isFocusable);
    }

    public void setFocusableInTouchModeEditText(boolean isFocusableInTouchMode) {
        editText.setFocusableInTouchMode(isFocusableInTouchMode);
    }

    public void setEnabledEditText(boolean isEnabled) {
        editText.setEnabled(isEnabled);
    }

    public void setCursorEditText(boolean isCursorVisible) {
        editText.setCursorVisible(isCursorVisible);
    }

    /**
     * true puts back the drawables read from XML; false removes all four, since resource id 0
     * means no drawable.
     */
    public void showHideDrawable(boolean isCursorVisible) {
        if (isCursorVisible) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
