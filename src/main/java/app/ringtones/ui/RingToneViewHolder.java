/*
 * RecyclerView holder whose RingtoneViewItemBinding field stays null until it is assigned after
 * construction.
 */
package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RingtoneViewItemBinding;

public final class RingToneViewHolder extends RecyclerView.ViewHolder {
    public RingtoneViewItemBinding binding;

    public RingToneViewHolder(View view) {
        super(view);
    }
}
