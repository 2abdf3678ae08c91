/*
 * Callback that receives a page view and a float value.
 */
package app.pager;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float f);
}
