/*
 * Shows one onboarding page: an image from the app's assets, plus a title and message chosen by
 * page position. The position travels through the fragment arguments set by newInstance. It is
 * read back in onViewCreated, once the binding exists, so that init can fill the views.
 */
package com.dalnolin.app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalnolin.R
import com.dalnolin.databinding.FragmentOnboardingPageBinding
import com.squareup.picasso.Picasso

class OnboardingPageFragment : Fragment() {

    companion object {
        private const val EXTRA_POSITION = "position_extra"

        fun newInstance(position: Int): Fragment {
            return OnboardingPageFragment().apply {
                arguments = Bundle().apply { putInt(EXTRA_POSITION, position) }
            }
        }
    }

    private lateinit var binding: FragmentOnboardingPageBinding
    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without newInstance has no arguments, and this fails at once instead
        // of quietly showing page 0.
        if (arguments == null) throw NullPointerException("Need use newInstance method")
        position = requireArguments().getInt(EXTRA_POSITION)
        init()
    }

    fun init() {
        // Asset names start at 1, so position 0 loads onboarding/1.jpg.
        Picasso.get()
            .load("file:///android_asset/onboarding/${position + 1}.jpg")
            .into(binding.imageView)
        showTitle(position)
    }

    private fun showTitle(pos: Int) {
        binding.title.visibility = View.VISIBLE
        binding.message.visibility = View.VISIBLE
        // Only positions 0 to 2 have texts. Any other position leaves both views visible with
        // whatever text the layout sets.
        when (pos) {
            0 -> {
                binding.title.setText(R.string.onboarding_first_title)
                binding.message.setText(R.string.onboarding_first_message)
            }
            1 -> {
                binding.title.setText(R.string.onboarding_second_title)
                binding.message.setText(R.string.onboarding_second_message)
            }
            2 -> {
                binding.title.setText(R.string.onboarding_third_title)
                binding.message.setText(R.string.onboarding_third_message)
            }
        }
    }
}
