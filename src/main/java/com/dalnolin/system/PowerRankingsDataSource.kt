/*
 * Contract for a stream of power-rankings results that callers can push new values into.
 */
package com.dalnolin.system

import com.dalnolin.app.PowerRankingsValue
import rx.Observable

interface PowerRankingsDataSource {
    fun getStream(): Observable<Result<PowerRankingsValue>>
    fun update(value: PowerRankingsValue)
}
