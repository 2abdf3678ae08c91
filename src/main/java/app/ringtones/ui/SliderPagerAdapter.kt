/*
 * Builds the intro slider pages from graphics_slider, binding each Model_Slider and styling the
 * first three pages with a background gradient and a gradient-painted title. Each page's Go card
 * checks three routes in order. A slider whose action matches slider_action loads an interstitial
 * that then runs NavigateToMainAction. Page 2 on Android 11 and later without all-files access
 * opens that settings screen, and every other case requests the runtime permissions. No state is
 * saved and every page reports itself as changed, so pages are rebuilt from sliders rather than
 * restored.
 */
package app.ringtones.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import ads.topon.AdsHelper
import app.pager.ViewPagerAdapter
import app.ringtone.utils.Constants
import app.ringtone.ui.PlayerSliderBindingBase
import app.ringtone.ui.SliderItemDetailBinding
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_Slider
import com.solrelio.ringtonesmusicdownload.utils.ClickableViewPager
import com.solrelio.ringtonesmusicdownload.view.Activities.PermissionActivity

/** The views of graphics_slider under the names used here. */
private val PlayerSliderBindingBase.txtGo get() = sliderTitle
private val PlayerSliderBindingBase.layoutSlider get() = sliderContainer
private val PlayerSliderBindingBase.layoutGo get() = sliderCard

/**
 * Intro slider pages. Each page's Go button asks for the permissions below.
 * The third one asks for all-files access; once everything is granted, it leads on to MainActivity.
 */
class SliderPagerAdapter(
        @JvmField val activity: PermissionActivity,
        val sliders: ArrayList<Model_Slider>,
        val viewPager: ClickableViewPager) : ViewPagerAdapter() {

    /**
     * All four go into one request, so the result for the whole array comes back in a single
     * callback.
     */
    val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    )

    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = sliders.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }

    override fun instantiateItem(pager: ViewPager, position: Int): Any {
        val binding = DataBindingUtil.inflate<PlayerSliderBindingBase>(inflater, R.layout.graphics_slider, pager, false)
        // Requires graphics_slider to inflate a SliderItemDetailBinding; any other binding class
        // throws ClassCastException here.
        val bindingImpl = binding as SliderItemDetailBinding
        bindingImpl.slider = sliders[position]
        val txtGo = binding.txtGo
        // The pixel width of the title's current text. The gradient runs from the origin across
        // that width and down by the text size, and is mirrored beyond it.
        val textWidth = txtGo.paint.measureText(txtGo.text.toString())
        // Only positions 0 to 2 are styled. Any later page keeps the layout's own background and
        // plain title paint.
        when (position) {
            0 -> {
                binding.layoutSlider.setBackgroundResource(R.drawable.purple_gradient)
                txtGo.paint.setShader(LinearGradient(0f, 0f, textWidth, txtGo.textSize, intArrayOf(Color.parseColor("#D066FF"), Color.parseColor("#8D19FF")), null, Shader.TileMode.MIRROR))
            }
            1 -> {
                binding.layoutSlider.setBackgroundResource(R.drawable.orange_gradient)
                txtGo.paint.setShader(LinearGradient(0f, 0f, textWidth, txtGo.textSize, intArrayOf(Color.parseColor("#FAB147"), Color.parseColor("#F88425")), null, Shader.TileMode.MIRROR))
            }
            2 -> {
                binding.layoutSlider.setBackgroundResource(R.drawable.red_gradient)
                txtGo.paint.setShader(LinearGradient(0f, 0f, textWidth, txtGo.textSize, intArrayOf(Color.parseColor("#FC6767"), Color.parseColor("#E91E63")), null, Shader.TileMode.MIRROR))
            }
        }
        // The answer is delivered to the activity's onRequestPermissionsResult with request code
        // 1.
        binding.layoutGo.setOnClickListener {
            // The action check comes first, so a slider with that action never reaches the
            // permission branches, whatever its position.
            if (sliders[position].action == activity.getString(R.string.slider_action)) {
                AdsHelper.loadInterstitial(activity, activity.getString(R.string.ad_id_interstitial),
                        NavigateToMainAction(this, 0), Constants.MultipleAdsCount.toInt())
            } else if (position == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                activity.startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.packageName)))
            } else {
                ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        1
                )
            }
        }
        pager.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(pager: ViewPager, position: Int, obj: Any) {
        pager.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return -2
    }


    /**
     * Returning null stores no page state, so after recreation the pages come only from sliders.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
