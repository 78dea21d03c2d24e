/*
 * Shows a title, a message and an action label passed in by the caller, and reports through a
 * single callback how the dialog closed.
 */
package com.app.wabn.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.app.wabn.databinding.DialogTwoActionBinding

/**
 * A title, a message and one button. onDismissListener gets true when the button was pressed and
 * false when the dialog was closed any other way; it is called once.
 */
class TwoActionDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val buttonActionText: String,
    private val onDismissListener: (Boolean) -> Unit
) : Dialog(context) {

    private lateinit var binding: DialogTwoActionBinding
    /**
     * Stays false unless the action button is tapped. That button sets it before calling
     * dismiss(), so the dismiss listener reads the right value.
     */
    private var positive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTwoActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tTitle.text = title
        binding.tMessage.text = content
        binding.bPositive.text = buttonActionText
        binding.bPositive.setOnClickListener {
            positive = true
            dismiss()
        }
        binding.bClose.setOnClickListener { dismiss() }
        // Every way of closing reaches this listener: the action button, the close button, back or
        // an outside tap. Only the action button has set `positive` by then.
        setOnDismissListener { onDismissListener(positive) }
    }
}
