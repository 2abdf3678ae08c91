package ads.topon

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Animation that moves the progress bar from the given start value up to [maxProgress].
 */
class ProgressAnimation(
    val progressBar: ProgressBar,
    val progress: Float
) : Animation() {

    val maxProgress: Float = 1000.0F

    public override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation
    ) {
        super.applyTransformation(interpolatedTime, transformation)

        val progressValue = (progress + (maxProgress - progress) * interpolatedTime).toInt()
        progressBar.setProgress(progressValue)
    }
}
