/*
 * Supplies application-wide singletons to Dagger: the WabnApi built by RetrofitClient and a Prefs
 * instance. Both are created from the Application context, so they outlive any activity.
 */
package com.app.wabn.di

import android.app.Application

import com.app.wabn.data.network.RetrofitClient
import com.app.wabn.data.network.WabnApi
import com.app.wabn.utils.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideVirtualNumberApi(context: Application): WabnApi {
        return RetrofitClient.buildService(context)
    }
    @Provides
    @Singleton
    fun providePrefs(context: Application): Prefs {
        return Prefs(context)
    }
}
