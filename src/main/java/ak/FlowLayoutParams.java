package ak;

import android.view.ViewGroup;

/** A FlowLayout child's layout params: the gaps kept after it in its row and below its row. */
public class FlowLayoutParams extends ViewGroup.LayoutParams {

    public final int horizontalSpacing;
    public final int verticalSpacing;

    public FlowLayoutParams(int horizontalSpacing, int verticalSpacing) {
        super(0, 0);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }
}
