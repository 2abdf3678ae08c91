/*
 * Loads a category list from Constants.MY_URL with Volley and shows it as nested rows in a
 * RecyclerView. onCreateView binds the views, creates an empty parentArrayList and starts the
 * request. The list handed back is the same object, and it is still empty at that moment.
 * CategoryResponseListener later fills that list through the fragment's internal fields, sets the
 * adapter and hides the progress bar, so those fields must be bound before the request starts.
 * onDestroyView stops the queue created for the request.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.models.ParentItem
import app.ringtone.coroutines.MainViewModel
import app.ringtone.utils.Constants

class CategoryListFragment : Fragment() {

    /**
     * Kept as a field so the response listener can build its adapter with this activity.
     */
    internal lateinit var activity: FragmentActivity
    internal lateinit var item_recyclerview_home_fragment: RecyclerView
    internal lateinit var progressBar: ProgressBar
    internal lateinit var parentArrayList: ArrayList<ParentItem>
    lateinit var mainViewModel: MainViewModel
    private var requestQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Map Layout Views
        val view =  inflater.inflate(R.layout.under_fragment_folder_category, container, false)
        activity = requireActivity()
        item_recyclerview_home_fragment = view!!.findViewById(R.id.item_recyclerview_home_fragment)
        progressBar = view.findViewById(R.id.progressBar)
        parentArrayList = ArrayList<ParentItem>()

        //Query Data and Set Data to The Views
        parentArrayList = FetchJsonData()

        // No adapter is set here, so the RecyclerView stays empty until a successful response
        // installs one.
        item_recyclerview_home_fragment.setHasFixedSize(true)
        item_recyclerview_home_fragment.layoutManager = LinearLayoutManager(activity)

        return view
    }

    private fun FetchJsonData(): ArrayList<ParentItem> {
        // Shown here and hidden again by either listener callback.
        progressBar.visibility = View.VISIBLE
        // Each call creates a new request queue, stopped with the view.
        val requestQueue: RequestQueue = Volley.newRequestQueue(activity)
        this.requestQueue = requestQueue
        // A GET with no request body to Constants.MY_URL; success and failure go to two separate
        // listener instances.
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, Constants.MY_URL, null,
            CategoryResponseListener(this),
            CategoryResponseListener(this)
        )
        requestQueue.add(jsonArrayRequest)
        // Returns the field itself, so the assignment in onCreateView keeps the same list that the
        // listener appends to.
        return parentArrayList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The queue is only created once FetchJsonData has run, so the call is null-safe.
        requestQueue?.stop()
    }
}
