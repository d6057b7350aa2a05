/*
 * Draws a page indicator over the bottom of a paging RecyclerView. It shows a row of dots, with an
 * active dot that slides as the first visible item scrolls left, and a rounded label reading
 * "n/total". getItemOffsets reserves a strip under each item, and onDrawOver paints into it after
 * the items, using sizes scaled by screen density. It requires a non-null adapter and a
 * LinearLayoutManager.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen density, read once at class load. All sizes below are dp values multiplied by it: at
     * density 2, bottomOffset is 60 px, indicatorWidth 76, dotSize 8 and dotGap 16, so the dots
     * are 24 px apart.
     */
    public static final float density;
    public final int activeColor;
    public final int inactiveColor;
    public final int bottomOffset;
    public final int indicatorWidth;
    public final float dotSize;
    public final float dotGap;
    @NotNull
    public final AccelerateDecelerateInterpolator interpolator;
    @NotNull
    public final Paint dotPaint;
    @NotNull
    public final Paint backgroundPaint;
    @NotNull
    public final Paint textPaint;

    public PageIndicatorDecoration() {
        this.activeColor = -13679531;
        this.inactiveColor = -7557688;
        this.bottomOffset = (int) (30 * density);
        this.indicatorWidth = (int) (38 * density);
        this.dotSize = 4 * density;
        this.dotGap = 8 * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.dotPaint = new Paint();
        Paint bgPaint = new Paint(1);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.parseColor("#2F4455"));
        this.backgroundPaint = bgPaint;
        Paint labelPaint = new Paint(1);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(-1);
        labelPaint.setTextSize(10 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = labelPaint;
        // The stroke width (dotSize) is larger than the radius dotSize/3, so each stroked circle
        // fills in as a solid dot with an outer radius of 5/6 dotSize.
        this.dotPaint.setStrokeWidth(this.dotSize);
        this.dotPaint.setStyle(Paint.Style.STROKE);
        this.dotPaint.setAntiAlias(true);
    }

    static {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom inset, which leaves the strip where the indicator is
        // drawn.
        outRect.bottom = this.bottomOffset;
    }

    public void onDrawOver(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        int itemCount = adapter.getItemCount();
        if (itemCount == 1) {
            return;
        }

        int dotCount = Math.max(0, itemCount - 1);
        // The label box runs from indicatorWidth left of centre to the centre, and the dots start
        // 8 dp to the right of centre. At density 2 in a view 1000 px tall, the dots sit at y 985,
        // the box spans y 964 to 1000, and its text baseline is at 988.
        float bgLeft = (float) parent.getWidth() / 2.0F - (float) this.indicatorWidth;
        float dotStartX = (float) parent.getWidth() / 2.0F + 8.0F * density;
        float dotY = (float) parent.getHeight() - (float) this.bottomOffset / 4.0F;
        float bgTop = (float) (parent.getHeight() - this.bottomOffset) + 12.0F * density;
        this.dotPaint.setColor(this.inactiveColor);

        // Inactive dots for every page
        float dotX = dotStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(dotX, dotY, this.dotSize / 3.0F, this.dotPaint);
            dotX += this.dotSize + this.dotGap;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        // The first fully visible item marks the current page. Mid-scroll no item may be fully
        // visible, so the first partly visible item is used instead; if nothing is visible, no
        // more is drawn.
        int countOffset = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (countOffset == -1) {
            countOffset = layoutManager.findFirstVisibleItemPosition();
        }

        if (countOffset == -1) {
            return;
        }

        View firstVisibleChild = layoutManager.findViewByPosition(countOffset);
        Intrinsics.checkNotNull(firstVisibleChild);
        int offset = firstVisibleChild.getLeft();
        int width = firstVisibleChild.getWidth();
        int right = firstVisibleChild.getRight();
        // The fraction of the current item scrolled off to the left, eased by the interpolator.
        // With width 1080 and left -540, the fraction is 0.5, which the curve maps to 0.5, so the
        // active dot moves half of the 24 px step at density 2.
        float interpolationOffset = this.interpolator.getInterpolation((float) (offset * -1) / (float) width);
        this.dotPaint.setColor(this.activeColor);
        float offsetDotStartX;
        if (interpolationOffset == 0.0F) {
            // At rest, the active dot sits exactly over its page's inactive dot; page index 2, for
            // example, lies 2 × 24 = 48 px past the first dot.
            offsetDotStartX = dotStartX + (float) countOffset * (this.dotSize + this.dotGap);
            c.drawCircle(offsetDotStartX, dotY, this.dotSize / 3.0F, this.dotPaint);
        } else {
            offsetDotStartX = dotStartX + (float) countOffset * (this.dotSize + this.dotGap);
            offsetDotStartX += interpolationOffset * this.dotSize + interpolationOffset * this.dotGap;
            c.drawCircle(offsetDotStartX, dotY, this.dotSize / 3.0F, this.dotPaint);
        }

        float bgRight = bgLeft + (float) this.indicatorWidth;
        float bgBottom = (float) parent.getHeight();
        float radius = (float) this.bottomOffset / 2.0F;
        c.drawRoundRect(bgLeft, bgTop, bgRight, bgBottom, radius, radius, this.backgroundPaint);
        // Positions are zero-based, so the label adds 1: index 2 of 5 reads "3/5", centred
        // horizontally in the box.
        c.drawText(countOffset + 1 + "/" + itemCount, bgLeft + (float) this.indicatorWidth / 2.0F, bgTop + 12.0F * density, this.textPaint);
    }
}
