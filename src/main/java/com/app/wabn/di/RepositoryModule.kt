/*
 * Tells Dagger to satisfy WabnRepository requests with NetworkRepositoryImpl, sharing one instance
 * within the singleton-scoped component.
 */
package com.app.wabn.di

import com.app.wabn.data.repository.NetworkRepositoryImpl
import com.app.wabn.data.repository.WabnRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindNetworkRepository(repo: NetworkRepositoryImpl) : WabnRepository
}
