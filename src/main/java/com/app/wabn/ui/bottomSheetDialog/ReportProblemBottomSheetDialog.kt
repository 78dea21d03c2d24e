/*
 * Lets the user report a problem for one number. Tapping bNotSms passes the number to
 * ReportViewModel.errorSms, and each value that errorResponse then emits opens a TwoActionDialog.
 * The second element of that value decides what dismissing the dialog does: if it is non-null the
 * sheet stays open, and if it is null the sheet closes as well. onCreateView assigns binding
 * before it calls setOnClickListeners, because the listeners are attached to views reached through
 * binding.
 */
package com.app.wabn.ui.bottomSheetDialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.app.wabn.R
import com.app.wabn.databinding.BottomSheetDialogReportProblemBinding
import com.app.wabn.ui.bottomSheetDialog.viewModel.ReportViewModel
import com.app.wabn.ui.dialog.TwoActionDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that reports a problem for the number passed in, and shows the result from the view
 * model's errorResponse. The number is kept in the arguments, so the framework can re-create the
 * sheet through the no-argument constructor.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReportProblemBottomSheetDialog() : Hilt_ReportProblemBottomSheetDialog() {

    /**
     * Stores the number under the "number" key, the same key the number getter reads back.
     */
    constructor(number: String) : this() {
        arguments = bundleOf("number" to number)
    }

    /**
     * Read from the arguments on every access. It throws if the sheet was created through the
     * no-argument constructor alone and no "number" entry was ever set.
     */
    val number: String get() = requireArguments().getString("number")!!

    private lateinit var binding: BottomSheetDialogReportProblemBinding
    private val viewModel: ReportViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogReportProblemBinding.inflate(inflater, container, false)
        initObservers()
        setOnClickListeners()
        return binding.root
    }

    private fun setOnClickListeners() {
        binding.bNotSms.setOnClickListener {
            viewModel.errorSms(number)
        }
        binding.bClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initObservers() {
        // Both branches show the same title, message and button text. Only the dismiss action
        // differs between them.
        viewModel.errorResponse.observe(this) { value ->
            if (value.second != null) {
                // Non-null second element: dismissing the dialog does nothing, so the bottom sheet
                // stays on screen.
                TwoActionDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {
                    },
                ).show()
            } else {
                // Null second element: dismissing the dialog also dismisses this bottom sheet.
                TwoActionDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {
                        dismiss()
                    },
                ).show()
            }
        }
    }
}
