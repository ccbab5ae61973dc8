/*
 * An Entity whose getId always returns 1, so every instance reports the same id.
 */
package com.dalnolin.model.entities

import com.dalnolin.model.base.Entity

class Ads : Entity {
    override fun getId(): Long = 1
}
