/*
 * Receives a Model_Rate and fills the rating screen. Each named value goes into a text view, the
 * "rate" value also sets the rating bar, and the five counts become percentage bars. Null input
 * leaves the screen unchanged, and the Unit return lets it serve as a one-argument lambda.
 */
package app.ui

import com.solrelio.ringtonesmusicdownload.models.Model_Rate
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity
import kotlin.jvm.internal.Lambda

class RatingUpdater(val activity: RingToneDetailsActivity) :
    Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        val model_rate = it as Model_Rate?
        if (model_rate != null) {
            val list = model_rate.values as ArrayList<Model_Rate.model_values>

            // Initialize default values for each rating aspect
            var rate5 = 0
            var rate4 = 0
            var rate3 = 0
            var rate2 = 0
            var rate1 = 0
            var total = 0

            // Iterate through the list and update the texts based on values
            for (i in list.indices) {
                // Entries are matched by name; unknown names are ignored, and if a name repeats,
                // the last one wins for both the count and the text.
                when (list[i].name) {
                    "1" -> {
                        // The value must be integer text here: toInt throws NumberFormatException
                        // otherwise, which ends the update before the bars are set.
                        rate1 = list[i].value.toInt()
                        activity.binding.dateText.setText(list[i].value)
                    }
                    "2" -> {
                        rate2 = list[i].value.toInt()
                        activity.binding.sizeText.setText(list[i].value)
                    }
                    "3" -> {
                        rate3 = list[i].value.toInt()
                        activity.binding.playsText.setText(list[i].value)
                    }
                    "4" -> {
                        rate4 = list[i].value.toInt()
                        activity.binding.nameText.setText(list[i].value)
                    }
                    "5" -> {
                        rate5 = list[i].value.toInt()
                        activity.binding.countText.setText(list[i].value)
                    }
                    "rate" -> {
                        activity.binding.titleText.setText(list[i].value)
                        activity.binding.ratingBar.setRating(list[i].value.toFloat())
                    }
                }
            }

            // Calculate the total value (avoid potential division by zero)
            total = rate1 + rate2 + rate3 + rate4 + rate5
            if (total == 0) total = 1

            // Update progress views with calculated percentages
            activity.binding.progressOne.setProgress(rate1 * 100 / total)
            activity.binding.progressTwo.setProgress(rate2 * 100 / total)
            activity.binding.progressThree.setProgress(rate3 * 100 / total)
            activity.binding.progressFour.setProgress(rate4 * 100 / total)
            activity.binding.progressFive.setProgress(rate5 * 100 / total)

        }

        return Unit
    }

}
