/*
 * Wraps an AppCompatCheckBox from the custom_checkbox_view layout and sets up its label from XML:
 * text, size in pixels, alignment, text style and an asset font. The constructors save the context
 * and attribute set before calling applyAttributes, because both it and setTypeFaceType read them.
 * The font is loaded only when the typeface attribute appears in XML; otherwise the check box
 * keeps the font from its layout. Check changes go to a CheckBoxCheckedListener built with this
 * view.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.customviews.CheckBoxCheckedListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomCheckBox extends BaseView {

    /**
     * 0 is the textStyle value for normal, used when the XML sets no textStyle.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    public AppCompatCheckBox checkBox;
    public final Context context4;
    public final AttributeSet attrs;

    public CustomCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context4 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context4 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public final void applyAttributes() {

        TypedArray attr = context4.obtainStyledAttributes(attrs, R.styleable.CustomCheckBoxView);

        CharSequence text = attr.getText(R.styleable.CustomCheckBoxView_android_text);
        // Defaults to 10 px. It is applied with COMPLEX_UNIT_PX, so the pixel value from
        // getDimension is not scaled again.
        float textSize = attr.getDimension(R.styleable.CustomCheckBoxView_android_textSize, 10);
        int style = attr.getInteger(R.styleable.CustomCheckBoxView_android_textStyle, DEFAULT_STYLE);
        // 2 is View.TEXT_ALIGNMENT_TEXT_START, used when no textAlignment is given.
        int textAlignment = attr.getInteger(R.styleable.CustomCheckBoxView_android_textAlignment, 2);

        checkBox.setText(text);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        checkBox.setTextAlignment(textAlignment);

        int attributeCount = attr.getIndexCount();
        // The style read above is passed along with the font. For example, textStyle bold with
        // typeface 3 gives the book font drawn bold.
        for (int i = 0; i < attributeCount; i++) {
            int attrValue = attr.getIndex(i);
            if (attrValue == R.styleable.CustomCheckBoxView_typeface) {
                int type = attr.getInt(attrValue, 0);
                setTypeFaceType(type, style);
            }
        }

        // Registered after the label and font are set up, so only later changes reach the
        // listener.
        checkBox.setOnCheckedChangeListener(new CheckBoxCheckedListener(this));
        attr.recycle();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_checkbox_view;
    }

    @Override
    public void init(View view) {
        checkBox = findViewById(R.id.checkbox);
    }

    public void setText(String text) {
        checkBox.setText(text);
    }

    /**
     * Reports through the listener attached in applyAttributes, but only when the state actually
     * changes.
     */
    public void setChecked(boolean check) {
        checkBox.setChecked(check);
    }

    // Picks the font asset from the typeface attribute and applies it with the given style.
    public void setTypeFaceType(int typeOfFont, int style) {
        TypedArray attr = context4.obtainStyledAttributes(attrs, R.styleable.CustomCheckBoxView);
        int styleValue = attr.getInteger(R.styleable.CustomCheckBoxView_typeface, 0);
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
        Typeface myTypeface = Typeface.createFromAsset(context4.getAssets(), "fonts/" + myFont + ".ttf");
        // The two-argument setTypeface applies the style on top of the loaded face, faking bold or
        // italic if the font file has no such variant.
        checkBox.setTypeface(myTypeface, style);
        attr.recycle();
    }
}
