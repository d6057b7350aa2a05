/*
 * Pushes the DyslexicFont typeface onto views and maps the stored font-size preference to a scale
 * factor. Single views are set directly, view trees are walked recursively, and tab layouts get a
 * posted task. The tree helper asks DyslexicFont to load its typeface first, so it is the helper
 * that can trigger loading; the others only read what is already cached.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import ui.dispatch.DispatchRunnable;

public abstract class FontUtils {
    /**
     * Checks only that a typeface is cached, not the enabled flag, and leaves views that are not
     * TextViews untouched.
     */
    public static final void applyFontToView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>"); DyslexicFont dysFont = DyslexicFont.INSTANCE;
        if (dysFont.getTypeface() != null && view instanceof TextView) {
            ((TextView) view).setTypeface(dysFont.getTypeface());
        }
    }

    /**
     * Uses the dyslexia typeface when it is both enabled and loaded; otherwise the chip gets the
     * fallback typeface passed in.
     */
    public static final void applyFontToView(Chip chip, Typeface typeface) {
        Intrinsics.checkNotNullParameter(chip, "<this>"); DyslexicFont dysFont = DyslexicFont.INSTANCE;
        if (dysFont.isDyslexicEnabled() && dysFont.getTypeface() != null) {
            chip.setTypeface(dysFont.getTypeface());
        } else chip.setTypeface(typeface);
    }

    /**
     * Depth-first walk: containers recurse into every child, and leaves that are TextViews
     * (including subclasses such as Button and EditText) get the typeface; a ViewGroup is never
     * styled itself.
     */
    public static final void applyFontRecursively(View view, Typeface typeface) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view; int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                applyFontRecursively(child, typeface);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }

    public static final void applyFontToViews(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "<this>"); Intrinsics.checkNotNullParameter(view, "view");
        DyslexicFont dysFont = DyslexicFont.INSTANCE; Typeface typeface = dysFont.initDyslexicTypeface(context);
        if (dysFont.isDyslexicEnabled() && typeface != null) applyFontRecursively(view, typeface);
    }


    /**
     * Maps PrefFontSize to a multiplier: small 0.85, large 1.15 and largest 1.3, while normal or
     * any unmatched value keeps 1.0; for example a stored "medium" matches no case and yields 1.0.
     */
    public static final float getFontScaleConfig(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<this>");
        String stringSharedPref = baseViewModel.getStringSharedPref("PrefFontSize", "normal");
        float fontScale = 1.0f;
        switch (stringSharedPref.hashCode()) {
            case 102742843:
                if (stringSharedPref.equals("large")) fontScale = 1.15f; break;
            case 109548807:
                if (stringSharedPref.equals("small")) fontScale = 0.85f; break;
            case -1039745817:
                stringSharedPref.equals("normal"); break;
            case -48372004:
                if (stringSharedPref.equals("largest")) fontScale = 1.3f; break;
        }
        return fontScale;
    }


    public static final void setCustomFont(TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "<this>");
        DyslexicFont dysFont = DyslexicFont.INSTANCE;
        // Nothing is queued while the flag is off; post runs the task later on the view's UI
        // thread instead of now.
        if (dysFont.isDyslexicEnabled()) {
            tabLayout.post(new DispatchRunnable(tabLayout, 23));
        }
    }
}
