/*
 * Gives fragments built on BaseFragment the same component lifecycle as the dialog base, with an
 * optional layout resource that defaults to 0. ComponentHolder reuses a stored component after
 * recreation and removes it once the scope closes.
 */
package com.dalnolin.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.dalnolin.app.base.BaseFragment

abstract class BaseMvpFragment<Component : Any> @JvmOverloads constructor(@LayoutRes layoutRes: Int = 0) :
    BaseFragment(layoutRes) {

    private val componentHolder: ComponentHolder<Component> = ComponentHolder(objectScopeName(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        componentHolder.onCreate(savedInstanceState, ::createDaggerComponent)

        val component = componentHolder.component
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

    /**
     * Builds a fresh key for each instance, for example "ProfileFragment_123456". After
     * recreation, the saved key overrides it, so the earlier component is found.
     */
    private fun objectScopeName(`object`: Any): String {
        return "${`object`.javaClass.simpleName}_${`object`.hashCode()}"
    }

    abstract fun createDaggerComponent(): Component

    abstract fun inject(component: Component)
}
