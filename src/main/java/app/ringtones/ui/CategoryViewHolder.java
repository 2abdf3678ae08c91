/*
 * RecyclerView holder whose CategoryItemBinding field stays null until it is assigned after
 * construction.
 */
package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.CategoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryItemBinding binding;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
