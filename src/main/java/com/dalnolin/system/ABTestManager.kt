/*
 * Exposes the A/B test completion stream, test group assignments and the parsed test state.
 */
package com.dalnolin.system

import rx.Observable

interface ABTestManager {
    val completeStream: Observable<Result<Boolean>>
    var testGroupData: Map<String, String>
    var state: ABTestState?
}
