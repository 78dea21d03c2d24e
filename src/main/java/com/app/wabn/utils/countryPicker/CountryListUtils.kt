/*
 * Loads the bundled country list once and answers lookups on it. It finds an entry by ISO code,
 * guesses the user's country, names a country in the device language and shows a flag in an
 * ImageView. Every lookup goes through getCountryList, so the first caller pays for the parse.
 */
package com.app.wabn.utils.countryPicker

import android.content.Context
import android.widget.ImageView
import com.app.wabn.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.util.Locale

object CountryListUtils {
    /**
     * Set by the first getCountryList call and shared by every caller for the life of the process;
     * nothing clears it.
     */
    private var countries: CountryListModel? = null

    /**
     * Every country of res/raw/country_list, read once.
     */
    fun getCountryList(context: Context): CountryListModel = countries
        ?: context.resources.openRawResource(R.raw.country_list).bufferedReader().use {
            // Gson maps the raw JSON onto CountryListModel. `use` closes the reader even if
            // parsing throws.
            Gson().fromJson(it, CountryListModel::class.java)
        }.also { countries = it }

    /**
     * The country of the SIM or network, else of the device's locale, else the first in the list.
     */
    fun getCurrentCountry(context: Context): CountryListModel.CountryListModelItem {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
        // The codes are tried in this order, and the first one found in the list wins. A null
        // TelephonyManager leaves only the locale's country.
        val codes = listOfNotNull(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
        return codes.firstNotNullOfOrNull { findCountryData(context, it) } ?: getCountryList(context).first()
    }

    /**
     * Compares codes ignoring case, so "de" and "DE" find the same entry; an unknown code gives
     * null.
     */
    fun findCountryData(context: Context, code: String): CountryListModel.CountryListModelItem? =
        getCountryList(context).firstOrNull { it.code.equals(code, ignoreCase = true) }

    /**
     * The country's name in the device's language, e.g. "Germany" or "Almanya" for "DE".
     */
    fun getLocalizedCountryName(code: String): String =
        Locale("", code).getDisplayCountry(Locale.getDefault())

    /**
     * Shows the img_<code> flag, or the worldwide image where the app has no flag for the code.
     */
    fun loadCountryImage(code: String, imageView: ImageView) {
        val context = imageView.context
        // The code "DE" looks up a drawable named img_de. getIdentifier returns 0 when no drawable
        // has that name, which selects the fallback image.
        val flag = context.resources.getIdentifier("img_" + code.lowercase(Locale.ROOT), "drawable", context.packageName)
        Glide.with(imageView).load(if (flag != 0) flag else R.drawable.img_ww).into(imageView)
    }
}
