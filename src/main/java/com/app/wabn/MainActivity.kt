/*
 * Shows four screens in a ViewPager2 that the user cannot swipe, so pages change only through four
 * buttons that jump to fixed indices. The binding is inflated first, then the click listeners and
 * pager are wired, and only then is the root view set as content. A page-change callback passes
 * each newly selected index to updateButtons, which repaints the four icons so only the matching
 * one is active. The indices 0 to 3 must mean the same screen in the click listeners, in
 * updateButtons and in the adapter's createFragment.
 */
package com.app.wabn

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.wabn.databinding.ActivityMainBinding
import com.app.wabn.ui.home.HomeFragment
import com.app.wabn.ui.home.MessageFragment
import com.app.wabn.ui.home.MyNumberFragment
import com.app.wabn.ui.home.SendFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)

class MainActivity : Hilt_MainActivity() {


    /**
     * Assigned at the start of onCreate, and every other method here reads it, so none may run
     * before that.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // Runs after inflation because both calls reach into the binding's views.
        setOnClickListeners()
        initViewPager()
        setContentView(binding.root)
    }

    private fun initViewPager() {
        binding.viewPager2.adapter = ScreenSlidePagerAdapter(this)
        binding.viewPager2.setCurrentItem(0, false)
        // With swiping off, page changes come only from setCurrentItem calls such as the button
        // listeners.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the icon states in step with the page shown, whatever caused the change.
                updateButtons(position)
            }
        })
    }

    private fun setOnClickListeners() {
        // Each button's index must match the adapter's position for that screen; passing false
        // jumps without a scroll animation.
        binding.bHome.setOnClickListener {
            binding.viewPager2.setCurrentItem(0, false)
        }
        binding.bMyNumber.setOnClickListener {
            binding.viewPager2.setCurrentItem(1, false)
        }
        binding.bMessages.setOnClickListener {
            binding.viewPager2.setCurrentItem(2, false)
        }
        binding.bSend.setOnClickListener {
            binding.viewPager2.setCurrentItem(3, false)
        }
    }

    /**
     * Each icon compares its own fixed index with the argument, so index 2 makes only the message
     * icon active and the other three inactive, and an index outside 0 to 3 leaves all four
     * inactive.
     */
    fun updateButtons(index: Int) {
        Log.d("TAG", "updateButtons() called with: index = $index")
        binding.iHome.background = ContextCompat.getDrawable(this, if (index == 0) R.drawable.ic_home_active else R.drawable.ic_home_deactive)
        binding.iMyNumber.background = ContextCompat.getDrawable(this, if (index == 1) R.drawable.ic_my_number_active else R.drawable.ic_my_number_deactive)
        binding.iMessage.background = ContextCompat.getDrawable(this, if (index == 2) R.drawable.ic_message_active else R.drawable.ic_message_deacive)
        binding.iSend.background = ContextCompat.getDrawable(this, if (index == 3) R.drawable.ic_send_active else R.drawable.ic_send_deactive)
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 4

        /**
         * Positions 0 to 3 map to the four screens; since the item count is 4, the else branch is
         * reached only if a position outside that range is ever requested.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomeFragment()
            1 -> MyNumberFragment()
            2 -> MessageFragment()
            3 -> SendFragment()
            else -> HomeFragment()
        }
    }
}
