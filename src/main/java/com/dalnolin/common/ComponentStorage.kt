/*
 * Process-wide map from scope key to component. Putting an existing key replaces its entry, and
 * entries stay until they are removed.
 */
package com.dalnolin.common

object ComponentStorage {

    private val componentsMap = mutableMapOf<String, Any>()

    fun getComponent(key: String): Any? {
        return componentsMap[key]
    }

    fun putComponent(key: String, component: Any) {
        componentsMap[key] = component
    }

    fun removeComponent(key: String): Any? {
        return componentsMap.remove(key)
    }
}
