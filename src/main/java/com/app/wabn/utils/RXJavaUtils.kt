/*
 * Gives Single, Observable and Maybe sources the same threading: subscription work starts on a
 * thread from Schedulers.newThread() and results are delivered on the Android main thread, so
 * callbacks can touch UI.
 */
package com.app.wabn.utils

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RXJavaUtils {
    /**
     * newThread creates a fresh thread for each subscription.
     */
    fun <T> init(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())

    fun <T> init(observable: Observable<T>): Observable<T> = observable.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())

    fun <T> init(maybe: Maybe<T>): Maybe<T> = maybe.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
}
