/*
 * Gives Moxy dialog fragments a Dagger component that survives recreation. ComponentHolder finds
 * or builds the component in onCreate, records its key when state is saved, and drops it on
 * destroy only when the dialog is truly going away. Subclasses supply the component factory and
 * the injection step.
 */
package com.dalnolin.common

import android.os.Bundle
import moxy.MvpAppCompatDialogFragment

abstract class BaseMvpDialogFragment<Component : Any> : MvpAppCompatDialogFragment() {

    private val componentHolder: ComponentHolder<Component> = ComponentHolder(objectScopeName(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        componentHolder.onCreate(savedInstanceState, ::createDaggerComponent)

        val component = componentHolder.component
        // Injection happens before super.onCreate, so fields are already set when the superclass's
        // onCreate runs.
        inject(component)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        componentHolder.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        componentHolder.onSaveInstanceState(outState, this)
    }

    override fun onDestroy() {
        super.onDestroy()

        componentHolder.onDestroy(this)
    }

    private fun objectScopeName(`object`: Any): String {
        return "${`object`.javaClass.simpleName}_${`object`.hashCode()}"
    }

    abstract fun createDaggerComponent(): Component

    abstract fun inject(component: Component)
}
