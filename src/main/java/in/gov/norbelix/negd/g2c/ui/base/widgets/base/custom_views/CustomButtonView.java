/*
 * Wraps an AppCompatButton from the custom_button_view layout and styles it from XML attributes:
 * text, text color, text size and a font loaded from the app's assets. The constructors store the
 * context and attribute set, then call applyAttributes, which reads them. setTypeFaceType reads
 * the same attribute set again each time it runs, so both fields must be in place first. Clicks on
 * the inner button go to a ButtonClickListener built with this view, and setOnClickListener only
 * records the listener in clickListener.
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
import androidx.appcompat.widget.AppCompatButton;

import app.customviews.ButtonClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomButtonView extends BaseView {

    public AppCompatButton button;
    public OnClickListener clickListener;
    public final Context context3;
    public final AttributeSet attrs;

    public CustomButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context3 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context3 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public final void applyAttributes() {

        // Runs after init has found button; every button call below would throw a
        // NullPointerException otherwise.
        TypedArray attr = context3.obtainStyledAttributes(attrs, R.styleable.CustomButtonView);

        CharSequence text = attr.getText(R.styleable.CustomButtonView_android_text);
        // getDimension returns pixels, and the size is applied with COMPLEX_UNIT_PX so it is not
        // scaled a second time. With no textSize attribute the default is 12 px, not 12 sp.
        float textSize = attr.getDimension(R.styleable.CustomButtonView_android_textSize, 12);
        // Falls back to white when the XML gives no textColor.
        int textColor = attr.getColor(R.styleable.CustomButtonView_android_textColor, this.context3.getResources().getColor(android.R.color.white));

        button.setText(text);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setOnClickListener(new ButtonClickListener(this));
        // Medium is applied first so the button has a font even when the typeface attribute is
        // absent; the loop below may then replace it.
        setTypeFaceType(1);

        int attributeCount = attr.getIndexCount();
        // Only attributes actually set in XML are visited. For example, typeface=4 calls
        // setTypeFaceType(4) and the button ends up with the bold font.
        for (int i = 0; i < attributeCount; i++) {
            int attrValue = attr.getIndex(i);
            if (attrValue == R.styleable.CustomButtonView_typeface) {
                int type = attr.getInt(attrValue, 0);
                setTypeFaceType(type);
            }
        }

        attr.recycle();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_button_view;
    }

    @Override
    public void init(View view) {
        button = findViewById(R.id.button);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setText(String text) {
        button.setText(text);
    }

    /**
     * A null typeface falls back to type 1, the medium font, rather than keeping the current one.
     */
    public void setCustomTypeFace(Typeface typeFace) {
        if (typeFace != null)
            button.setTypeface(typeFace);
        else setTypeFaceType(1);
    }

    // Picks the font asset from the given font type and applies it to the button.
    public void setTypeFaceType(int typeOfFont) {
        TypedArray attr = context3.obtainStyledAttributes(attrs, R.styleable.CustomButtonView);
        int styleValue = attr.getInteger(5, 0);
        int fontResId;
        // Types 1 to 5 map to medium, regular, book, bold and semibold; any other value, 0
        // included, uses medium.
        switch (typeOfFont) {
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
                fontResId = R.string.font_raidsans_medium;
                break;
        }

        String myFont = getResources().getString(fontResId);
        // The string resource gives the asset's base name, so the file loaded is fonts/<name>.ttf.
        // createFromAsset throws a RuntimeException if that file is not in the assets.
        Typeface myTypeface = Typeface.createFromAsset(context3.getAssets(), "fonts/" + myFont + ".ttf");
        button.setTypeface(myTypeface);
        attr.recycle();
    }
}
