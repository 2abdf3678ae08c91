/*
 * Turns the JSON array of categories into ParentItem rows with ChildItem children and hands them
 * to the owning fragment's RecyclerView. The same class serves as Volley's success listener and
 * its error listener. Both paths hide the owner's progress bar, and only success sets an adapter.
 * It writes straight into the owner's parentArrayList and views, so it relies on those being
 * initialized before the request is sent.
 */
package app.ui2

import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import com.solrelio.ringtonesmusicdownload.models.ChildItem
import com.solrelio.ringtonesmusicdownload.models.ParentItem
import app.ringtones.ui.ParentItemAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CategoryResponseListener(private val owner : CategoryListFragment): Response.Listener<JSONArray>, Response.ErrorListener {

    override fun onResponse(cat: JSONArray) {
        val categories = cat
        // Each category needs id, link, nameCategory and a ringtones array whose entries need
        // title, image and url; a category with a missing key is skipped.
        for (i in 0 until categories.length()) {
            try {
                // A non-object element also throws JSONException and is skipped like a category
                // with a missing key.
                val category = categories.getJSONObject(i)
                val id: Int = category.getInt("id")
                val link: String = category.getString("link")
                val nameCategory: String = category.getString("nameCategory")
                val ringtones: JSONArray = category.getJSONArray("ringtones")
                val childItemArrayList = ArrayList<ChildItem>()
                // An exception from any ringtone leaves this loop for the outer catch, so one bad
                // ringtone drops its whole category, not only that entry.
                for (j in 0 until ringtones.length()) {
                    val ringtone: JSONObject = ringtones.getJSONObject(j)
                    val formatName: String = ringtone.getString("title")
                    val urlImage: String = ringtone.getString("image")
                    val url: String = ringtone.getString("url")
                    childItemArrayList.add(ChildItem(url, urlImage, formatName))
                }
                // The list is not cleared first. For example, three categories with the second
                // lacking "link" add two items to whatever the list already holds.
                owner.parentArrayList.add(
                    ParentItem(
                        nameCategory,
                        link,
                        id,
                        childItemArrayList
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // A new adapter is built on every response, over the full owner list.
        val adapter = ParentItemAdapter(owner.activity, owner.parentArrayList)
        owner.item_recyclerview_home_fragment.adapter = adapter
        owner.progressBar.visibility = View.GONE
    }

    /**
     * No adapter is set on failure, so the list stays empty.
     */
    override fun onErrorResponse(error: VolleyError?) {
        owner.progressBar.visibility = View.GONE
    }
}
