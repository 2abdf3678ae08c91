/*
 * RecyclerView holder whose TagItemBindingBase field stays null until it is assigned after
 * construction.
 */
package app.ringtones.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.ui.TagItemBindingBase;

public final class ToneViewHolder extends RecyclerView.ViewHolder {
    public TagItemBindingBase binding;

    public ToneViewHolder(View view) {
        super(view);
    }
}
