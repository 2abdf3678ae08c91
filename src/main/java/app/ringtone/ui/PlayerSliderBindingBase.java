package app.ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.Model_Slider;

/**
 * The four views are final and assigned once here; slider is public and mutable, and the subclass
 * reads it on the first rebind.
 */
public abstract class PlayerSliderBindingBase extends ViewDataBinding {
   public final ImageView sliderImage;
   public final LinearLayout layoutSlider;
   public final MaterialCardView layoutGo;
   public final MaterialTextView txtGo;
   public Model_Slider slider;

   public PlayerSliderBindingBase(View view, ImageView sliderImage, LinearLayout layoutSlider, MaterialCardView layoutGo, MaterialTextView txtGo) {
      super(null, view, 0);
      this.sliderImage = sliderImage;
      this.layoutSlider = layoutSlider;
      this.layoutGo = layoutGo;
      this.txtGo = txtGo;
   }
}
