/*
 * Shows the ringtones of one category, taken either from a list passed in the launching Intent or
 * from JSON fetched from the server. onCreate reads the extras, sets the toolbar title and chooses
 * the source. On the fetch path, a Volley queue sends one GET request whose result and error go to
 * CategoryResponseListener instances, and those listeners reach the list view through
 * item_recyclerview_category_details. The queue is kept in a field so that onDestroy can stop it.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.solrelio.ringtonesmusicdownload.R
import ads.topon.AdsHelper
import app.ringtone.utils.Constants
import app.ringtones.ui.ChildItemAdapter
import app.ui.CategoryResponseListener
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import org.json.JSONObject

class CategoryDetails : AppCompatActivity() {
    /**
     * Holds this same activity and is set early in onCreate, so nothing may read it before that
     * point.
     */
    lateinit var activity: CategoryDetails
    lateinit var recyclerView:RecyclerView
    // The name CategoryResponseListener reads the list under.
    val item_recyclerview_category_details: RecyclerView get() = recyclerView
    lateinit var titleView:TextView
    lateinit var backLayout:RelativeLayout
    internal var adapter: ChildItemAdapter? = null
    internal val TAG = "CATEGORY_DETAILS"
    private var requestQueue: RequestQueue? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.category_details_activity_main)
        activity = this

        AdsHelper.showBanner(this, findViewById<FrameLayout>(R.id.banner_container), getString(R.string.banner_ad_unit_id))

        recyclerView = findViewById(R.id.item_recyclerview_category_details)
        backLayout = findViewById(R.id.item_click_layout_back)
        titleView = findViewById(R.id.item_text_title_toolbar)

        // Retrieve itemLink from the intent
         val itemLink = intent.getStringExtra("item_link")
         // Defaults to 0 when the launching Intent has no such extra.
         val itemId = intent.getIntExtra("item_id",0)
         val itemName = intent.getStringExtra("item_name")
       val itemList = intent.getParcelableArrayListExtra<ChildItem>("item_list")
     Log.d(TAG, "itemLink: $itemLink")
        Log.d(TAG, "itemId: $itemId")
        Log.d(TAG, "itemName: $itemName")
        Log.d(TAG, "itemList: $itemList")
        titleView.text = itemName

        // The passed list is used only when it has items and no link is given. For example, a
        // non-empty list that comes with a link still takes the fetch path, and so does an empty
        // list with no link.
        if (!itemList.isNullOrEmpty() && itemLink.isNullOrEmpty()) {
            val childItemAdapter = ChildItemAdapter(activity, itemList)
            recyclerView.adapter = childItemAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }else {
            val url = Constants.BASE_URL + itemLink

            // A new queue is made for each screen. On the list path the field stays null, so the
            // stop call in onDestroy does nothing.
            val requestQueue: RequestQueue = Volley.newRequestQueue(activity)
            this.requestQueue = requestQueue
            // Two separate CategoryResponseListener instances take the JSON response and the
            // error. The queue is created fresh each time this screen is built and stopped with it.
            val request = JsonObjectRequest(
                Request.Method.GET, // HTTP method
                url, // URL
                null, // JSON request body (null for GET)
                CategoryResponseListener(this) as Response.Listener<JSONObject>, // Response listener
                CategoryResponseListener(this) // Error listener
            )

            requestQueue.add(request)
        }
        // The back control closes only this screen, which returns the user to whatever launched
        // it.
        backLayout.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
    }
}
