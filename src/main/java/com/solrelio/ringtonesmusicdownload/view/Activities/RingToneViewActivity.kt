/*
 * Shows a swipeable ringtone viewer: a background pager and a player pager both take the list and
 * start position from the launching intent, and one ExoPlayer is shared by the player pager
 * adapter and a state listener. The field index marks the current ringtone, and the share and
 * download methods use it to pick their item. Downloads send an OkHttp request for the item's URL
 * and pass the response to DownloadCallback, along with the target folder and the floating button.
 * Below Android 13 the storage and contacts permissions are requested on start; denied ones are
 * asked for again in pairs or sent to a settings dialog. On pause and stop every item's playing
 * flag is cleared and playback paused, and on destroy the player is released.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import transform.PagerTransformer

import app.transport.MultiTaskHandler

import pager.PageChangeListener

import download.DownloadCallback

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.ringtone.coroutines.MainViewModel
import app.ringtone.ui.ActivityBindingBase
import app.ringtones.ui.RingtoneBackgroundPagerAdapter
import app.ringtones.ui.RingtonePagerAdapter
import app.ui.PlayerStateListener
import app.ui.RingToneViewClickListener
import app.ui.MixedHandler
import app.ui.RingToneViewDelegate
import app.ui.SettingsButtonListener

import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

import ads.topon.AdsHelper

import java.io.File
import java.util.Collections

class RingToneViewActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityBindingBase
    /**
     * Built in onCreate before the player pager adapter that receives it; onDestroy releases it
     * only after checking it was initialized.
     */
    lateinit var player: ExoPlayer
    lateinit var playerPagerAdapter: RingtonePagerAdapter
    /**
     * Replaced in onCreate by the intent's "current_list"; the isPlaying flags of its items decide
     * whether onCreate starts playback, and pause and stop clear them.
     */
    var RingToneList = ArrayList<Model_RingTone>()
    /**
     * Position of the current ringtone, from "current_pos"; shareRingtone and downloadRingtone
     * index RingToneList with it, so it must stay within the list's bounds.
     */
    var index: Int = 0
    /**
     * The factory comes from invoking a RingToneViewDelegate and casting the result; viewModels
     * creates the model lazily, on its first use in onCreate.
     */
    private val viewModelLazy by viewModels<MainViewModel> { RingToneViewDelegate(this, 0)() as ViewModelProvider.Factory }
    val viewModel get() = viewModelLazy
    /**
     * Only a result carrying this code is handled in onActivityResult.
     */
    val pickRequestCode = 3
    val permissionBatchCode = 4
    /**
     * Used for the first request in onStart and for the storage re-request; the contacts
     * re-request passes the literal 1, which equals this, so its result comes back through the
     * same branch.
     */
    val permissionReadCode = 1
    val permissionContactsCode = 2
    /**
     * All four are requested together in onStart below Android 13.
     */
    val requiredPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must come first, since every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_tone_view)
        AdsHelper.showBanner(this, findViewById<FrameLayout>(R.id.banner_container), getString(R.string.TopOnBannerPlacement))
        player = ExoPlayer.Builder(this@RingToneViewActivity).build()
        val title = intent.getStringExtra("title")
        binding.toolbar.title = title
        setSupportActionBar(binding.toolbar)
        // The launching intent must carry a serializable list under "current_list", or this cast
        // throws.
        RingToneList = intent.getSerializableExtra("current_list") as ArrayList<Model_RingTone>
        // With no "current_pos" the value is -1, and RingToneList[index] below then throws. With 5
        // items and position 2, both pagers open on the third item.
        index = intent.getIntExtra("current_pos", -1)
        val adapter = RingtoneBackgroundPagerAdapter(this, RingToneList)
        binding.backgroundViewPager.adapter = adapter
        // The true argument makes the pager draw its pages in reverse order.
        binding.backgroundViewPager.setPageTransformer(true, PagerTransformer(24))
        // ViewPager raises any limit below 1 to 1, so one neighbour page on each side is still
        // kept.
        binding.backgroundViewPager.offscreenPageLimit = 0
        playerPagerAdapter = RingtonePagerAdapter(this, RingToneList, player)
        binding.viewPager.adapter = playerPagerAdapter
        // Set only after the adapters are attached, so the page at index exists to select.
        binding.viewPager.currentItem = index
        binding.backgroundViewPager.currentItem = index
        // With clipping off and a 30-pixel margin, nearby pages can draw beyond the pager's
        // bounds.
        binding.viewPager.clipChildren = false
        binding.viewPager.pageMargin = 30
        binding.viewPager.offscreenPageLimit = 0
        val currentRingToneItem = RingToneList[index]
        val id = currentRingToneItem.id
        val favoriteId = viewModel.findFavoriteId(id)
        // The heart shows as liked only when the lookup returns this same id; any other result
        // leaves it unliked.
        binding.favoriteButton.isLiked = favoriteId == id
        // Playback starts here only for an item that arrived flagged as playing, and only while
        // the player is idle, so a running track is not restarted.
        if (currentRingToneItem.isPlaying && !player.isPlaying) {
            val mediaItem = MediaItem.fromUri(currentRingToneItem.ringtone.toString())
            // Load the current ringtone and start playback once prepared
            player.also {
                it.setMediaItems(Collections.singletonList(mediaItem))
                it.playWhenReady = true
                it.prepare()
            }
        }
        // Each handler gets this activity and a number, and the same handler class is attached
        // with different numbers to different views.
        binding.toolbar.setNavigationOnClickListener(RingToneViewClickListener(this,0))
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this,3))
        val playerStateListener = PlayerStateListener(this, 2)
        player.also {
            it.addListener(playerStateListener)
        }
        binding.menuOverlay.setOnClickListener(RingToneViewClickListener(this,1))
        binding.floatingActionButtonRingtone.setOnClickListener(RingToneViewClickListener(this,2))
        binding.floatingActionMenu.setOnMenuToggleListener(MultiTaskHandler(this,27))
        binding.floatingActionMenu.setOnMenuButtonClickListener(RingToneViewClickListener(this,3))
        binding.firstOptionButton.setOnClickListener(RingToneViewClickListener(this,4))
        binding.secondOptionButton.setOnClickListener(RingToneViewClickListener(this,5))
        binding.thirdOptionButton.setOnClickListener(RingToneViewClickListener(this,6))
        binding.fourthOptionButton.setOnClickListener(RingToneViewClickListener(this,7))
        binding.likeButton.setOnLikeListener(MixedHandler(this,0))
        binding.favoriteButton.setOnLikeListener(MultiTaskHandler(this,28))
        binding.actionView.setOnClickListener(RingToneViewClickListener(this,8))
    }

    /**
     * Shares plain text (title, the share message and a store link built from the package name)
     * through a chooser, so the user picks the target app every time.
     */
    fun shareRingtone() {
        val currentItem = RingToneList[index]
        val name = currentItem.title
        val shareMessage = resources.getString(R.string.shareMessage)
        val appId = packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "$name\n\n$shareMessage\nhttps://play.google.com/store/apps/details?id=$appId"
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        val chooserIntent = Intent.createChooser(
            intent,
            resources.getString(R.string.app_name)
        )
        startActivity(chooserIntent)
    }

    fun downloadRingtone(type: Int) {
        val tone = RingToneList[index]
        // Files go into a folder named after the app, under the public Downloads directory.
        val fileDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + File.separator + (resources.getString(R.string.app_name))
        // mkdirs returns false when the folder already exists; that result is ignored, so the
        // download goes ahead either way.
        File(fileDirectory).mkdirs()
        var url = tone.ringtone
        var request: Request? = null
        // When the ringtone URL is null no request is built and the method does nothing.
        if (url != null) {
            // WebSocket schemes are requested over plain HTTP(S)
            if (url.startsWith("ws:", ignoreCase = true)) {
                url = "http:" + url.substring(3)
            } else if (url.startsWith("wss:", ignoreCase = true)) {
                url = "https:" + url.substring(4)
            }
            val httpUrl = url.toHttpUrl()
            request = Request.Builder().url(httpUrl).build()
        }
        // A new client is made for each call. enqueue runs the request off the main thread, and
        // DownloadCallback receives the folder, the button and type unchanged.
        val client = OkHttpClient()
        val fab = binding.floatingActionButtonRingtone
        if (request != null) {
            client.newCall(request).enqueue(
                DownloadCallback(
                    this,
                    fileDirectory,
                    fab,
                    type
                )
            )
        }
    }

    /**
     * The dialog can't be dismissed by back or by tapping outside, so it closes only through its
     * single button. That button has an HTML-coloured label and gets action through
     * SettingsButtonListener.
     */
    fun showSettingsDialog(action: String) {
        val redTitle = getString(R.string.action_settingsCap)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.goSettings))
            .setMessage(getString(R.string.allowPermissionManually))
            .setCancelable(false)
            .setPositiveButton(
                Html.fromHtml("<font color='#1DE9B6'>$redTitle</font>"),
                SettingsButtonListener(action, 1, this),
            ).show()
    }

    override fun onStart() {
        super.onStart()
        // On Android 13 and up this only checks the four permissions and requests nothing; below
        // it, the permissions are requested each time the activity starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.requestPermissions(
                this, requiredPermissions, permissionReadCode
            )
        }
    }

    /**
     * Walks the results by position. The first denial without a rationale (for example after
     * "don't ask again") opens the settings dialog and ends the loop. A denied read-storage or
     * read-contacts permission with a rationale re-requests its read and write pair, and one pass
     * can issue both requests.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionReadCode) {
            for (position in permissions.indices) {
                val permission = permissions[position]
                if (grantResults[position] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        showSettingsDialog(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        return
                    } else if (android.Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), permissionReadCode
                        )
                    } else if (android.Manifest.permission.READ_CONTACTS == permission) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS
                            ), 1
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // -1 is Activity.RESULT_OK; any other result, request code or missing intent is ignored.
        if (resultCode == -1 && requestCode == pickRequestCode && intent != null) {
            val data = intent.data
            if (data != null) {
                var cursor: Cursor? = null
                // Any exception from the query or the column reads is caught, and finally closes
                // the cursor on every path.
                try {
                    cursor = contentResolver.query(data, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex("display_name"))
                        cursor.getString(cursor.getColumnIndex("data1"))
                        getString(R.string.funnyAndAnamellove)
                    }
                } catch (e: Exception) {
                } finally {
                    cursor?.close()
                }
            }
        }
    }

    /**
     * If the floating menu is open, back only closes it, hides the overlay and resets its icon;
     * otherwise the activity finishes.
     */
    override fun onBackPressed() {
        val fabMenu = binding.floatingActionMenu
        if (fabMenu.isOpened) {
            fabMenu.close(false)
            binding.menuOverlay.visibility = View.GONE
            binding.floatingActionMenu.menuIconView.setImageResource(R.drawable.outline_add_black_48)
            binding.floatingActionMenu.close(true)
        } else finish()
    }

    override fun onPause() {
        // Clearing the flags means that if this list is passed on again, no item arrives marked as
        // playing.
        RingToneList.forEach { it.isPlaying = false }
        player.pause()
        super.onPause()
    }

    override fun onStop() {
        RingToneList.forEach { it.isPlaying = false }
        player.pause()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreate failed before the player was built, the check stops this line from throwing.
        if (::player.isInitialized) {
            player.release()
        }
    }
}
