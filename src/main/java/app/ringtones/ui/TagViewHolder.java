package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.x0_2;

import binding.RingtoneItemBinding;

/**
 * Holds a RingtoneItemBinding, which stays null until assigned after construction.
 */
public final class TagViewHolder extends x0_2 {
    public RingtoneItemBinding binding;

    public TagViewHolder(View view) {
        super(view);
    }
}
