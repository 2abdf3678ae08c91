/*
 * Shows one onboarding page made of a title, a description and an image. newInstance packs the
 * three values into the arguments bundle, onCreate reads them back into fields, and onCreateView
 * copies them into the inflated views. Because the values live in the arguments, they survive the
 * system recreating the fragment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.solrelio.ringtonesmusicdownload.R

class IntroFragment : Fragment() {

    lateinit var title: String
    lateinit var description: String
    var imageResId: Int = 0

    lateinit var tvTitle: AppCompatTextView
    lateinit var tvDescription: AppCompatTextView
    lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creation must go through newInstance or supply all three keys. A missing string makes
        // the !! throw, and with no arguments at all title stays unset until onCreateView reads
        // it.
        arguments?.let {
            title = requireArguments().getString(ARG_PARAM1)!!
            description = requireArguments().getString(ARG_PARAM2)!!
            // getInt gives 0 when the key is absent.
            imageResId = requireArguments().getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_intro, container, false)
        tvTitle = v.findViewById(R.id.text_onboarding_title)
        tvDescription = v.findViewById(R.id.text_onboarding_description)
        image = v.findViewById(R.id.image_onboarding)

        tvTitle.text = title
        tvDescription.text = description
        image.setImageResource(imageResId)

        return v
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        @JvmStatic
        fun newInstance(title: String, description: String, imageResId: Int) = IntroFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, title)
                putString(ARG_PARAM2, description)
                putInt(ARG_PARAM3, imageResId)
            }
        }
    }
}
