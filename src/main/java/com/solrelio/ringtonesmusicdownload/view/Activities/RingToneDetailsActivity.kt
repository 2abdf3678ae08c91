/*
 * Shows the details of one ringtone passed in the intent, with a native ad, a compact download
 * count, optional tags and description rows and a horizontal category list. onCreate binds the
 * ringtone, formats and toggles the views, then registers observers on the ViewModel's categories
 * and rating data before asking it to load both for the ringtone's id. Categories go to a
 * CategoryAdapter list and the rating to a RatingUpdater.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import app.ringtone.ui.RingtoneDetailBindingBase
import ads.topon.AdsHelper
import androidx.lifecycle.ViewModelProvider
import viewmodels.RingToneDetailsViewModel
import app.ringtones.ui.CategoryAdapter
import app.ui.ObserverAdapter
import app.ui.RatingUpdater
import app.ui.ActivityClickListener

class RingToneDetailsActivity : AppCompatActivity() {

    lateinit var binding: RingtoneDetailBindingBase
    lateinit var viewModel: RingToneDetailsViewModel
    lateinit var ringTone: Model_RingTone


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_tone_details)
        val shimmer: ShimmerFrameLayout = findViewById(R.id.layoutShimmer)
        AdsHelper.loadNativeAd(
            this,
            findViewById<RelativeLayout>(R.id.native_ad_space),shimmer);
        // Taking the ViewModel from the activity's viewModelStore returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(RingToneDetailsViewModel::class.java)
        // The extra must be present and a Model_RingTone, or the cast throws.
        ringTone = intent.getSerializableExtra("SELECTED_RINGTONE") as Model_RingTone
        binding.setRingtone(ringTone)
        setSupportActionBar(binding.toolbar)
        // compact download count, e.g. "1.2 k"
        val downloads = ringTone.downloads
        binding.durationText.text = if (downloads < 1000) {
            "" + downloads
        } else {
            // exp is the power of 1000 below the count: 2500000 gives log ratio 2.13, so exp 2,
            // 2500000 / 1000000 = 2.5 and letter index 1, printing "2.5 M" with the default
            // locale's decimal separator.
            val exp = (Math.log(downloads.toDouble()) / Math.log(1000.0)).toInt()
            String.format("%.1f %c", downloads.toDouble() / Math.pow(1000.0, exp.toDouble()), "kMGTPE"[exp - 1])
        }

        // Tags and description each count as missing when null or the literal text "null"; a
        // missing one hides its row and divider.
        if (ringTone.tags != null && ringTone.tags != "null") {
            binding.infoRow.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            binding.categoryText.text = ringTone.tags
        } else {
            binding.infoRow.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        }
        if (ringTone.description != null && ringTone.description != "null") {
            binding.actionsRow.visibility = View.VISIBLE
            binding.topDivider.visibility = View.VISIBLE
            binding.subtitleText.text = ringTone.description
        } else {
            binding.actionsRow.visibility = View.GONE
            binding.topDivider.visibility = View.GONE
        }

        val adapter = CategoryAdapter(this)
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
        // The category list is replaced with each new categories value.
        viewModel.categories.observe(this, ObserverAdapter { categories ->
            adapter.submitList(categories)
        })
        // Categories are fetched for this ringtone's id and arrive through the observer above.
        viewModel.loadCategories(ringTone.id)
        // The rating is observed before loading starts, so the first response is received.
        viewModel.rating.observe(this, ObserverAdapter(RatingUpdater(this)))
        viewModel.loadRating(ringTone.id)
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this@RingToneDetailsActivity, 6))
    }


}
