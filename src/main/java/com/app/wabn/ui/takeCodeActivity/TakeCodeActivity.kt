/*
 * Shows a phone number that is waiting for an SMS code, asks the view model for that number's SMS
 * every five seconds, and closes the screen when a time limit runs out. The intent extras feed the
 * display, the poll and the problem report. The remaining time is saved to shared preferences on
 * pause and read back on the next create, so the countdown carries over between launches. The
 * integer flag smsPollStopped ties these parts together: once it becomes 1, the poll ends and
 * onPause stops saving.
 */
package com.app.wabn.ui.takeCodeActivity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.wabn.MainActivity
import com.app.wabn.R
import com.app.wabn.databinding.ActivityTakeCodeBinding
import com.app.wabn.ui.HowToUseActivity
import com.app.wabn.ui.bottomSheetDialog.ReportProblemBottomSheetDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.utils.ClipboardUtils
import com.app.wabn.utils.countryPicker.CountryListUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class TakeCodeActivity : Hilt_TakeCodeActivity() {
    private val viewModel: TakeCodeViewModel by viewModels()
    lateinit var binding: ActivityTakeCodeBinding
    /**
     * Stop flag read by the poll and by onPause: 0 means still waiting, and 1 means a code
     * arrived, the countdown ended or the screen was destroyed. Only this class can change it.
     */
    var smsPollStopped = 0
        private set
    private var countDownTimer: CountDownTimer? = null
    private val COUNT_DOWN_INTERVAL = 1000
    private val PREFS_NAME = "CountDownPrefs"
    private val KEY_TIME_LEFT = "timeLeft"
    /**
     * Remaining milliseconds from the last tick, which onPause stores. It stays 0 until the first
     * tick.
     */
    var timeLeftInMillsGetPrefs: Long = 0
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeCodeBinding.inflate(layoutInflater)
        // The binding must exist before these helpers, because each of them writes into its views.
        // getTime also sets sharedPreferences, which onPause and the code-200 branch of the
        // observer use.
        initObservers()
        initList()
        startSmsPoll()
        setOnClickListener()
        getTime()
        setContentView(binding.root)
    }

    private fun getTime() {
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        val savedMilliSecondUntilFinished =
            sharedPreferences.getLong(KEY_TIME_LEFT, 900000L)
        countDownTimer = object : CountDownTimer(
            savedMilliSecondUntilFinished,
            COUNT_DOWN_INTERVAL.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillsGetPrefs = millisUntilFinished
                // Example: 125000 ms gives 2 whole minutes and 5 seconds, shown as "02 : 05".
                val elapsedMinutes = (millisUntilFinished / (1000 * 60))
                val leftSecond = (millisUntilFinished % (1000 * 60)) / 1000
                binding.tCountdownMinutes.text =
                    String.format("%02d : %02d", elapsedMinutes, leftSecond)
            }

            override fun onFinish() {
                finish()
                // Clearing the saved time makes the next launch start again from the full 15
                // minutes; the poll stops, and onPause no longer saves.
                smsPollStopped = 1
                sharedPreferences.edit().clear().apply()
            }

        }.start()
    }

    private fun startTimer() {
        // Counts a fixed 15 minutes and splits the seconds across two views: 754000 ms gives param
        // 754, so the views show 12 and 34. It does not store the remaining time and is not held
        // in countDownTimer.
        object : CountDownTimer(900000, COUNT_DOWN_INTERVAL.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                val param = (millisUntilFinished / 1000)
                binding.tCountdownMinutes.text = ((param / 60) % 60).toInt().toString()
                binding.tCountdownSecond.text = (param % 60).toInt().toString()
            }

            override fun onFinish() {
                this@TakeCodeActivity.finish()
            }
        }.start()
    }

    /**
     * onPause saves the time while the screen still waits for the code
     */
    override fun onPause() {
        super.onPause()
        if (smsPollStopped != 0) return
        val editor = sharedPreferences.edit()
        editor.putLong(KEY_TIME_LEFT, timeLeftInMillsGetPrefs)
        editor.apply()
    }

    private fun startSmsPoll() {
        val number = intent.getStringExtra("number")
        // Each 5000 ms cycle restarts itself and fetches the SMS again, but only while
        // smsPollStopped is 0.
        object : CountDownTimer(5000, COUNT_DOWN_INTERVAL.toLong()) {
            // Only onFinish does work; the ticks are left empty.
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // Polls for the SMS again every five seconds
                if (smsPollStopped == 0) {
                    startSmsPoll()
                    viewModel.getSms(number.toString())
                }
            }
        }.start()
    }

    private fun initList() {
        val number = intent.getStringExtra("number")
        val countryPhoneCode = intent.getStringExtra("countryPhoneCode")
        val name = intent.getStringExtra("name")
        val code = intent.getStringExtra("code")
        // The first fetch happens right away, and the poll adds one every five seconds after that.
        viewModel.getSms(number.toString())
        // A missing extra shows here as "null" through string interpolation.
        binding.tNumber.text = "$countryPhoneCode $number"
        binding.tCountryName.text = name
        CountryListUtils.loadCountryImage(code.toString(), binding.iFlag)
    }

    private fun initObservers() {
        viewModel.smsDetailResponse.observe(this) {
            // second holds the failure. On failure only the dialog appears and the flag stays 0,
            // so polling goes on.
            if (it.second != null) {
                TwoActionDialog(
                    this@TakeCodeActivity,
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {}
                ).show()
                return@observe
            }
            // On code 200 the received SMS replaces the countdown, the poll stops, and the saved
            // time is cleared so the next session starts from the full 15 minutes.
            if (it.first!!.code == 200) {
                smsPollStopped = 1

                binding.tCodeDetail.text =
                    getString(R.string.code_received)
                binding.bNumberCode.visibility = View.VISIBLE
                binding.linearCountdown.visibility = View.GONE
                // This SMS text is what the bNumberCode click listener copies. Other response
                // codes leave the screen as it was, so the next poll tries again.
                binding.bNumberCode.text = it.first!!.sms
                sharedPreferences.edit().clear().apply()
            }
        }
    }

    override fun onDestroy() {
        // Stops the poll and the countdown, so neither outlives the screen.
        smsPollStopped = 1
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun setOnClickListener() {
        val spanString =
            SpannableString(getString(R.string.how_to_use)) //make underline
        // Underlines the whole text, from 0 to its length, with no span flags.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.tHowToUse.text = spanString
        binding.tHowToUse.setOnClickListener {
            startActivity(Intent(this, HowToUseActivity::class.java))
        }
        binding.bBack.setOnClickListener {
            // Back opens MainActivity anew and closes this screen, rather than only returning to
            // the previous one.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.bProblem.setOnClickListener {
            showReportProblemBottomSheetDialog()
        }
        binding.bNumberCode.setOnClickListener {
            ClipboardUtils.copyStringToClipboard(this, binding.bNumberCode.text.toString())
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        binding.bNUmberCopy.setOnClickListener {
            // Copies the shown text, which includes the country code, a space and the number.
            ClipboardUtils.copyStringToClipboard(this, binding.tNumber.text.toString())
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showReportProblemBottomSheetDialog() {
        val number = intent.getStringExtra("number")
        // The bottom sheet gets the bare number, without the country code.
        val reportProblemBottomSheetDialog = ReportProblemBottomSheetDialog(number.toString())
        reportProblemBottomSheetDialog.show(supportFragmentManager, null)
    }

    /**
     * These extra keys must match the ones read in initList, startSmsPoll and
     * showReportProblemBottomSheetDialog. A missing extra arrives there as null and is passed on as "null"
     * through toString().
     */
    fun launch(context: Context, number: String, countryPhoneCode: String, name: String, code: String) {
        // Declared on the instance rather than in the companion object, so callers need a
        // TakeCodeActivity object to call it.
        val intent = Intent(context, TakeCodeActivity::class.java)
        intent.putExtra("number", number)
        intent.putExtra("countryPhoneCode", countryPhoneCode)
        intent.putExtra("name", name)
        intent.putExtra("code", code)
        context.startActivity(intent)
    }

    companion object {
        private const val TAG = "TakeCodeActivity"
    }

}
