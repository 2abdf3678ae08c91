/*
 * Holds the one MaterialTextView that TextBinding passes in; it has no variables or binding logic.
 */
package app.ringtone.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBindingBase extends ViewDataBinding {
   public final MaterialTextView textView;

   public TextBindingBase(View view, MaterialTextView textView) {
      super(null, view, 0);
      this.textView = textView;
   }
}
