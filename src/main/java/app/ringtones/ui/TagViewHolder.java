/*
 * RecyclerView holder whose RingtoneItemBinding field stays null until it is assigned after
 * construction.
 */
package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RingtoneItemBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public RingtoneItemBinding binding;

    public TagViewHolder(View view) {
        super(view);
    }
}
