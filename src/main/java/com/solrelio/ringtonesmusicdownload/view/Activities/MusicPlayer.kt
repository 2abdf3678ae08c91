/*
 * Plays one audio URL from the launching intent and shows its title, description and cover image,
 * with play/pause and jump controls. onCreate reads the extras, fills the views, wires the click,
 * seek bar and download listeners, and starts asynchronous preparation of the player, whose
 * readiness and end are reported to PreparedListener and CompletionListener. The play button
 * starts or pauses the player and posts or removes a DelayedLoadingTask on the handler, so
 * mediaPlayer, progressUpdater and handler are the state that onClick, onPause and onDestroy
 * share. formatTime turns millisecond positions into m:ss or h:m:ss text.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import tasks.DelayedLoadingTask
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.topon.AdsHelper
import app.ui.PreparedListener
import app.ui.CompletionListener
import app.ui.SeekBarListener
import app.ui.ActivityClickListener
import app.ui.DownloadCompleteReceiver
import com.bumptech.glide.Glide
import com.solrelio.ringtonesmusicdownload.R

/**
 * Plays the audio URL passed in the "music" extra and shows the "title", "description" and "image"
 * extras. The activity owns one MediaPlayer, kept while the activity is hidden and released in
 * onDestroy.
 */
class MusicPlayer : AppCompatActivity(), View.OnClickListener {
    /**
     * Null before onCreate builds it and again after onDestroy; every use goes through ?. so a
     * late click or pause does nothing once the player is released.
     */
    var mediaPlayer: MediaPlayer? = null
    val logTag = "MUSIC_PLAYER"
    /**
     * Holds the task last posted when playback started, so the pause button and onPause can remove
     * exactly that task from the handler; each start replaces it with a new instance.
     */
    var progressUpdater: DelayedLoadingTask? = null
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * posted tasks run on that thread alongside the views they touch.
     */
    val handler = Handler()
    lateinit var seekBar : SeekBar
    lateinit var layoutBack : RelativeLayout
    lateinit var layoutPlayPause : RelativeLayout
    lateinit var layoutSecForward : RelativeLayout
    lateinit var layoutForward : RelativeLayout
    lateinit var layoutBackward : RelativeLayout
    lateinit var layoutSecBackward : RelativeLayout
    lateinit var iconPlayPause : ImageView
    lateinit var textSongTitle : TextView
    lateinit var textSongDesc : TextView
    lateinit var textCurrentDuration : TextView
    lateinit var textTotalDuration : TextView
    lateinit var imageSongCover : ImageView
    lateinit var layoutDownload : RelativeLayout
    var downloadReceiver: DownloadCompleteReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_player)
        AdsHelper.showBanner(this, findViewById<FrameLayout>(R.id.ad_space), getString(R.string.ironsource_banner_id))
        seekBar=findViewById(R.id.item_seekbar_music_player)
        layoutPlayPause=findViewById(R.id.item_click_layout_play_pause)
        layoutSecBackward=findViewById(R.id.item_click_layout_sec_backward)
        layoutBackward=findViewById(R.id.item_click_layout_backward)
        layoutForward=findViewById(R.id.item_click_layout_forward)
        layoutSecForward=findViewById(R.id.item_click_layout_sec_forward)
        iconPlayPause=findViewById(R.id.item_icon_back_play_pause)
        layoutBack=findViewById(R.id.item_click_layout_back)
        layoutDownload=findViewById(R.id.item_click_layout_download)
        imageSongCover=findViewById(R.id.item_image_song_cover)
        textCurrentDuration=findViewById(R.id.item_text_current_song_duration)
        textTotalDuration=findViewById(R.id.item_text_total_song_duration)
        textSongTitle=findViewById(R.id.item_text_song_title)
        textSongDesc=findViewById(R.id.item_text_song_desc)
        val title=intent.getStringExtra("title")
        val description=intent.getStringExtra("description")
        val image=intent.getStringExtra("image")
        Log.d(logTag,"initViews: ${image}")
        textSongTitle.text=title
        // A TextView only runs a marquee while it is selected, so this lets a long title scroll
        // when its layout uses marquee ellipsizing.
        textSongTitle.isSelected=true
        textSongDesc.text=description
        layoutBack.setOnClickListener(this)
        layoutPlayPause.setOnClickListener(this)
        layoutBackward.setOnClickListener(this)
        layoutSecBackward.setOnClickListener(this)
        layoutForward.setOnClickListener(this)
        layoutSecForward.setOnClickListener(this)

        // TextUtils.isEmpty is true for both null and "", so a missing image extra shows the
        // placeholder; otherwise the cover is stretched to fill its parent and Glide shows the
        // placeholder until the image arrives.
        if(TextUtils.isEmpty(image)){
            imageSongCover.setImageResource(R.drawable.image_placeholder)
        }else{
            val lp = imageSongCover.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            imageSongCover.layoutParams = lp
            Glide.with(this).load(image).placeholder(R.drawable.image_placeholder).into(imageSongCover)
        }

        seekBar.setOnSeekBarChangeListener(SeekBarListener(this@MusicPlayer))
        layoutDownload.setOnClickListener(ActivityClickListener(this@MusicPlayer, 5))

        // If setDataSource or prepareAsync throws, the exception is only printed and mediaPlayer
        // still holds the unprepared player.
        val audioUrl=intent.getStringExtra("music")
        mediaPlayer=MediaPlayer().apply {
            try {
                setDataSource(audioUrl)
                // Inside apply, this is the MediaPlayer, so the listener gets both the activity
                // and the player being prepared.
                setOnPreparedListener(PreparedListener(this@MusicPlayer, this))
                setOnCompletionListener(CompletionListener(this@MusicPlayer))
                // prepareAsync returns at once; the player becomes ready only when the prepared
                // callback fires.
                prepareAsync()
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.item_click_layout_back->{
                onBackPressed()
                finish()
            }
            R.id.item_click_layout_play_pause->{
                mediaPlayer?.let{ mediaPlayer->
                    if (mediaPlayer.isPlaying){
                        mediaPlayer.pause()
                        iconPlayPause.setImageResource(R.drawable.play_icon)
                        progressUpdater?.let {
                            handler.removeCallbacks(it)
                        }
                    }
                    else{
                        mediaPlayer.start()
                        iconPlayPause.setImageResource(R.drawable.pause_icon)
                        progressUpdater= DelayedLoadingTask(this@MusicPlayer,23)
                        handler.postDelayed(progressUpdater!!, 1000)
                    }
                }
            }
            // The four jump buttons shift currentPosition by 10000 or 5000 ms; at 42000 ms,
            // backward seeks to 32000, sec_backward to 37000, forward to 52000 and sec_forward to
            // 47000.
            R.id.item_click_layout_backward->{
                mediaPlayer?.let{ mediaPlayer->
                    mediaPlayer.seekTo(mediaPlayer.currentPosition-10000)
                }
            }
            R.id.item_click_layout_sec_backward->{
                mediaPlayer?.let{ mediaPlayer->
                    mediaPlayer.seekTo(mediaPlayer.currentPosition-5000)
                }
            }
            R.id.item_click_layout_forward->{
                mediaPlayer?.let{ mediaPlayer->
                    mediaPlayer.seekTo(mediaPlayer.currentPosition+10000)
                }
            }
            R.id.item_click_layout_sec_forward->{
                mediaPlayer?.let{ mediaPlayer->
                    mediaPlayer.seekTo(mediaPlayer.currentPosition+5000)
                }
            }
        }
    }

    /**
     * Releasing frees the player's resources and nulling it turns later ?. calls into no-ops; a
     * receiver is unregistered only if one was stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        downloadReceiver?.let(::unregisterReceiver)
    }
    companion object{
        /**
         * Example: 3725000 ms gives hours 1, remainder 125000, minutes 2, remainder 5000, seconds
         * 5, so "1:2:05"; 65000 ms gives "1:05" because zero hours are left out and minutes are
         * never padded.
         */
        fun formatTime(timeInMillis: Int): String {
            var timeInMillis = timeInMillis
            var hours = 0
            var minutes = 0
            var seconds = 0
            var result = ""
            var temp: Int = 0

            //hours
            hours = timeInMillis / (1000 * 60 * 60)
            temp = timeInMillis % (1000 * 60 * 60)
            //minutes
            minutes = temp / (1000 * 60)
            temp = temp % (1000 * 60)
            //seconds
            seconds = temp / 1000
            if (hours > 0) {
                result += "$hours:"
            }
            result += "$minutes:"
            // Only seconds are padded to two digits, so 5 s prints as "05".
            result += if (seconds < 10) "0$seconds" else "$seconds"
            return result
        }
    }

    /**
     * Playback is paused only if it is running, and the pending task is removed with it.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true){
            mediaPlayer?.pause()
            // As with the pause button, the tick stops until the next play.
            progressUpdater?.let(handler::removeCallbacks)
        }
    }



}
