/*
 * Shows a back-arrow icon inside a layout that BaseView inflates. init finds the icon, then the
 * constructor's call to applyAttributes sets its drawable and attaches a BackButtonClickListener
 * built with this view. A listener passed to setOnClickListener is kept in clickListener and is
 * not set on the view itself.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.customviews.BackButtonClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

/**
 * Back button view.
 */
public class CustomBackButtonView extends BaseView {

    public AppCompatImageView backIcon;
    public OnClickListener clickListener;
    public final Context context2;
    public final AttributeSet attrs;

    public CustomBackButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context2 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomBackButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context2 = context;
        this.attrs = attrs;
        applyAttributes();
    }

    /**
     * Dereferences backIcon, which only init assigns, so init must already have run when the
     * constructors get here. context2 and attrs are assigned just before the call for the same
     * reason. The drawable is set as the icon's background, not its image source.
     */
    public final void applyAttributes() {
        TypedArray attr = this.context2.obtainStyledAttributes(attrs, R.styleable.CustomBackButtonView);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_icon);
        backIcon.setBackground(drawable);
        backIcon.setOnClickListener(new BackButtonClickListener(this));
        attr.recycle();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_back_button_view;
    }

    @Override
    public void init(View view) {
        backIcon = findViewById(R.id.backIcon);
    }

    /**
     * Does not register the listener with Android; it only stores it in clickListener.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
