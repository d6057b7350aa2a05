/*
 * Styles one text view from the CustomTextView styled attributes, using the same positions that
 * CustomTextView reads: text, pixel size, colour, gravity, compound drawables, maximum lines and
 * an optional asset font. Here init looks up the text view, and initAttributes, run by each
 * constructor after the super call, writes to it at once. That lookup must therefore have happened
 * by then, or the first setText fails with a NullPointerException. Later setters and getters act
 * on the same text view.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomTextViewForgetMpin extends BaseView {

    public final Context context;

    public final AttributeSet attributeSet;

    /**
     * Assigned by init and used by every other method here.
     */
    public AppCompatTextView textView;

    public CustomTextViewForgetMpin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    public CustomTextViewForgetMpin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.context = context;
        this.attributeSet = attributeSet;
        initAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return 2131558564;
    }

    @Override
    public void init(View view) {
        textView = (AppCompatTextView) findViewById(R.id.custom_text_view);
    }

    public final void initAttributes() {
        // Reads by position in the CustomTextView styleable; the array is recycled after the font
        // loop.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);

        CharSequence textAttributeValue = typedArray.getText(5);
        // getDimension returns pixels, which matches COMPLEX_UNIT_PX below; the default is 10
        // pixels.
        float textSizeAttributeValue = typedArray.getDimension(0, 10);
        int textColorAttributeValue = typedArray.getColor(2, context.getResources().getColor(android.R.color.black));
        int textGravityAttributeValue = typedArray.getInt(3, 0);
        int maxLinesAttributeValue = typedArray.getInt(6, 0);
        // The style passed to setTypeface, such as bold or italic; defaults to 0, the normal
        // style.
        int textFontTypeAttributeValue = typedArray.getInteger(1, 0);
        Drawable startDrawableId = typedArray.getDrawable(10);
        Drawable endDrawableId = typedArray.getDrawable(11);
        Drawable topDrawableId = typedArray.getDrawable(7);
        Drawable bottomDrawableId = typedArray.getDrawable(8);

        int drawablePadding = typedArray.getDimensionPixelSize(9, 0);

        textView.setText(textAttributeValue);
        textView.setTextColor(textColorAttributeValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeAttributeValue);
        textView.setGravity(textGravityAttributeValue);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawableId, topDrawableId, endDrawableId, bottomDrawableId);
        textView.setCompoundDrawablePadding(drawablePadding);

        // Zero stands for an absent attribute and leaves the layout's own line limit in place.
        if (maxLinesAttributeValue != 0) {
            textView.setMaxLines(maxLinesAttributeValue);
        }

        // Only attributes present in the layout are visited, so the asset font is set only when
        // the attribute at index 12 is given.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 12:
                    int typeFace = typedArray.getInt(attr, 0);
                    setTypeFaceType(typeFace,textFontTypeAttributeValue);
                    break;
            }
        }

        typedArray.recycle();
    }
    public void setText(String text) {
        textView.setText(text);
    }
    public void setTextSpanned(String text) {
        // HTML tags in the string become styled spans, and entities are decoded.
        textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
    }


    /**
     * Pixels, not scaled pixels. Example: 24f gives 24-pixel text, whatever the font scale.
     */
    public void setTextSize(float textSize){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTextColor(int color){
        textView.setTextColor(color);
    }

    public void setMovementMethod(MovementMethod movementMethod){
        textView.setMovementMethod(movementMethod);
    }
    /**
     * Returns the text untrimmed, or an empty string when the view or its text is null.
     */
    public String getText() {
        if (textView != null && textView.getText() != null) {
            return textView.getText().toString();
        } else {
            return "";
        }
    }
    /**
     * Chooses the font from the integer at styleable index 12 in the stored attributes. Values 1
     * to 5 map to five string resources, and anything else, including 0 when absent, maps to a
     * sixth. fontType is applied as the style on top of that face.
     */
    public void setTypeFaceType(int typeFace, int fontType) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
        int style = typedArray.getInteger(12, 0);
        String fontId;
        switch (style){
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

        // Example: a resource holding the name N gives the asset path fonts/N.ttf.
        String fontName = "fonts/"+fontId+".ttf";
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        // A style that the face lacks is rendered synthetically as bold or italic.
        textView.setTypeface(typeface,fontType);
        typedArray.recycle();
    }

}
