/*
 * Builds its whole content in code: a white horizontal row holding a spinner and a label,
 * vertically centred and padded 16 dp on every side, so no layout file is needed.
 */
package ads.topon;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The small "Loading Ad..." dialog shown while an interstitial loads.
 */
public final class LoadingDialog extends Dialog {
  public LoadingDialog(Activity activity) {
    super(activity);
    LinearLayout layout = new LinearLayout(activity);
    layout.setGravity(Gravity.CENTER_VERTICAL);
    layout.setBackgroundColor(Color.WHITE);
    int padding = AdsHelper.dpToPx(activity, 16.0f);
    layout.setPadding(padding, padding, padding, padding);
    layout.addView(new ProgressBar(activity));
    TextView text = new TextView(activity);
    text.setText("Loading Ad...");
    // Only left padding, which spaces the label from the spinner.
    text.setPadding(padding, 0, 0, 0);
    layout.addView(text);
    setContentView(layout);
    // The window's own background is made transparent so just the white row shows; getWindow() can
    // return null, hence the check.
    if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
}
