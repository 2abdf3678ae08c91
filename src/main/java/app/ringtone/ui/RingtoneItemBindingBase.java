/*
 * Binding base for a ringtone pager page, keeping references to its thumbnail, play and pause
 * buttons, two progress bars and the duration, created, downloads, title and user texts. The
 * constructor stores the views in argument order, with no component and no observed fields.
 * ringtone is a public mutable field with no setter, so assigning it does not by itself mark
 * anything dirty.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of a ringtone pager page (graphics_ringtone_view). ringtone is read by the subclass on the
 * first rebind.
 */
public abstract class RingtoneItemBindingBase extends ViewDataBinding {
   public final CircleImageView thumbnail;
   public final AppCompatImageView mPauseButton;
   public final AppCompatImageView mPlayButton;
   public final ProgressBar mLoader;
   public final ProgressBar mProgressbarRingtoneBackground;
   public final TextView mTxtDuration;
   public final MaterialTextView mTxtCreated;
   public final TextView mTxtDownloads;
   public final TextView titleText;
   public final TextView userText;
   /**
    * Null until a caller assigns it; assign it before the first rebind reads it.
    */
   public Model_RingTone ringtone;

   public RingtoneItemBindingBase(View view, CircleImageView thumbnail, AppCompatImageView mPauseButton, AppCompatImageView mPlayButton, ProgressBar mLoader, ProgressBar mProgressbarRingtoneBackground, TextView mTxtDuration, MaterialTextView mTxtCreated, TextView mTxtDownloads, TextView titleText, TextView userText) {
      // Zero observed fields: changes inside ringtone are not tracked.
      super(null, view, 0);
      this.thumbnail = thumbnail;
      this.mPauseButton = mPauseButton;
      this.mPlayButton = mPlayButton;
      this.mLoader = mLoader;
      this.mProgressbarRingtoneBackground = mProgressbarRingtoneBackground;
      this.mTxtDuration = mTxtDuration;
      this.mTxtCreated = mTxtCreated;
      this.mTxtDownloads = mTxtDownloads;
      this.titleText = titleText;
      this.userText = userText;
   }
}
