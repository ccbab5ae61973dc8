/*
 * Keeps a fragment's Dagger component in ComponentStorage across recreation. onCreate must run
 * first because it sets component and fragmentComponentKey. onSaveInstanceState writes the key
 * into the bundle so the next instance finds the same entry, and onDestroy removes the entry once
 * the scope should close. onResume and onSaveInstanceState toggle a flag that separates a real
 * removal from one that happens after state was saved.
 */
package com.dalnolin.common

import android.os.Bundle
import android.os.Process
import androidx.fragment.app.Fragment
import timber.log.Timber

class ComponentHolder<Component : Any>(private val scopeName: String) {

    lateinit var component: Component
    lateinit var fragmentComponentKey: String
    private var instanceStateSaved = false

    @Suppress("UNCHECKED_CAST")
    fun onCreate(
        savedInstanceState: Bundle?,
        componentInstaller: () -> Component
    ) {
        val savedInstanceStateScopeName =
            savedInstanceState?.getString(STATE_SCOPE_NAME)
        // A restored key takes priority over this instance's own name, so a recreated fragment
        // reuses the component stored under its predecessor's key.
        fragmentComponentKey = savedInstanceStateScopeName ?: scopeName
        with(ComponentStorage) {
            getComponent(fragmentComponentKey)?.let {
                Timber.d("Get exist Dagger component: $fragmentComponentKey")
                component = it as Component
            } ?: run {
                // The factory runs only when nothing is stored under the key.
                component = componentInstaller.invoke()
                Timber.d("Init new Dagger component: $fragmentComponentKey")
                putComponent(fragmentComponentKey, component)
            }
        }
    }

    fun onResume() {
        instanceStateSaved = false
    }

    fun onSaveInstanceState(outState: Bundle, fragment: Fragment) {
        instanceStateSaved = true
        outState.apply {
            putString(STATE_SCOPE_NAME, fragmentComponentKey)
            putInt(STATE_LAUNCH_FLAG, appCode())
            putBoolean(STATE_SCOPE_WAS_CLOSED, getNeedCloseScope(fragment))
        }
    }

    fun onDestroy(fragment: Fragment) {
        if (getNeedCloseScope(fragment)) {
            Timber.d("Destroy Dagger component: $fragmentComponentKey")
            with(ComponentStorage) {
                removeComponent(fragmentComponentKey)
            }
        }
    }

    private fun appCode(): Int = Process.myPid()

    /**
     * True when this fragment is removed with no state saved since its last resume, or when any
     * ancestor fragment is, checked recursively up the parent chain.
     */
    private fun isRealRemoving(fragment: Fragment): Boolean =
        fragment.isRemoving && !instanceStateSaved ||
                fragment.parentFragment?.takeIf { isRealRemoving(it) } != null

    private fun getNeedCloseScope(fragment: Fragment): Boolean {
        return when {
            // Branch order matters: a configuration change keeps the component even if the
            // activity also reports finishing, a finishing activity closes it, and otherwise the
            // removal check decides.
            fragment.activity?.isChangingConfigurations == true -> false
            fragment.activity?.isFinishing == true -> true
            else -> isRealRemoving(fragment)
        }
    }

    companion object {
        const val STATE_SCOPE_NAME = "state_scope_name"
        const val STATE_LAUNCH_FLAG = "state_launch_flag"
        const val STATE_SCOPE_WAS_CLOSED = "state_scope_was_closed"
    }
}
