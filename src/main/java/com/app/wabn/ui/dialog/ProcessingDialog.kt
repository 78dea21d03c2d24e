/*
 * A modal progress dialog that inflates its own layout and clears the window background so that
 * only the layout is drawn. Back presses and outside taps can't close it, so whatever code shows
 * it must also dismiss it.
 */
package com.app.wabn.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.app.wabn.databinding.DialogProcessingBinding

/**
 * The progress indicator shown while a request is under way; it can't be cancelled by the user.
 */
class ProcessingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogProcessingBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
