/*
 * Typed holder for a slider item layout: an image, a container, a card and a title text, plus a
 * Model_Slider variable.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.Model_Slider;

public abstract class PlayerSliderBindingBase extends ViewDataBinding {
   public final ImageView sliderImage;
   public final LinearLayout sliderContainer;
   public final MaterialCardView sliderCard;
   public final MaterialTextView sliderTitle;
   /**
    * Assigning this field runs no code, so the views change only when some binding step reads it.
    */
   public Model_Slider slider;

   public PlayerSliderBindingBase(View view, ImageView sliderImage, LinearLayout sliderContainer, MaterialCardView sliderCard, MaterialTextView sliderTitle) {
      super(null, view, 0);
      this.sliderImage = sliderImage;
      this.sliderContainer = sliderContainer;
      this.sliderCard = sliderCard;
      this.sliderTitle = sliderTitle;
   }
}
