/*
 * The row's views arrive once through the constructor and stay in public final fields, so the
 * adapter reaches each of them directly and subclasses only add the binding logic.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

/**
 * Base of a ringtone list row (graphics_ringtone). The adapter sets every text itself; position is
 * not bound to any view.
 */
public abstract class RingtoneViewItemBinding extends ViewDataBinding {
   public final ProgressBar mProgressbarRingtoneBackground;
   public final ProgressBar mLoader;
   public final ImageView mPlayButton;
   public final ImageView mPauseButton;
   public final TextView mTxtTitle;
   public final TextView mTxtUser;
   public final TextView mTxtDuration;
   public final TextView mTxtDownloads;
   public final LikeButton mLikeButton;
   /**
    * The only mutable field: it starts at 0, nothing in this class reads it, and whoever binds the
    * row may overwrite it at any time.
    */
   public int position;

   public RingtoneViewItemBinding(View view, ProgressBar mProgressbarRingtoneBackground, ProgressBar mLoader, ImageView mPlayButton, ImageView mPauseButton, TextView mTxtTitle, TextView mTxtUser, TextView mTxtDuration, TextView mTxtDownloads, LikeButton mLikeButton) {
      super(null, view, 0);
      this.mProgressbarRingtoneBackground = mProgressbarRingtoneBackground;
      this.mLoader = mLoader;
      this.mPlayButton = mPlayButton;
      this.mPauseButton = mPauseButton;
      this.mTxtTitle = mTxtTitle;
      this.mTxtUser = mTxtUser;
      this.mTxtDuration = mTxtDuration;
      this.mTxtDownloads = mTxtDownloads;
      this.mLikeButton = mLikeButton;
   }
}
