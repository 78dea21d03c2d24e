/*
 * Runs a four-step onboarding walkthrough: continue advances currentIx, and updateUI swaps the
 * animation, title and subtitle to match. On the last step, or on skip, finishOnBoarding saves
 * completion in Prefs, opens MainActivity and finishes this activity.
 */
package com.app.wabn.ui.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.wabn.MainActivity
import com.app.wabn.R
import com.app.wabn.databinding.ActivityOnBoardingBinding
import com.app.wabn.utils.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Step index, 0 to 3; step 0 uses the else branches in updateUI.
     */
    private var currentIx = 0

    /**
     * Filled by injection; finishOnBoarding needs it to record that onboarding is complete.
     */
    @Inject
    lateinit var prefs: Prefs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        binding.animationView.playAnimation()
        setOnClickListeners()
        setContentView(binding.root)
    }

    private fun setOnClickListeners() {
        binding.bCountine.setOnClickListener {
            // Three taps from step 0 reach 3; the fourth tap finishes instead of advancing.
            if (currentIx == 3) {
                finishOnBoarding()
            } else {
                currentIx += 1
                updateUI()
            }
        }
        binding.tSkip.setOnClickListener {
            finishOnBoarding()
        }
    }

    /**
     * All three when blocks read the same index, so the animation and texts always match; any
     * value outside 1 to 3 shows the first step's content.
     */
    private fun updateUI() {
        binding.animationView.setAnimation(
            when (currentIx) {
                1 -> R.raw.number
                2 -> R.raw.world
                3 -> R.raw.support
                else -> R.raw.country
            }
        )
        binding.tTitle.setText(
            when (currentIx) {
                1 -> R.string.direct_message
                2 -> R.string.safe_and_fast
                3 -> R.string.unlimited_support
                else -> R.string.virtual_number
            }
        )
        binding.tSubTitle.setText(
            when (currentIx) {
                1 -> R.string.send_messages_via_wa_without_registering_phone_number
                2 -> R.string.reach_the_number_of_the_country_you_want_safely_with_one_click
                3 -> R.string.ask_all_your_questions_by_getting_live_support_service_24_7
                else -> R.string.choose_from_among_the_virtual_number_options_of_different_countries
            }
        )
    }

    private fun finishOnBoarding(){
        // Saved before starting MainActivity and finishing, so the walkthrough is marked done.
        prefs.setOnboardingFinish(true)
        startActivity(Intent(this@OnBoardingActivity, MainActivity::class.java))
        finish()
    }
}
