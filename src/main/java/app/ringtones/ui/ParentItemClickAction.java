/*
 * AdCallback that opens a screen for a tapped list item. For action 0 it starts MusicPlayer with a
 * child item's media and image paths joined to Constants.BASE_URL. Otherwise it starts
 * CategoryDetails with a parent item's link, id, name and child list.
 */
package app.ringtones.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.solrelio.ringtonesmusicdownload.models.ChildItem;
import com.solrelio.ringtonesmusicdownload.models.ParentItem;
import com.solrelio.ringtonesmusicdownload.view.Activities.CategoryDetails;
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer;

import ads.AdCallback;
import app.ringtone.utils.Constants;

/**
 * Action 0 needs a ChildItemAdapter or ParentItemAdapter and a ChildItem, and any other value needs
 * a ParentItemAdapter and a ParentItem. A wrong pairing throws ClassCastException.
 */
public final class ParentItemClickAction extends AdCallback {
    // 0 opens the player for a child item, otherwise the category details of a parent item
    public final int action;
    public final RecyclerView.Adapter<?> target;
    public final Parcelable item;

    public ParentItemClickAction(RecyclerView.Adapter<?> adapter, Parcelable parcelable, int i) {
        this.action = i;
        this.target = adapter;
        this.item = parcelable;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The activity source is chosen by the adapter's runtime type: a
                // ChildItemAdapter's getActivity, otherwise the activity field after a cast to
                // ParentItemAdapter.
                Activity context = this.target instanceof ChildItemAdapter ? ((ChildItemAdapter) this.target).getActivity() : ((ParentItemAdapter) this.target).activity;
                Intent intent = new Intent(context, MusicPlayer.class);
                String str = Constants.BASE_URL;
                ChildItem childItem = (ChildItem) this.item;
                // The URLs are plain concatenations, so an item path "a.mp3" becomes BASE_URL
                // immediately followed by a.mp3 with no separator added. The description is always
                // the fixed text.
                context.startActivity(intent.putExtra("music", str + childItem.getItemUrl()).putExtra("title", childItem.getItemTitle()).putExtra("description", "Just For you").putExtra("image", Constants.BASE_URL + childItem.getItemImage()));
                return;
            default:
                ParentItemAdapter parentItemAdapter = (ParentItemAdapter) this.target;
                Intent intent2 = new Intent(parentItemAdapter.activity, CategoryDetails.class);
                ParentItem parentItem = (ParentItem) this.item;
                intent2.putExtra("item_link", parentItem.getItemLinkCategory());
                intent2.putExtra("item_id", parentItem.getID());
                intent2.putExtra("item_name", parentItem.getItemNameCategory());
                // The children travel as a parcelable array list under item_list, next to the
                // link, id and name extras.
                intent2.putParcelableArrayListExtra("item_list", parentItem.getChildItemList());
                parentItemAdapter.activity.startActivity(intent2);
                return;
        }
    }
}
