/*
 * An onboarding screen: a ViewPager of intro pages from IntroPagerAdapter, a dots indicator bound
 * to the same pager, and a button that moves on to MainActivity. The indicator and the page change
 * listener both follow that one pager.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solrelio.ringtonesmusicdownload.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import ads.topon.ConnectivityActivity
import app.ringtones.ui.IntroPagerAdapter
import pager.PageChangeListener

class IntroActivity : ConnectivityActivity() {
    lateinit var viewPager: ViewPager
    lateinit var nextButton:TextView
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    lateinit var dotsIndicator: DotsIndicator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_intro)
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        dotsIndicator = findViewById<DotsIndicator>(com.solrelio.ringtonesmusicdownload.R.id.dots_indicator)

        viewPager.adapter = IntroPagerAdapter(supportFragmentManager,this)
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1

        dotsIndicator.setViewPager(viewPager)
        nextButton = findViewById<TextView>(com.solrelio.ringtonesmusicdownload.R.id.btn_next_step)

        viewPager.addOnPageChangeListener(PageChangeListener(this, 1))

        // Calling finish() removes the intro from the back stack, so pressing back in MainActivity
        // does not return here.
        nextButton.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
