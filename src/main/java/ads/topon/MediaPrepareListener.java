/*
 * Accepts the media player's prepared event and does nothing with it.
 */
package ads.topon;

import android.media.MediaPlayer;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {
  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {}
}
