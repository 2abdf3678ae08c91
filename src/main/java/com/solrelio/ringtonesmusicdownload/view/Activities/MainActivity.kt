/*
 * The home screen, made of a navigation drawer, a toolbar and six tab fragments in a ViewPager
 * that share one MainViewModel and one ExoPlayer. onCreate builds things in order: the player,
 * three RingtoneListAdapters over it, the fragments with their view model and adapters, then the
 * pager adapter, the tabs and the tab icons. The order matters because the tabs exist only after
 * the pager is linked. The player is paused in onPause and onStop and released in onDestroy. Back
 * presses go through a counter that shows a toast first and a quit dialog after that, and the
 * drawer items share the app, rate it or open a web page.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.solrelio.ringtonesmusicdownload.R
import ads.topon.AdsHelper
import ads.topon.ConnectivityActivity
import app.ringtones.ui.RingtoneListAdapter
import app.ringtone.ui.HomeActivityBindingBase
import app.ui.MainActivityFactory
import com.google.android.exoplayer2.ExoPlayer
import app.ui2.CategoryListFragment
import app.ui2.DownloadsFragment
import app.ui2.FeedFragment
import app.ui2.HomeFragment
import app.ui2.PlayerFragment
import app.ui2.PopularFragment
import app.transport.MultiTaskHandler
import ui.MainPagerAdapter
import app.ringtone.coroutines.MainViewModel

class MainActivity : ConnectivityActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: HomeActivityBindingBase
    lateinit var player: ExoPlayer
    private val viewModel by viewModels<MainViewModel>()
    // viewModels() asks this factory for MainViewModel.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = MainActivityFactory(this, 0)() as ViewModelProvider.Factory
    var shimmerLayout: ShimmerFrameLayout? = null
    lateinit var drawerToggle: ActionBarDrawerToggle  // Declare the drawerToggle
    /**
     * Incremented on every back press and not reset in onBackPressed, so after the first press
     * every later back press opens the quit dialog.
     */
    var backPressCount = 0
    lateinit var  viewPager: ViewPager
    lateinit var  tabLayout: TabLayout
    lateinit var homeFragment:PlayerFragment
    lateinit var latestFragment:DownloadsFragment
    lateinit var categoryFragment: FeedFragment
    lateinit var favouriteFragment: HomeFragment
    lateinit var popularFragment: PopularFragment
    lateinit var ringtoneFragment: CategoryListFragment
    val fragmentList = ArrayList<Fragment>()
    lateinit var homeAdapter: RingtoneListAdapter
    lateinit var latestAdapter: RingtoneListAdapter
    lateinit var favouriteAdapter: RingtoneListAdapter

    override fun onBackPressed() {
        // Press 1 sets the count to 1 and shows the toast. Press 2 sets it to 2, which passes the
        // > 1 test and opens the dialog. Because super is never called, back never finishes the
        // activity by itself.
        backPressCount++
        if(backPressCount>1) {
            val mainDialog = Dialog(this)
            val wl = mainDialog.window
            wl!!.setBackgroundDrawableResource(android.R.color.transparent)
            mainDialog.setContentView(R.layout.quit_dailog)

// Set the dialog's layout parameters
            wl.setGravity(Gravity.BOTTOM)
            // Assigning the attributes back is what passes the new offsets, the screen-wide width
            // and the alpha to the window.
            wl.attributes = wl.attributes.apply {
                x = 0
                y = 0
                width = resources.displayMetrics.widthPixels
                alpha = 1.0f
            }

            mainDialog.show()
            // These views are looked up after show(). The shimmer view is kept in the field and
            // handed to loadNativeAd together with the ad container.
            shimmerLayout = mainDialog.findViewById(R.id.shimmerFrameLayout)
            val adContainerView = mainDialog.findViewById<RelativeLayout>(R.id.ad_view_container)
            AdsHelper.loadNativeAd(this,adContainerView , shimmerLayout)
            mainDialog.findViewById<View>(R.id.cancel).setOnClickListener {
                mainDialog.dismiss()
            }
            // Exit closes the dialog first and then finishes the activity, so the dialog is not
            // left attached to a finishing activity.
            mainDialog.findViewById<View>(R.id.exit).setOnClickListener {
                mainDialog.dismiss()
                finish()
            }
        }else{
            Toast.makeText(getApplicationContext()," Press Back again to Exit ", Toast.LENGTH_SHORT).show();

        }


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates activity_main and returns its binding, which is how the toolbar, drawer, pager
        // and navigation view are reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.title = getString(R.string.app_name)
        setSupportActionBar(binding.toolbar)

        // Initialize the drawerToggle
        drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Set up the drawerToggle as the drawer listener
        binding.drawer.addDrawerListener(drawerToggle)

        // Set the drawer toggle icon color
        val whiteColor = resources.getColor(R.color.drawer_icon_color)
        drawerToggle.drawerArrowDrawable.color = whiteColor

        // Brings the toggle icon in line with whether the drawer is open right now.
        drawerToggle.syncState()

        // Build the player; a builder may only be built once
        player = ExoPlayer.Builder(this).build()

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = binding.viewPager
        // With six pages, a limit of 6 keeps every page alive. From page 0 the farthest page is 5
        // away, which is within the limit, so no fragment is destroyed while switching tabs.
        viewPager.offscreenPageLimit = 6

        // All three adapters share the one player, and each gets a different label string from
        // resources.
        homeAdapter = RingtoneListAdapter(this, player, viewModel,getString(R.string.Popular))
        latestAdapter = RingtoneListAdapter(this, player, viewModel, getString(R.string.Latest))
        favouriteAdapter = RingtoneListAdapter(this, player, viewModel,getString(R.string.Favourites))

        // Initialize your fragments
        ringtoneFragment = CategoryListFragment()
        // Every fragment gets the same view model instance, and three of them also get an adapter.
        // These assignments happen before the pager adapter is set.
        ringtoneFragment.mainViewModel = viewModel

        homeFragment = PlayerFragment ()
        homeFragment.mainViewModel = viewModel
        homeFragment.adp = homeAdapter

        latestFragment = DownloadsFragment()
        latestFragment.mainViewModel = viewModel
        latestFragment.adp = latestAdapter

        categoryFragment = FeedFragment()
        categoryFragment.mainViewModel = viewModel

        popularFragment = PopularFragment()
        popularFragment.mainViewModel = viewModel

        favouriteFragment = HomeFragment()
        favouriteFragment.mainViewModel = viewModel
        favouriteFragment.adp = favouriteAdapter


        // The order of these adds fixes the list's indexes, 0 to 5.
        fragmentList.add(ringtoneFragment)
        fragmentList.add(homeFragment)
        fragmentList.add(latestFragment)
        fragmentList.add(categoryFragment)
        fragmentList.add(favouriteFragment)
        fragmentList.add(popularFragment)

        // Create an instance of the MainPagerAdapter
        val adapter = MainPagerAdapter(this, supportFragmentManager)

        // Set the adapter on your ViewPager
        viewPager.adapter = adapter

        // Connect your TabLayout with the ViewPager
        tabLayout.setupWithViewPager(viewPager)

// Define an array of tab icon resource IDs
        val tabIcons = intArrayOf(
            R.drawable.explore, R.drawable.home, R.drawable.level,
            R.drawable.categories, R.drawable.favourite, R.drawable.popular
        )
        val selectedTint = ContextCompat.getColorStateList(this, R.color.yellow)

        // Loop through the tabs and set custom views with icons
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                // Inflated with no parent, because the tab takes the view as its customView.
                val tabView = LayoutInflater.from(this).inflate(R.layout.iteam, null)

                // Customize the tab view with the icon
                val iconImageView = tabView.findViewById<ImageView>(R.id.tabIcon)
                iconImageView.setImageResource(tabIcons[i])
                // Every icon gets the same tint list.
                iconImageView.imageTintList = selectedTint

                tab.customView = tabView
            }
        }

       // Taps on drawer items come back to onNavigationItemSelected.
       binding.navigationView.setNavigationItemSelectedListener(this)
        binding.toolbar.setOnMenuItemClickListener(MultiTaskHandler(this, 26))

        AdsHelper.showBanner(this, findViewById<FrameLayout>(R.id.banner_container), getString(R.string.banner_ad_unit_id))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here once and cannot be used after this point.
        player.release()
    }

    /**
     * Every item, including ones the when does not list, closes the drawer and reports the tap as
     * handled by returning true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            //share app
            R.id.shareApp->{
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val shareMessage = "Check out this app: https://play.google.com/store/apps/details?id=${packageName}"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "Share App"))

            }
            // rate app
            R.id.rateApp->{

                // Opens the store listing through the market scheme. If no app handles that
                // scheme, the same listing opens through its web address instead.
                try
                {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
                catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            //privacy policy
            R.id.privacy_policy->{
                // Define the URL to open
                val url = "https://example.com/privacy-policy"

                // Create an Intent to open the URL in a web browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                // Start the activity using the intent
                startActivity(intent)
            }
        }
         binding.drawer.closeDrawers()
        return true
    }
    override fun onPause() {
        super.onPause()
        // pause() also runs at onStop, so it is called twice when the activity goes fully to the
        // background.
        player.pause()
    }

    /**
     * Calling pause() again here does no harm. The player keeps its media until onDestroy releases
     * it.
     */
    override fun onStop() {
        super.onStop()
        player.pause()
    }


}
