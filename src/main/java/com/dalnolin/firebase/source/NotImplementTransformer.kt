/*
 * A transformer that discards its upstream and replaces it with an immediate error. It reports
 * that a method is unsupported for a league.
 */
package com.dalnolin.firebase.source

import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.Method
import com.dalnolin.firebase.extra.Status
import com.dalnolin.model.property.League

import rx.Observable

class NotImplementTransformer(private val league: League, private val method: Method) : Observable.Transformer<FirebaseEvent, Status> {

    /**
     * t is never subscribed. Each subscriber receives only the error, with a message built from
     * method.url and the league.
     */
    override fun call(t: Observable<FirebaseEvent>?): Observable<Status> {
        return Observable.error(NotImplementMethodException("Method ${method.url} not implemented for $league league"))
    }
}
