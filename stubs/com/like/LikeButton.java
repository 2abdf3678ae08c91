// Stands in for com.like.LikeButton of the LikeButton library (not served): a plain heart view. A tap toggles the
// like and calls the listener.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View implements View.OnClickListener {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Path heart = new Path();
   private boolean liked;
   private OnLikeListener onLikeListener;

   public LikeButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
      setOnClickListener(this);
   }

   public boolean isLiked() {
      return liked;
   }

   public void setLiked(boolean liked) {
      this.liked = liked;
      invalidate();
   }

   public void setOnLikeListener(OnLikeListener listener) {
      onLikeListener = listener;
   }

   @Override
   public void onClick(View v) {
      setLiked(!liked);
      if (onLikeListener != null) {
         if (liked) {
            onLikeListener.liked(this);
         } else {
            onLikeListener.unLiked(this);
         }
      }
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float w = getWidth() - getPaddingLeft() - getPaddingRight();
      float h = getHeight() - getPaddingTop() - getPaddingBottom();
      float x = getPaddingLeft();
      float y = getPaddingTop();
      heart.reset();
      heart.moveTo(x + w / 2, y + h * 0.9f);
      heart.cubicTo(x - w * 0.1f, y + h * 0.45f, x + w * 0.2f, y - h * 0.1f, x + w / 2, y + h * 0.28f);
      heart.cubicTo(x + w * 0.8f, y - h * 0.1f, x + w * 1.1f, y + h * 0.45f, x + w / 2, y + h * 0.9f);
      heart.close();
      paint.setColor(liked ? 0xFFE91E63 : 0xFFFFFFFF);
      paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawPath(heart, paint);
   }
}
