/*
 * Data binding mapper that turns the root view of an inflated layout into its generated binding.
 * Method b looks the resource layout id up in INTERNAL_LAYOUT_ID_LOOKUP and compares the root's
 * tag with the expected "layout/<name>_0" string. It then returns the matching binding, or null
 * for an unknown id, and it throws on a missing or wrong tag. Most cases only call a binding
 * constructor. Four cases build the binding inline: they gather child views by slot, clear tags,
 * link the binding to the root, set its dirty flags, then call o(). collectDependencies adds the
 * base adapters mapper from the library.
 */
package com.solrelio.ringtonesmusicdownload;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solrelio.ringtonesmusicdownload.utils.ClickableViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ringtone.ui.RingtoneItemBinding;
import app.ringtone.ui.SliderItemDetailBinding;
import app.ringtone.ui.TagItemBinding;
import app.ringtone.ui.HomeActivityBinding;
import app.ringtone.ui.ViewPagerBinding;
import app.ringtone.ui.RingtoneDetailBinding;
import app.ringtone.ui.RecyclerBinding;
import app.ringtone.ui.MainActivityBinding;
import app.ringtone.ui.TextBinding;
import app.ringtone.ui.RecyclerViewBinding;
import bindings.FragmentHomeBinding;
import bindings.FragmentPopularBinding;
import app.ringtone.ui.CategoryItemBindingImpl;
import app.ringtone.ui.RingtoneItemBindingImpl;
import bindings.GraphicsRingtoneBackgroundBinding;
import app.ringtone.ui.RingtoneItemDetailBinding;

import strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local layout keys 1 through 16, stored as values in INTERNAL_LAYOUT_ID_LOOKUP. b switches on
    * them, so each key must stay unique and above 0.
    */
   private static final int LAYOUT_ACTIVITYMAIN = 1;
   private static final int LAYOUT_ACTIVITYPERMISSION = 2;
   private static final int LAYOUT_ACTIVITYRINGTONEDETAILS = 3;
   private static final int LAYOUT_ACTIVITYRINGTONELIST = 4;
   private static final int LAYOUT_ACTIVITYRINGTONEVIEW = 5;
   private static final int LAYOUT_ACTIVITYSPLASH = 6;
   private static final int LAYOUT_FRAGMENTCATEGORY = 7;
   private static final int LAYOUT_FRAGMENTHOME = 8;
   private static final int LAYOUT_FRAGMENTPOPULAR = 9;
   private static final int LAYOUT_GRAPHICSCATEGORY = 10;
   private static final int LAYOUT_GRAPHICSCATEGORYRINGTONE = 11;
   private static final int LAYOUT_GRAPHICSRINGTONE = 12;
   private static final int LAYOUT_GRAPHICSRINGTONEBACKGROUND = 13;
   private static final int LAYOUT_GRAPHICSRINGTONEVIEW = 14;
   private static final int LAYOUT_GRAPHICSSLIDER = 15;
   private static final int LAYOUT_GRAPHICSTAG = 16;
   /**
    * Keyed by resource layout id. SparseIntArray.get returns 0 for an absent key, which is why b
    * and c treat any result that is not above 0 as unknown. The capacity of 16 matches the 16
    * entries added in the static block.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // There is exactly one dependency mapper, so the list is sized 1.
      ArrayList<DataBinderMapper> result = new ArrayList(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding b(int layoutId, View view) {
      // Example: an id that is not in the table gives 0 here, so the method returns null without
      // reading the view's tag.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // Every known layout's tag is compared against a string below, so a null tag is rejected
         // first with a RuntimeException rather than reported as an invalid tag.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            String errorMessage;
            switch (localizedLayoutId) {
               case LAYOUT_ACTIVITYMAIN:
                  if ("layout/activity_main_0".equals(tag)) {
                     // Constructor-only cases like this pass just the root view; the mapper itself
                     // gathers no views and sets no flags for them.
                     return new HomeActivityBinding(view);
                  } else {
                     // The message is built from the received tag and a fixed prefix naming the
                     // layout, so the log shows which tag arrived.
                     errorMessage = StringHelper.append(tag, "The tag for activity_main is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_ACTIVITYPERMISSION:
                  if ("layout/activity_permission_0".equals(tag)) {
                     // ViewDataBinding.n fills an array of 3 views from the root, using the
                     // binding's sViewsWithIds table. The slots are then read by fixed index, so
                     // each cast must match the view type that n puts in that slot.
                     Object[] bindings = ViewDataBinding.n(view, 3, ViewPagerBinding.sViewsWithIds);
                     ClickableViewPager bViewpager = (ClickableViewPager)bindings[1];
                     ViewPagerIndicator bIndicator = (ViewPagerIndicator)bindings[2];
                     RelativeLayout bPermissionlayout = (RelativeLayout)bindings[0];
                     ViewPagerBinding binding = new ViewPagerBinding(view, bViewpager, bIndicator, bPermissionlayout);
                     // -1 sets every bit. The lock block below overwrites it with 1 before the
                     // first call to o().
                     binding.dirtyFlags = -1L;
                     // The container's tag is cleared here, and the root is then tagged with the
                     // binding under the resource key on the next line.
                     binding.container.setTag(null);
                     // Data binding root tag
                     view.setTag(2131362341, binding);
                     // Writing the flags while holding the binding's monitor makes the value
                     // visible to any thread that later locks the same binding.
                     synchronized (binding) {
                        binding.dirtyFlags = 1L;
                     }
                     // o() is called only after the views, tags and flags are set, so it works on
                     // a complete binding before b returns.
                     binding.o();
                     return binding;
                  }

                  errorMessage = StringHelper.append(tag, "The tag for activity_permission is invalid. Received: ");
                  throw new IllegalArgumentException(errorMessage);
               case LAYOUT_ACTIVITYRINGTONEDETAILS:
                  if ("layout/activity_ring_tone_details_0".equals(tag)) {
                     return new RingtoneDetailBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for activity_ring_tone_details is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_ACTIVITYRINGTONELIST:
                  if ("layout/activity_ring_tone_list_0".equals(tag)) {
                     return new RecyclerBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for activity_ring_tone_list is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_ACTIVITYRINGTONEVIEW:
                  if ("layout/activity_ring_tone_view_0".equals(tag)) {
                     return new MainActivityBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for activity_ring_tone_view is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_ACTIVITYSPLASH:
                  if ("layout/activity_splash_0".equals(tag)) {
                     return new TextBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for activity_splash is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_FRAGMENTCATEGORY:
                  if ("layout/fragment_category_0".equals(tag)) {
                     return new RecyclerViewBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for fragment_category is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_FRAGMENTHOME:
                  if ("layout/fragment_home_0".equals(tag)) {
                     return new FragmentHomeBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for fragment_home is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_FRAGMENTPOPULAR:
                  if ("layout/fragment_popular_0".equals(tag)) {
                     return new FragmentPopularBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for fragment_popular is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_GRAPHICSCATEGORY:
                  if ("layout/graphics_category_0".equals(tag)) {
                     return new CategoryItemBindingImpl(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for graphics_category is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_GRAPHICSCATEGORYRINGTONE:
                  if ("layout/graphics_category_ringtone_0".equals(tag)) {
                     return new RingtoneItemBindingImpl(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for graphics_category_ringtone is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_GRAPHICSRINGTONE:
                  if ("layout/graphics_ringtone_0".equals(tag)) {
                     return new RingtoneItemDetailBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for graphics_ringtone is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_GRAPHICSRINGTONEBACKGROUND:
                  if ("layout/graphics_ringtone_background_0".equals(tag)) {
                     // Two views are gathered. Slot 1 is the background image passed to the
                     // constructor, and slot 0 is a RelativeLayout whose tag is only cleared.
                     Object[] bindings = ViewDataBinding.n(view, 2, GraphicsRingtoneBackgroundBinding.sViewsWithIds);
                     ImageView bBackgroundImage = (ImageView)bindings[1];
                     GraphicsRingtoneBackgroundBinding binding = new GraphicsRingtoneBackgroundBinding(view, bBackgroundImage);
                     binding.dirtyFlags = -1L;
                     ((RelativeLayout)bindings[0]).setTag(null);
                     // p is called with the root after the child tags are cleared and before the
                     // flags are reset. The other inline cases keep the same order.
                     binding.p(view);
                     synchronized (binding) {
                        // The starting flag value differs by binding: 1 here and in the permission
                        // case, 2 for graphics_ringtone_view and graphics_tag.
                        binding.dirtyFlags = 1L;
                     }
                     binding.o();
                     return binding;
                  }

                  errorMessage = StringHelper.append(tag, "The tag for graphics_ringtone_background is invalid. Received: ");
                  throw new IllegalArgumentException(errorMessage);
               case LAYOUT_GRAPHICSRINGTONEVIEW:
                  if ("layout/graphics_ringtone_view_0".equals(tag)) {
                     // Fifteen views are gathered and read by fixed slot index. An index that does
                     // not match the layout fails with a ClassCastException at the cast.
                     Object[] bindings = ViewDataBinding.n(view, 15, RingtoneItemBinding.sViewsWithIds);
                     CircleImageView bItemImage = (CircleImageView)bindings[2];
                     ImageView bPlayIconBg = (ImageView)bindings[12];
                     AppCompatImageView bPlaybtn = (AppCompatImageView)bindings[9];
                     AppCompatImageView bShareButton = (AppCompatImageView)bindings[8];
                     ProgressBar bControlsLoading = (ProgressBar)bindings[7];
                     ProgressBar bSongDownloading = (ProgressBar)bindings[4];
                     RelativeLayout bRelativeImage = (RelativeLayout)bindings[6];
                     RelativeLayout bRelativeSong = (RelativeLayout)bindings[11];
                     TextView bSetSong = (TextView)bindings[5];
                     TextView bSongTitle = (TextView)bindings[14];
                     MaterialTextView bTextDuration = (MaterialTextView)bindings[13];
                     TextView bTextView = (TextView)bindings[10];
                     TextView bTitle = (TextView)bindings[1];
                     TextView bSecondaryText = (TextView)bindings[3];
                     RingtoneItemBinding binding = new RingtoneItemBinding(view, bItemImage, bPlaybtn, bShareButton, bControlsLoading, bSongDownloading, bSongTitle, bTextDuration, bTextView, bTitle, bSecondaryText);
                     binding.dirtyFlags = -1L;
                     // Tags are cleared on thumbnail, the slot 0 layout, titleText and userText
                     // before p is called with the root.
                     binding.thumbnail.setTag(null);
                     ((RelativeLayout)bindings[0]).setTag(null);
                     binding.titleText.setTag(null);
                     binding.userText.setTag(null);
                     binding.p(view);
                     synchronized (binding) {
                        binding.dirtyFlags = 2L;
                     }
                     binding.o();
                     return binding;
                  }

                  errorMessage = StringHelper.append(tag, "The tag for graphics_ringtone_view is invalid. Received: ");
                  throw new IllegalArgumentException(errorMessage);
               case LAYOUT_GRAPHICSSLIDER:
                  if ("layout/graphics_slider_0".equals(tag)) {
                     return new SliderItemDetailBinding(view);
                  } else {
                     errorMessage = StringHelper.append(tag, "The tag for graphics_slider is invalid. Received: ");
                     throw new IllegalArgumentException(errorMessage);
                  }
               case LAYOUT_GRAPHICSTAG:
                  if ("layout/graphics_tag_0".equals(tag)) {
                     // Three slots: 0 is the CardView whose tag is cleared, 1 is the label text,
                     // and 2 is the MaterialCardView.
                     Object[] bindings = ViewDataBinding.n(view, 3, TagItemBinding.sViewsWithIds);
                     MaterialCardView bMaterialCardView = (MaterialCardView)bindings[2];
                     TextView bLabelText = (TextView)bindings[1];
                     TagItemBinding binding = new TagItemBinding(view, bMaterialCardView, bLabelText);
                     binding.dirtyFlags = -1L;
                     ((CardView)bindings[0]).setTag(null);
                     binding.tagName.setTag(null);
                     binding.p(view);
                     synchronized (binding) {
                        binding.dirtyFlags = 2L;
                     }
                     binding.o();
                     return binding;
                  }

                  errorMessage = StringHelper.append(tag, "The tag for graphics_tag is invalid. Received: ");
                  throw new IllegalArgumentException(errorMessage);
               // Reached only if the table holds a value that has no case here; all 16 current
               // values have a case.
               default:
                  return null;
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding c(View[] views, int layoutId) {
      if (views.length == 0) {
         return null;
      } else {
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
         return null;
      }
   }

   static {
      // Resource layout ids are mapped to the local keys. This block runs once when the class
      // loads, before b or c can read the table.
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, LAYOUT_ACTIVITYPERMISSION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, LAYOUT_ACTIVITYRINGTONEDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, LAYOUT_ACTIVITYRINGTONELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, LAYOUT_ACTIVITYRINGTONEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, LAYOUT_FRAGMENTCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558607, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558609, LAYOUT_FRAGMENTPOPULAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558611, LAYOUT_GRAPHICSCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558612, LAYOUT_GRAPHICSCATEGORYRINGTONE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558613, LAYOUT_GRAPHICSRINGTONE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558614, LAYOUT_GRAPHICSRINGTONEBACKGROUND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, LAYOUT_GRAPHICSRINGTONEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, LAYOUT_GRAPHICSSLIDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, LAYOUT_GRAPHICSTAG);
   }
}
