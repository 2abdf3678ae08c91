package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.x0_2;

import binding.RingtoneViewItemBinding;

/**
 * binding stays null after construction until a caller assigns it.
 */
public final class RingToneViewHolder extends x0_2 {
    public RingtoneViewItemBinding binding;

    public RingToneViewHolder(View view) {
        super(view);
    }
}
