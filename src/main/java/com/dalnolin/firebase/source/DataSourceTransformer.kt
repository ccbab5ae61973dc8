/*
 * Turns a stream of Firebase database events into Status values by saving or removing entities of
 * type T in a local DAO session through a Firebase data mapper. Each event kind goes to its own
 * handler, which unwraps the snapshot's value into a map. The handler passes that map, with params
 * and the optional parent id setter, to the mapper. A full data change is saved as a list, and
 * each child event as one entity. Saves throw on the main thread, so the handlers rely on call
 * subscribing them on the io scheduler.
 */
package com.dalnolin.firebase.source

import android.os.Looper
import android.os.SystemClock

import com.dalnolin.firebase.extra.BettingMethod
import com.dalnolin.firebase.extra.ChildAddFirebaseEvent
import com.dalnolin.firebase.extra.ChildChangeFirebaseEvent
import com.dalnolin.firebase.extra.ChildRemoveFirebaseEvent
import com.dalnolin.firebase.extra.DataChangeFirebaseEvent
import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.Method
import com.dalnolin.firebase.extra.PlayerProfileMethod
import com.dalnolin.firebase.extra.PredictionsMethod
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.extra.TeamProfileMethod
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.mapping.base.BaseFirebaseDataMapper
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.SaveOnMainThreadException
import com.google.firebase.database.DataSnapshot

import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

class DataSourceTransformer<out T : Entity>(private val method: Method,
                                            private val daoSession: DaoSession,
                                            private val params: Any?,
                                            private val clazz: Class<T>,
                                            private val _parentIdSetter: BaseDataMapper.MapParentIdSetter<*>? = null,
                                            private val dataMapper: BaseFirebaseDataMapper<T>) : Observable.Transformer<FirebaseEvent, Status> {

    /**
     * The generic cast cannot be checked at runtime, so this returns the same setter whatever its
     * type argument, or null when none was given.
     */
    @Suppress("UNCHECKED_CAST")
    private val parentIdSetter: BaseDataMapper.MapParentIdSetter<T>? get() = _parentIdSetter as? BaseDataMapper.MapParentIdSetter<T>
    private val entityClass: String get() = clazz.simpleName

    /**
     * Each event is processed with subscribeOn(io) so saves leave the caller's thread. concatMap
     * runs these one at a time, so Status order follows event order. doOnError only logs;
     * errors still reach the subscriber.
     */
    override fun call(dataSource: Observable<FirebaseEvent>): Observable<Status> =
            dataSource.doOnNext { debug("${method::class.simpleName} ${method.key} firebase emitted event ${it::class.simpleName}\nin ${Thread.currentThread().name} thread") }.concatMap {
                // Each handler returns a cold Observable, so subscribeOn moves the actual mapper
                // work, not just the subscription, onto io.
                when (it) {
                    is DataChangeFirebaseEvent -> onDataChange(it.dataSnapshot)
                    is ChildAddFirebaseEvent -> onChildAdded(it.dataSnapshot)
                    is ChildChangeFirebaseEvent -> onChildChanged(it.dataSnapshot)
                    is ChildRemoveFirebaseEvent -> onChildRemoved(it.dataSnapshot)
                }.subscribeOn(Schedulers.io())
            }.doOnNext { debug("${method::class.simpleName} ${method.key} emitted ${it::class.simpleName}\nin ${Thread.currentThread().name} thread") }.doOnError {
                Timber.e(it)
            }

    /**
     * Any exception from the save, including the main-thread check, turns into onError through
     * fromCallable.
     */
    private fun onChildAdded(dataSnapshot: DataSnapshot): Observable<Status> = Observable.fromCallable {
        saveEntity(SnapshotValue(dataSnapshot.value))
        debug("onChildAdded thread ${Thread.currentThread().name}")
        debug("onChildAdded $entityClass")
        UpdatedStatus
    }

    /**
     * Follows the same save path as an added child; the mapper receives the changed child's map.
     */
    private fun onChildChanged(dataSnapshot: DataSnapshot): Observable<Status> = Observable.fromCallable {
        saveEntity(SnapshotValue(dataSnapshot.value))
        debug("onChildChanged thread ${Thread.currentThread().name}")
        debug("onChildChanged $entityClass")
        UpdatedStatus
    }

    private fun onChildRemoved(dataSnapshot: DataSnapshot): Observable<Status> = Observable.fromCallable {
        removeEntity(SnapshotValue(dataSnapshot.value))
    }.flatMap {
        if (it) {
            debug("onChildRemoved thread ${Thread.currentThread().name}")
            debug("onChildRemoved $entityClass")
            Observable.just(UpdatedStatus)
        } else {
            Observable.empty()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onDataChange(dataSnapshot: DataSnapshot): Observable<Status> {
        // concatMap calls this when the event arrives but subscribes only after earlier events
        // finish, so the logged time also counts the wait behind their saves.
        val time = SystemClock.uptimeMillis()
        return Observable.just(dataSnapshot).map {
            // These methods deliver a single object instead of a list of children
            val list = if (method !is BettingMethod) {
                if (method !is PredictionsMethod && method !is TeamProfileMethod && method !is PlayerProfileMethod) {
                    it.children.mapNotNull { it.value as? Map<String, Any?> }
                } else {
                    val res: Map<String, Any?>? = it.value as? MutableMap<String, Any?>
                    if (res != null) mutableListOf(res) else mutableListOf(mapOf<String, Any?>())
                }
            } else {
                val res: Map<String, Any?>? = it.value as? MutableMap<String, Any?>
                if (res != null) mutableListOf(res) else mutableListOf(mapOf<String, Any?>())
            }
            list
        }
                .map<Status> {
                    saveEntityList(it)
                    UpdatedStatus
                }
                .doOnCompleted {
                    debug("${method::class.simpleName} saving time ${SystemClock.uptimeMillis() - time}")
                }
    }

    private fun saveEntity(snapshot: SnapshotValue) {
        debug("saveEntity thread ${Thread.currentThread().name}")
        // Compares the main looper's thread with the current one; a match throws instead of
        // touching the database.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw SaveOnMainThreadException()
        }
        // The value is null when the snapshot held a non-map, and it is passed on as null.
        dataMapper.mapEntity(daoSession, snapshot.value, true, parentIdSetter, null, params)
    }

    private fun saveEntityList(values: List<Map<String, Any?>>) {
        debug("saveEntityList thread ${Thread.currentThread().name}")
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw SaveOnMainThreadException()
        }
        dataMapper.mapList(daoSession, values, true, parentIdSetter, params)
    }

    private fun removeEntity(snapshot: SnapshotValue): Boolean {
        debug("removeEntity thread ${Thread.currentThread().name}")
        return dataMapper.removeEntity(daoSession, snapshot.value, true, parentIdSetter, null, params)
    }

    private fun debug(message: String) {
        Timber.d(message)
    }

    @Suppress("UNCHECKED_CAST")
    data class SnapshotValue(private val _value: Any?) {
        /**
         * Returns the raw value when it is a map, else null; its key and value types are not
         * checked.
         */
        val value: Map<String, Any?>? get() = _value as? MutableMap<String, Any?>
    }
}
