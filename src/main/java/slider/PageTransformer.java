/*
 * Callback that changes a page view's appearance for a given float scroll position.
 */
package slider;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float position);
}
