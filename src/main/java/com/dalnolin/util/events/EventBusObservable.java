/*
 * Turns EventBus posts into RxJava streams. forEntity registers a fresh subscriber on the default
 * bus for each subscription and emits only the DataChangedEvents whose entity class matches,
 * unregistering when the subscription ends. forEntityWithLoad merges one initial load with a
 * reload on each matching event, runs the loads on a new thread and delivers results on the main
 * thread.
 */
package com.dalnolin.util.events;

import com.dalnolin.util.rx.ErrorHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Use this class to create observable base on EventBus object
 */
public class EventBusObservable {
    //emits only events published for the given entity class
    public static Observable<DataChangedEvent> forEntity(final Class entityClass) {
        // LATEST backpressure keeps only the newest event when the downstream lags.
        return Observable.<DataChangedEvent>create(emitter -> {
            final EventBusCallback callback = new EventBusCallback() {
                @Override
                @Subscribe
                public void onEvent(DataChangedEvent event) {
                    emitter.onNext(event);
                }
            };
            EventBus.getDefault().register(callback);
            emitter.setCancellation(() -> EventBus.getDefault().unregister(callback));
        }, Emitter.BackpressureMode.LATEST)
                .filter(event -> event.getEntityClass() == entityClass);
    }

    //loads data once and reloads it each time an event for the entity class is published
    public static <T> Observable<T> forEntityWithLoad(final Class entityClass, final Callable<T> function) {
        // Each load times out after 5 seconds and emits null on timeout or error, so subscribers
        // must accept nulls and the stream keeps running. flatMap lets reloads overlap, so their
        // results may arrive out of order.
        return Observable.merge(
                Observable.fromCallable(function).timeout(5, TimeUnit.SECONDS).onErrorReturn(throwable -> null),
                forEntity(entityClass).flatMap(event -> Observable.fromCallable(function).timeout(5, TimeUnit.SECONDS).onErrorReturn(throwable -> null)))
                .onErrorReturn(new ErrorHandler<T>() {
                    @Override
                    public T onErrorReturn() {
                        return null;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
