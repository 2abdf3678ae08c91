/*
 * Shows three onboarding slides for storage, contacts and all-files access, and moves the user on
 * once the needed permissions are held. onCreate builds the slide list, the SliderPagerAdapter and
 * the ViewPager with its card transformer, indicator and page listener. hasAllPermissions checks
 * four runtime permissions; onRequestPermissionsResult uses it for request code 1 and sends a
 * permanently denied user to the app's settings screen. Both that callback and onStart relabel the
 * third slide and jump to it when access is complete, with onStart also requiring all-files access
 * on Android R and later.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import pager.PageChangeListener
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_Slider
import app.ringtone.ui.ViewPagerBindingBase
import ads.topon.ConnectivityActivity
import app.ringtones.ui.SliderPagerAdapter
import transformers.CardPagerTransformer

/** The pager of activity_permission, which the binding calls viewPager. */
private val ViewPagerBindingBase.mViewPager get() = viewPager

class PermissionActivity : ConnectivityActivity() {

    lateinit var binding : ViewPagerBindingBase
    lateinit var adapter : SliderPagerAdapter
    /**
     * Filled in onCreate in fixed order, so index 2 is the all-files slide that the permission
     * checks relabel and jump to.
     */
    val slides = ArrayList<Model_Slider>()
    val pageChangeListener = PageChangeListener(this, 2)

    /**
     * True only when all four storage and contacts permissions are granted; a single missing one
     * makes it false.
     */
    fun hasAllPermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        slides.add(Model_Slider(getString(R.string.slide_1_title), getString(R.string.slide_1_description,getString(R.string.app_name)),getString(R.string.slider_1_action), R.drawable.storage))
        slides.add(Model_Slider(getString(R.string.slide_2_title),getString(R.string.slide_2_description),getString(R.string.slider_2_action), R.drawable.contacts))
        slides.add(Model_Slider(getString(R.string.slide_3_title),getString(R.string.slide_3_description),getString(R.string.slider_3_action), R.drawable.all_files))
        adapter = SliderPagerAdapter(this,slides,binding.mViewPager)
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 1.33, 180 * 1.33 =
        // 239.4, plus 0.5 is 239.9, giving 239.
        val pageTransformer = CardPagerTransformer()
        // 180dp converted to pixels
        pageTransformer.offsetPx = (180.0f * resources.displayMetrics.density + 0.5f).toInt()
        binding.mViewPager.setPageTransformer(false, pageTransformer)
        binding.mViewPager.adapter = adapter
        // Keeps one page on each side of the current one built and attached.
        binding.mViewPager.offscreenPageLimit = 1
        // Lets neighbouring pages draw into the pager's padding instead of being cut off at it.
        binding.mViewPager.clipToPadding=false
        binding.mViewPager.pageMargin = 0
        binding.indicator.setupWithViewPager(binding.mViewPager)
        binding.mViewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String>,grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are only passed to super.
        if (requestCode == 1) {
            if (!hasAllPermissions()){
                // permissions and grantResults share indexes; a denial with no rationale to show
                // means the user blocked further prompts, so the first such permission opens the
                // app details settings and return stops the loop from opening it twice.
                permissions.forEachIndexed{index, permission->
                    if ((grantResults[index] == PackageManager.PERMISSION_DENIED) && !shouldShowRequestPermissionRationale(permission)){
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package",packageName, null)
                        intent.data = uri
                        startActivity(intent)
                        return
                    }
                }
            }
            else{
                // Below Android R the four runtime permissions are enough, so the third slide gets
                // the slider_action label and becomes current; on R and later this waits for
                // onStart to see all-files access.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
                    if(slides.size>0){
                        slides[2].action=getString(R.string.slider_action)
                        adapter.notifyDataSetChanged()
                        binding.mViewPager.currentItem=2
                    }
                }
            }
        }
    }

    /**
     * Runs again when the user comes back from the settings screen, so access granted there moves
     * the pager to the third slide.
     */
    override fun onStart() {
        super.onStart()
        if (hasAllPermissions()){
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                // From Android R on, all-files access must be granted on top of the four runtime
                // permissions.
                if(Environment.isExternalStorageManager()){
                    if(slides.size>0){
                        slides[2].action=getString(R.string.slider_action)
                        adapter.notifyDataSetChanged()
                        binding.mViewPager.currentItem=2
                    }
                }
            }
            else{
                if(slides.size>0){
                    slides[2].action=getString(R.string.slider_action)
                    adapter.notifyDataSetChanged()
                    binding.mViewPager.currentItem=2
                }
            }

        }
    }

}
