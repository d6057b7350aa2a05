/*
 * Builds a labelled text field from one inflated layout: a title, an edit text, an error line and
 * a clear button. init looks these up, and initAttributes then configures them from the
 * CustomEditTextView styled attributes. Each constructor stores the context and attribute set
 * before calling initAttributes, and setTypeFaceType reads that attribute set again later.
 * initAttributes writes to the child views straight away, so init must have assigned them by the
 * time the super constructor returns. After creation, the setters and getters act directly on
 * those children, and typing and clear taps go to listener objects that are given this whole view.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.customviews.EditTextWatcher2;
import app.customviews.ClearClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomEditTextViewNew extends BaseView {

    /**
     * Kept so that setTypeFaceType can obtain styled attributes and font assets after
     * construction.
     */
    public final Context context;

    /**
     * The attribute set from inflation; setTypeFaceType reads it again to choose the font style.
     */
    public final AttributeSet attributeSet;

    /**
     * Compound drawables read from the attributes, kept in fields so that showHideDrawable can put
     * the same four back after removing them.
     */
    public Drawable topDrawableId, startDrawableId, bottomDrawableId, endDrawableId;
    public AppCompatTextView titleView, errorView;
    public AppCompatEditText editText;
    public AppCompatButton clearButton;
    public boolean errorHidden = true;

    public CustomEditTextViewNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    public CustomEditTextViewNew(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        // Layout resource for the base view to inflate; it must contain the four ids that init
        // looks up.
        return 2131558560;
    }

    @Override
    public void init(View view) {
        // Each cast assumes the widget in the layout is this AppCompat type; any other widget type
        // throws ClassCastException here.
        titleView = (AppCompatTextView) findViewById(R.id.custom_edittext_view_title_text);
        editText = (AppCompatEditText) findViewById(R.id.custom_edittext_view_edit_text);
        errorView = (AppCompatTextView) findViewById(R.id.custom_edittext_view_error_text);
        clearButton = (AppCompatButton) findViewById(R.id.custom_edittext_view_cancel_button);
    }

    public final void initAttributes() {
        // Every value below is read by its position in the CustomEditTextView styleable; the array
        // is recycled only at the end, because the loop below still reads from it.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);

        int textSize = (int) typedArray.getDimension(1, 22);
        int textColor = typedArray.getColor(2, context.getResources().getColor(android.R.color.black));
        CharSequence hint = typedArray.getText(8);
        // Defaults to 0 when absent; no length filter is installed from this read, only when the
        // loop below meets the attribute.
        int maxLength = typedArray.getInt(10, 0);
        int imeOpt = typedArray.getInt(15, 0);
        // A missing drawable is null and leaves that side empty.
        startDrawableId = typedArray.getDrawable(17);
        endDrawableId = typedArray.getDrawable(18);
        topDrawableId = typedArray.getDrawable(11);
        bottomDrawableId = typedArray.getDrawable(12);
        int drawablePadding = typedArray.getDimensionPixelSize(13, 0);
        String text = typedArray.getString(7);
        // Each flag defaults to true, so a flag left out keeps the edit text clickable, focusable,
        // enabled and showing its cursor.
        boolean isFocusable = typedArray.getBoolean(4, true);
        boolean isCLickable = typedArray.getBoolean(6, true);
        boolean isFocusableTouch = typedArray.getBoolean(5, true);
        boolean isEnabled = typedArray.getBoolean(0, true);
        boolean isCursor = typedArray.getBoolean(9, true);

        // An end drawable switches the title to a fixed asset font, a size of 12 (scaled pixels,
        // the default unit of setTextSize) and a fixed colour; without an end drawable, the title
        // keeps the layout's styling.
        if (endDrawableId != null) {
            String fontName = "fonts/DMSans-Medium.ttf";
            // Typeface.createFromAsset throws a RuntimeException if the asset is missing, which
            // fails the creation of the view.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
            titleView.setTypeface(typeface);
            titleView.setTextSize(12);
            titleView.setTextColor(Color.parseColor("#5f6368"));
        }


        // The relative order is start, top, end, bottom, so the start and end drawables follow the
        // layout direction and swap sides in right-to-left layouts.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableId, topDrawableId, endDrawableId, bottomDrawableId);
        editText.setCompoundDrawablePadding(drawablePadding);
        editText.setText(text);
        setClickableEditText(isCLickable);
        setFocusableEditText(isFocusable);
        setFocusableInTouchModeEditText(isFocusableTouch);
        setEnabledEditText(isEnabled);
        setCursorEditText(isCursor);

        // getIndexCount counts only the attributes that carry a value, so each case below runs
        // only when the layout sets that attribute.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 10:
                    maxLength = typedArray.getInt(10, 0);
                    // setFilters replaces any earlier filters. Example: a maxLength of 10 allows
                    // at most 10 characters to be typed or pasted.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    break;
                case 21:
                    // setEditTextTitle ignores a blank title, so the layout's own title stays.
                    setEditTextTitle(typedArray.getString(attr));
                    break;

                case 14:
                    int inputType = typedArray.getInt(attr, 0);
                    editText.setInputType(inputType);
                    // Applies the font once the input type has been set.
                    setTypeFaceType(1);
                    break;

                case 22:
                    setTypeFaceType(typedArray.getInt(attr, 0));
                    break;

                case 19:
                    // An error given in XML shows the error line as soon as the view is created;
                    // an empty one hides it.
                    setEditTextError(typedArray.getString(attr));
                    break;
            }
        }

        // The hint and IME options are applied after the loop, whatever order the attributes come
        // in.
        editText.setHint(hint);
        editText.setImeOptions(imeOpt);
        // The watcher and the clear listener are both given this view; each is attached once per
        // construction.
        editText.addTextChangedListener(new EditTextWatcher2(this));
        onSetClearClick();

        typedArray.recycle();
    }

    /**
     * The font comes from the integer at styleable index 22 in the stored attributes. Values 1 to
     * 5 select one of five string resources; any other value, including an absent attribute read
     * as 0, selects a sixth.
     */
    public void setTypeFaceType(int type) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);
        int style = typedArray.getInteger(22, 0);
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

        // Example: if the chosen string resource holds the name N, the asset path is fonts/N.ttf.
        String fontName = "fonts/" + fontId + ".ttf";
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        editText.setTypeface(typeface);
        typedArray.recycle();
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setMaxLength(int length) {
        // Replaces every existing input filter with this single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    public void showHideDrawable(boolean isShown) {
        if (isShown) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableId, topDrawableId, endDrawableId, bottomDrawableId);
        } else {
            // Zero resource ids clear all four sides; the stored drawables stay in their fields,
            // so a later call with true restores them.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Returns the trimmed content, or an empty string when the edit text or its text is null, so
     * callers never see leading or trailing spaces.
     */
    public String getEditText() {
        if (editText != null && editText.getText() != null) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    public AppCompatEditText getEditView() {
        return editText;
    }

    /**
     * A null or empty value passed to setEditTextError only hides the error line and keeps its old
     * text, so this can still return that text; clearData empties it.
     */
    public String getErrorText() {
        if (errorView != null && errorView.getText() != null) {
            return errorView.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void showClearButton(boolean isShown) {
    }

    public void onSetClearClick() {
        // Replaces any click listener the clear button already had.
        clearButton.setOnClickListener(new ClearClickListener(this));
    }

    public void setClickableEditText(boolean isClickable) {
        editText.setClickable(isClickable);
    }

    public void setFocusableEditText(boolean isFocusable) {
        editText.setFocusable(isFocusable);
    }

    public void setFocusableInTouchModeEditText(boolean isFocusableTouch) {
        editText.setFocusableInTouchMode(isFocusableTouch);
    }

    public void setEnabledEditText(boolean isEnabled) {
        editText.setEnabled(isEnabled);
    }

    public void setCursorEditText(boolean isCursor) {
        editText.setCursorVisible(isCursor);
    }

    public void setEditTextTitle(String title) {
        if (title != null && !title.isEmpty())
            titleView.setText(title);
    }

    /**
     * Non-empty text shows the error line with that text; null or empty only hides the line.
     */
    public void setEditTextError(String error) {
        if (error != null && !error.isEmpty()) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(error);
        } else {
            errorView.setVisibility(GONE);
        }
    }

    /**
     * Hides and empties the error line, so getErrorText returns an empty string afterwards.
     */
    public void clearData() {
        errorView.setVisibility(GONE);
        errorView.setText("");
    }

    public void setErrorHide(boolean hide) {
        errorHidden = hide;
    }

    public void setErrorTextColor(String hexCode) {
        // An empty string is skipped. A null hexCode fails at length(), and text that
        // Color.parseColor cannot read, for example anything not in a form such as #RRGGBB, throws
        // IllegalArgumentException.
        if (hexCode.length() > 0)
            errorView.setTextColor(Color.parseColor(hexCode));
    }

    public void setBackgroundEditText(Drawable drawable) {
        editText.setBackground(drawable);
    }

    public String getTitle() {
        // Unlike getEditText, this has no null check, so init must already have found titleView.
        return titleView.getText().toString().trim();
    }
}
