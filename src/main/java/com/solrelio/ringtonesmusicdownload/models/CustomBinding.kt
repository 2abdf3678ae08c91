/*
 * A data binding adapter for the loadImage attribute on CircleImageView that loads the given image
 * through Glide, with a placeholder shown while loading and on error.
 */
package com.solrelio.ringtonesmusicdownload.models

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.solrelio.ringtonesmusicdownload.R
import de.hdodenhof.circleimageview.CircleImageView

@BindingAdapter("loadImage")
fun CircleImageView.loadCircleImage(img: String?) {
    Glide.with(this.context).asDrawable().load(img).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
        .into(this)

}
