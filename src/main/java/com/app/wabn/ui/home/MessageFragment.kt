/*
 * Shows a screen with a settings button and a continue button; pressing continue hides a text
 * block and puts the WebView kept in WebViewInstance into the screen's layout, filling it. The
 * binding exists only from onCreateView until onDestroyView, where the layout's children are
 * removed so the shared WebView no longer has this screen as its parent.
 */
package com.app.wabn.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.app.wabn.databinding.FragmentMessageBinding
import com.app.wabn.ui.bottomSheetDialog.SettingsBottomShettDialog
import com.app.wabn.webView.WebViewInstance

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MessageFragment : Hilt_MessageFragment() {

    private var _binding: FragmentMessageBinding? = null
    /**
     * Throws if read before onCreateView sets the binding.
     */
    private val binding get() = _binding!!
    private var listener: View.OnLayoutChangeListener? = null

    companion object {
        private const val TAG = "MessageFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)

        setOnClickListener()

        return binding.root

    }

    private fun setOnClickListener() {
        binding.bSettings.setOnClickListener { SettingsBottomShettDialog().show(childFragmentManager,null) }
        // The text block is hidden before the WebView is attached, so the WebView takes its place.
        binding.bCountine.setOnClickListener {
            binding.lText.visibility = View.GONE
            addWebView()
        }


    }

    private fun addWebView() {
        val webviewLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Match-parent parameters make the WebView fill webLayout.
        WebViewInstance.headlessWebView.layoutParams = webviewLayoutParams
        // Index 1 requires webLayout to already hold at least one child, and the WebView must have
        // no parent at this point, which the removal in onDestroyView provides for a later view.
        binding.webLayout.addView(WebViewInstance.headlessWebView, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the shared WebView with this view lets it be added to a new parent later,
        // since a view that still has a parent cannot be added again.
        binding.webLayout.removeAllViews()
    }


}
