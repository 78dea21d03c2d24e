/*
 * Shows a settings bottom sheet whose buttons open outside content. Rating opens this app's store
 * listing, the privacy policy and terms open fixed web pages, and support opens Freshchat
 * conversations. In onCreateView, setFreshchatUser runs before setOnClickListener. It names the
 * current Freshchat user with a fixed first name and a device UUID as last name, and this happens
 * before the support button can be tapped.
 */
package com.app.wabn.ui.bottomSheetDialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.wabn.R
import com.app.wabn.databinding.BottomSheetDialogSettingsBinding
import com.app.wabn.utils.UUIDUtils
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SettingsBottomShettDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. setOnClickListener attaches listeners to its views, so it runs
     * only after inflation.
     */
    private lateinit var binding: BottomSheetDialogSettingsBinding

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogSettingsBinding.inflate(inflater, container, false)
        setFreshchatUser()
        setOnClickListener()
        return binding.root
    }

    /**
     * Tries the market: scheme first. If starting that activity throws, it opens the https store
     * page for the same package name instead.
     */
    private fun openPlayStorePackage() {
        val appPackageName = requireContext().packageName
        try {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: Exception) {
            // No store app handled the market link, open the web page instead
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun setOnClickListener() {
        binding.rateUs.setOnClickListener {
            openPlayStorePackage()
        }
        binding.bClose.setOnClickListener {
            dismiss()
        }
        binding.lPrivayPolicy.setOnClickListener {
            openUrl("https://app.example/privacy-policy.html")
        }
        binding.eula.setOnClickListener {
            openUrl("https://app.example/terms.html")
        }
        binding.support.setOnClickListener {
            Freshchat.showConversations(requireContext())
        }
    }

    /**
     * Gets the user from the Freshchat instance, changes its first and last name, and writes it
     * back to the instance. The safe calls skip the name changes when the instance or user is
     * null, but the !! on the final assignment then throws.
     */
    private fun setFreshchatUser() {
        val uuid = UUIDUtils.generateUUIDForDevice(requireContext())
        val freshchat: Freshchat? = Freshchat.getInstance(requireContext())
        val freshchatUser: FreshchatUser? = freshchat?.user
        freshchatUser?.firstName = "WABN - Android"
        freshchatUser?.lastName = uuid
        Freshchat.getInstance(requireContext()).user = freshchatUser!!
    }

    /**
     * Builds an ACTION_VIEW intent for the given URL. Unlike openPlayStorePackage, it wraps
     * startActivity in no try/catch and has no fallback.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    companion object {
        private const val TAG = "SettingsBottomSheet"
    }
}
