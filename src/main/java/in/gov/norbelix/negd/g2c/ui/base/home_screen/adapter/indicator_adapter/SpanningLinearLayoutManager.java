/*
 * A LinearLayoutManager that turns off scrolling on both axes and gives each item an equal share
 * of the space along its orientation, so every item fits in view. Each layout-params factory
 * passes its result through sizeItemToFit, so items get that share however their params are
 * created.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.indicator_adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        sizeItemToFit(params);
        return params;
    }


    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams objLp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(objLp);
        sizeItemToFit(params);
        return params;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);
        sizeItemToFit(params);
        return params;
    }

    /**
     * The share is the length minus padding, divided by the item count and rounded. For example, a
     * horizontal width of 1000 with 20 padding on each side and 4 items gives 960 / 4 = 240 per
     * item. The computed value overwrites the size set in the item's own params.
     */
    public final void sizeItemToFit(RecyclerView.LayoutParams params) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            params.width = (int) Math.round(((double) (getWidth() - getPaddingRight() - getPaddingLeft())) / getItemCount());
        } else if (getOrientation() == LinearLayoutManager.VERTICAL) {
            params.height = (int) Math.round(((double) (getHeight() - getPaddingBottom() - getPaddingTop())) / getItemCount());
        }
    }
}
