// Stand-in for the InteractiveTextView library, which is not served here: a plain TextView.
package com.emirhankolver.itm

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class InteractiveTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
