package app.ringtone.ui;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBindingBase extends e_2 {
   public final MaterialTextView textView;

   /**
    * Only textView is kept; it is final and set once.
    */
   public TextBindingBase(View view, MaterialTextView textView) {
      super(null, view, 0);
      this.textView = textView;
   }
}
