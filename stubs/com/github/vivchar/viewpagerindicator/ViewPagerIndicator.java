// Stands in for com.github.vivchar.viewpagerindicator.ViewPagerIndicator (not served): a plain view that draws one
// dot per page of its pager and highlights the current one.
package com.github.vivchar.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends View {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final float density = getResources().getDisplayMetrics().density;
   private int count;
   private int selected;

   /**
    * The attribute set only goes to View: unlike the library's indicator, which reads its own XML
    * attributes for item size, spacing and tint, this stub draws fixed white dots 16 dp apart.
    */
   public ViewPagerIndicator(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setupWithViewPager(final ViewPager viewPager) {
      final DataSetObserver observer = new DataSetObserver() {
         @Override
         public void onChanged() {
            update(viewPager.getAdapter(), viewPager.getCurrentItem());
         }
      };
      PagerAdapter adapter = viewPager.getAdapter();
      if (adapter != null) {
         adapter.registerDataSetObserver(observer);
      }
      viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
         @Override
         public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            if (oldAdapter != null) {
               oldAdapter.unregisterDataSetObserver(observer);
            }
            if (newAdapter != null) {
               newAdapter.registerDataSetObserver(observer);
            }
            update(newAdapter, pager.getCurrentItem());
         }
      });
      viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            update(viewPager.getAdapter(), position);
         }
      });
      update(adapter, viewPager.getCurrentItem());
   }

   private void update(PagerAdapter adapter, int position) {
      count = adapter != null ? adapter.getCount() : 0;
      selected = position;
      requestLayout();
      invalidate();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = (int) (count * 16 * density) + getPaddingLeft() + getPaddingRight();
      int height = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
      setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float step = 16 * density;
      float start = (getWidth() - count * step) / 2 + step / 2;
      float cy = getHeight() / 2f;
      for (int i = 0; i < count; i++) {
         paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
         canvas.drawCircle(start + i * step, cy, (i == selected ? 4.5f : 3.5f) * density, paint);
      }
   }
}
