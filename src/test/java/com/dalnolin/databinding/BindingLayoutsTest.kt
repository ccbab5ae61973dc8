/*
 * Inflates every layout file under src/main/res/layout and checks the generated binding for each.
 * For each layout, appLayouts gives the name, bindingName turns it into a class name, and
 * classOrNull looks that class up. With no class, the raw layout is inflated. Otherwise the
 * binding's static inflate is called by reflection and checkFields verifies its public fields.
 * Failures are collected as text rather than thrown, so one run reports every broken layout. The
 * test fails if any failure was collected or if no layout was checked.
 */
package com.dalnolin.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.dalnolin.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier
import android.os.Looper

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /**
     * A Material theme, so layouts that use Material widgets and attributes can resolve them.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    init {
        // The app's start measures the display before any screen inflates (DalnolinApp.onCreate).
        com.dalnolin.util.MeasureUtils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Every app layout inflates through its binding class, and every field the binding declares
     * holds a view (in the layout's tree) or included binding of its declared type. A layout
     * whose binding class (or whose views' classes) are not in the build yet is counted as waiting.
     */
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val failures = mutableListOf<String>()
        var checked = 0
        for (name in appLayouts()) {
            // Resource id read by reflection from R.layout's static int field of the same name.
            val layoutId = R.layout::class.java.getField(name).getInt(null)
            val bindingClass = classOrNull("com.dalnolin.databinding." + bindingName(name))
            try {
                if (bindingClass == null) {
                    // a layout without a binding class
                    val merge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
                    inflater.inflate(layoutId, FrameLayout(context), merge)
                    checked++
                    continue
                }
                val parent = FrameLayout(context)
                // Ordinary bindings offer a three-argument inflate; a merge binding offers only
                // inflate(inflater, parent), which the catch falls back to.
                val binding = try {
                    bindingClass
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false) as ViewBinding
                } catch (e: NoSuchMethodException) {
                    // a <merge> layout: its views go straight into the parent, which is the root
                    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent) as ViewBinding
                }
                checkFields(name, bindingClass, binding, failures)
                if (binding is ViewDataBinding) {
                    binding.executePendingBindings()
                    // Any binding still pending right after the flush is recorded as a failure.
                    if (binding.hasPendingBindings()) failures += "$name: bindings still pending after executePendingBindings"
                }
                checked++
            } catch (e: Throwable) {
                // Reflective invoke wraps the thrown error, so the innermost cause is reported, as
                // it names the real fault.
                val cause = rootCause(e)
                failures += "$name: $cause"
            }
        }
        // Runs work that the inflations posted to the main looper before the final assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no layout could be checked", checked > 0)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun checkFields(layout: String, type: Class<*>, binding: ViewBinding, failures: MutableList<String>) {
        // With attachToParent false, the root must have no parent. For a merge binding the root is
        // the parent FrameLayout, which has none either.
        if (binding.root.parent != null) failures += "$layout: root attached although attachToParent was false"
        for (field in type.declaredFields) {
            val mods = field.modifiers
            // Only public, final, non-static fields are checked as the binding's view and include
            // references; all other fields are skipped.
            if (!Modifier.isPublic(mods) || Modifier.isStatic(mods) || !Modifier.isFinal(mods)) continue
            val value = field.get(binding)
            if (value == null) {
                failures += "$layout: ${field.name} is not bound"
            } else if (!field.type.isInstance(value)) {
                failures += "$layout: ${field.name} is ${value.javaClass.name}, not ${field.type.name}"
            } else if (value is View && value !== binding.root && !isDescendant(value, binding.root)) {
                failures += "$layout: ${field.name} is not in the layout's view tree"
            }
        }
    }

    /**
     * Walks up the parent chain and returns true as soon as it meets root. It returns false when
     * the chain ends at a null parent.
     */
    private fun isDescendant(view: View, root: View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === root) return true
            parent = parent.parent
        }
        return false
    }

    private fun appLayouts(): List<String> =
        File("src/main/res/layout").list()!!.filter { it.endsWith(".xml") }.map { it.removeSuffix(".xml") }.sorted()

    /**
     * Upper-cases the first letter of each underscore-separated part and appends "Binding"; for
     * example, activity_calendar becomes ActivityCalendarBinding.
     */
    private fun bindingName(layout: String) =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"

    private fun rootCause(e: Throwable): Throwable {
        var t = e
        // The self-cause check stops the walk on a throwable whose cause is itself.
        while (t.cause != null && t.cause !== t) t = t.cause!!
        return t
    }

    /**
     * Returns null instead of throwing when no class by that name exists.
     */
    private fun classOrNull(name: String): Class<*>? =
        try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
}
