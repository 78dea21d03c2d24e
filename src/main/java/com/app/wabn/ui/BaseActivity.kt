package com.app.wabn.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of SplashActivity and SmsDetailActivity.
 */
open class BaseActivity : AppCompatActivity()
