/*
 * AdCallback whose run opens a screen for the item at a stored position in a ListAdapter's current
 * list. The action code decides both how target is cast and which activity starts. Codes 0 and 1
 * treat target as a CategoryAdapter and open the ringtone list with the selected category. Code 2
 * treats it as a RingtoneListAdapter and opens the viewer with the whole list. Any other code
 * treats it as a TagsAdapter and opens the tag list. A target of the wrong adapter type for its
 * code throws ClassCastException.
 */
package app.ringtones.ui;

import android.content.Intent;

import androidx.recyclerview.widget.ListAdapter;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity;
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity;
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneTagListActivity;
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity;

import java.util.ArrayList;
import java.util.Collection;

import ads.AdCallback;

public final class ItemClickAction extends AdCallback {
    // Selects which adapter the target is and which screen opens
    public final int action;
    public final ListAdapter<?, ?> target;
    public final int position;

    /**
     * The parameters come in the order adapter, position, action, so the second int is the action
     * code.
     */
    public ItemClickAction(ListAdapter<?, ?> adapter, int i, int i2) {
        this.action = i2;
        this.target = adapter;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                Intent intent = new Intent(categoryAdapter.context, RingToneListActivity.class);
                // The item is read when run executes, so position must still be within the current
                // list at that time.
                intent.putExtra("SELECTED_CATEGORY", (Model_Category) categoryAdapter.getCurrentList().get(this.position));
                categoryAdapter.context.startActivity(intent);
                return;
            case 1:
                categoryAdapter = (CategoryAdapter) this.target;
                // Same as case 0, except that the adapter's context must be a
                // RingToneDetailsActivity; any other context throws ClassCastException.
                intent = new Intent((RingToneDetailsActivity) categoryAdapter.context, RingToneListActivity.class);
                intent.putExtra("SELECTED_CATEGORY", (Model_Category) categoryAdapter.getCurrentList().get(this.position));
                ((RingToneDetailsActivity) categoryAdapter.context).startActivity(intent);
                return;
            case 2:
                // The current list is copied into an ArrayList so it can go into the intent as one
                // extra. current_pos carries the stored position unchanged, so the viewer indexes
                // the same order.
                ArrayList arrayList = new ArrayList();
                RingtoneListAdapter ringtoneAdapter = (RingtoneListAdapter) this.target;
                arrayList.addAll((Collection) ringtoneAdapter.getCurrentList());
                Intent intent2 = new Intent(ringtoneAdapter.activity, RingToneViewActivity.class);
                intent2.putExtra("title", ringtoneAdapter.getTitle());
                intent2.putExtra("current_list", arrayList);
                intent2.putExtra("current_pos", this.position);
                ringtoneAdapter.activity.startActivity(intent2);
                return;
            default:
                TagsAdapter tagsAdapter = (TagsAdapter) this.target;
                Intent intent3 = new Intent(tagsAdapter.context, RingToneTagListActivity.class);
                intent3.putExtra("SELECTED_TAG", (Model_Tags) tagsAdapter.getCurrentList().get(this.position));
                tagsAdapter.context.startActivity(intent3);
                return;
        }
    }
}
