/*
 * Data-change event that carries matchServerId alongside an optional entity class.
 */
package com.dalnolin.util.events

import com.dalnolin.model.base.Entity

class PredictionsWithMathIdChangeEvent(entityClass: Class<out Entity>?, val matchServerId: String) : DataChangedEvent(entityClass)
