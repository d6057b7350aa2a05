/*
 * Gives every RecyclerView item the same left, right and bottom spacing, and adds top spacing only
 * to the item at layout position 0. This keeps the gap between neighbouring items one spacing wide
 * instead of two.
 */
package app.files;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration2(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = this.spacing;
        rect.left = i;
        rect.right = i;
        rect.bottom = i;

        if (recyclerView.getChildLayoutPosition(view) == 0) {
            rect.top = i;
        } else {
            // Later items need no top offset, because the bottom offset of the item above already
            // supplies the gap.
            rect.top = 0;
        }
    }
}
