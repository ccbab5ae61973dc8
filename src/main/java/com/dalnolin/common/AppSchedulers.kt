/*
 * Supplies real RxJava schedulers through SchedulerProvider: ui maps to the Android main thread,
 * and each other method maps to the matching Schedulers factory.
 */
package com.dalnolin.common

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AppSchedulers : SchedulerProvider {

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Trampoline queues work on the calling thread instead of moving it to another thread.
     */
    override fun trampoline(): Scheduler {
        return Schedulers.trampoline()
    }

    override fun newThread(): Scheduler {
        return Schedulers.newThread()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }
}
