/*
 * Puts RxJava scheduler choice behind an interface, so implementations other than AppSchedulers
 * can be swapped in.
 */
package com.dalnolin.common

import rx.Scheduler

interface SchedulerProvider {

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun trampoline(): Scheduler

    fun newThread(): Scheduler

    fun io(): Scheduler
}
