/*
 * Handles a Volley JSON response for a category screen. It turns the "ringtones" array into
 * ChildItem entries and, on the first response, attaches an adapter and a linear layout manager to
 * the screen's recycler view. Errors are only logged.
 */
package app.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.ringtones.ui.ChildItemAdapter
import com.android.volley.Response
import com.android.volley.VolleyError
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import com.solrelio.ringtonesmusicdownload.view.Activities.CategoryDetails
import org.json.JSONException
import org.json.JSONObject

class CategoryResponseListener(val categoryDetails: CategoryDetails) :
    Response.Listener<Any?>, Response.ErrorListener {
    override fun onResponse(response: Any?) {
        // The cast assumes the request delivered a JSONObject; any other type throws
        // ClassCastException, which the JSONException handler below does not catch.
        val jsonObject = response as JSONObject
        try {
            if (jsonObject.has("ringtones")) {
                val ringtones = jsonObject.getJSONArray("ringtones")
                val childItems: MutableList<ChildItem> =
                    ArrayList()
                // An item with a missing url, image or title is skipped.
                for (i in 0 until ringtones.length()) {
                    try {
                        val ringtoneObject = ringtones.getJSONObject(i)
                        val url = ringtoneObject.getString("url")
                        val image = ringtoneObject.getString("image")
                        val title = ringtoneObject.getString("title")
                        childItems.add(ChildItem(url, image, title))
                    } catch (e: JSONException) {
                        // Logging per entry keeps the loop going: with three entries where the
                        // second lacks a field, the list still gets the first and third.
                        Log.d(categoryDetails.TAG, "onResponse: $e")
                    }
                }
                // The list is only set up once, on the first response
                if (categoryDetails.adapter == null) {
                    // The cast works because childItems was created as an ArrayList; when an
                    // adapter already exists, this response's items are not handed to it.
                    categoryDetails.adapter = ChildItemAdapter(
                        categoryDetails.activity, childItems as ArrayList<ChildItem>
                    )
                    categoryDetails.item_recyclerview_category_details.adapter = categoryDetails.adapter
                    categoryDetails.item_recyclerview_category_details.layoutManager = LinearLayoutManager(
                        categoryDetails.activity
                    )
                    categoryDetails.adapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: JSONException) {
            e.message
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        Log.d(categoryDetails.TAG, "onErrorResponse: $error")
    }
}
