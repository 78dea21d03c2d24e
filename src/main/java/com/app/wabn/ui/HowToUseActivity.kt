/*
 * Shows a looping animation picked by language and finishes when the close button is tapped. The
 * binding is inflated first because both setup steps use it.
 */
package com.app.wabn.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.wabn.R
import com.app.wabn.databinding.ActivityHowToUseBinding

class HowToUseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHowToUseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseBinding.inflate(layoutInflater)
        setOnClickListener()
        initAnimation()
        setContentView(binding.root)
    }

    private fun initAnimation() {
        // getIdentifier returns 0 when no raw resource matches the name built from
        // R.string.langue, so each language value needs its own how_to_light_ file.
        binding.animationView.setAnimation(resources.getIdentifier("how_to_light_${getString(R.string.langue)}", "raw", packageName))
        binding.animationView.loop(true)
        binding.animationView.playAnimation()
    }

    private fun setOnClickListener(){
        binding.bClose.setOnClickListener {
            finish()
        }
    }
}
