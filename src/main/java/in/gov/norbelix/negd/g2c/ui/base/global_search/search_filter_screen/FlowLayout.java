/*
 * Arranges its children left to right and starts a new row when the next child would pass the
 * available width. onMeasure measures every visible child, counts the row breaks, and stores the
 * tallest child height plus its vertical spacing in lineHeight. onLayout then repeats the wrapping
 * walk and moves down by that stored lineHeight at each break, so it relies on onMeasure having
 * run first. Children must carry FlowLayoutParams, which supply the horizontal and vertical
 * spacing.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import ak.FlowLayoutParams;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    // Row height computed in onMeasure and used to advance rows in onLayout.
    public int lineHeight;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(1, 1);
    }

    /**
     * Any other params object is replaced with the default FlowLayoutParams, so its width and
     * height are not carried over.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return generateDefaultLayoutParams();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                FlowLayoutParams flp = (FlowLayoutParams) child.getLayoutParams();
                // A child that would cross the right edge goes to the next row; for example, with
                // width 300, xPos 250 and w 80, 330 > 300 resets xPos to the left padding and adds
                // lineHeight to yPos.
                if (xPos + w > width) {
                    xPos = getPaddingLeft();
                    yPos += lineHeight;
                }

                child.layout(xPos, yPos, xPos + w, yPos + h);
                // The horizontal spacing is added after every child, including the last one in a
                // row.
                xPos += w + flp.horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int count = getChildCount();
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int childHeightMeasureSpec;
        // Under AT_MOST, children are limited to the height left after padding; under EXACTLY or
        // UNSPECIFIED they may measure at any height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        int maxHeight = 0;
        int rows = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                // AT_MOST on the content width keeps each child from measuring wider than the row.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), childHeightMeasureSpec);
                int childWidth = child.getMeasuredWidth();
                // maxHeight is a running maximum over all children; every row is counted at the
                // final maximum, as onLayout advances rows.
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.verticalSpacing);
                if (xPos + childWidth > width) {
                    xPos = getPaddingLeft();
                    rows++;
                }

                xPos += childWidth + lp.horizontalSpacing;
            }
        }

        lineHeight = maxHeight;
        // rows counts breaks, not rows, so yPos here is the top of the last row. That is why one
        // more lineHeight is added below; for example, top padding 8, two breaks and lineHeight 40
        // give yPos 88 and an unspecified height of 128 plus the bottom padding.
        yPos += rows * lineHeight;
        int measuredHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            measuredHeight = yPos + lineHeight + getPaddingBottom();
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            int measuredLayoutHeight = yPos + lineHeight + getPaddingBottom();
            measuredHeight = Math.min(measuredLayoutHeight, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        }


        // The measured width is always the full offered width, whatever the children need.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }
}
