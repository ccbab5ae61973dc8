/*
 * Exercises DataBindingUtil and the generated data bindings against real layouts under
 * Robolectric. One test sets an activity's content through a binding, then follows its nested
 * includes and the rebind that waits for the main looper. The others cover inflating into a parent
 * that already has a child, and the generated mapper's tag-to-layout lookup. The last checks that
 * bind refuses views from another layout and views with no layout tag.
 */
package com.dalnolin.databinding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalnolin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingUtilTest {

    /**
     * A Material theme shared by the plain context and the activity, so themed widgets in these
     * layouts resolve.
     */
    private val theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)

    @Test
    fun setContentViewBindsTheLayoutAndItsIncludesAndRunsThePendingBindings() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The theme is set before setContentView so that inflation uses it.
        activity.setTheme(theme)

        val binding = DataBindingUtil.setContentView<ActivityCalendarBinding>(activity, R.layout.activity_calendar)

        // The returned object is the generated implementation class, not the abstract binding
        // type.
        assertEquals(ActivityCalendarBindingImpl::class.java, binding.javaClass)
        assertSame(activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0), binding.root)
        // the included app_bar and, inside it, the included toolbar get their own bindings
        assertSame(binding.appbarLayout.appbar, binding.appbarLayout.root)
        assertNotNull(binding.appbarLayout.toolbar.toolbarTitle)
        assertNotNull(binding.emptyViewLayout.textView)
        // Both getBinding and bind hand back the binding already stored on the root rather than a
        // new one.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))

        // a new binding waits for the main thread, then runs its own and its includes' bindings
        assertTrue(binding.hasPendingBindings())
        // Running the main looper lets the scheduled bindings execute, including the nested
        // toolbar include's.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
        assertFalse(binding.appbarLayout.toolbar.hasPendingBindings())
    }

    @Test
    fun inflateAttachedToAParentBindsTheViewItAdded() {
        val parent = FrameLayout(context)
        parent.addView(FrameLayout(context))

        // With attachToParent true, the root is added as the parent's next child.
        val binding = DataBindingUtil.inflate<ViewEmptyBinding>(LayoutInflater.from(context), R.layout.view_empty, parent, true)

        // The existing child stays at index 0 and the inflated root takes index 1.
        assertEquals(2, parent.childCount)
        assertSame(parent.getChildAt(1), binding.root)
        assertSame(binding.emptyView, binding.root)
    }

    @Test
    fun everyLayoutWithABindingImplIsRegistered() {
        // The app's generated mapper turns a layout tag into a layout id.
        val mapper: DataBinderMapper = com.dalnolin.DataBinderMapperImpl()
        assertEquals(R.layout.activity_checkout, mapper.getLayoutId("layout/activity_checkout_0"))
        assertEquals(R.layout.activity_store, mapper.getLayoutId("layout/activity_store_0"))
        assertEquals(R.layout.view_empty, mapper.getLayoutId("layout/view_empty_0"))
        // A tag the mapper does not know answers 0 instead of a layout id.
        assertEquals(0, mapper.getLayoutId("layout/view_empty_1"))
    }

    @Test
    fun bindingRefusesAViewOfAnotherLayoutOrWithoutALayoutTag() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.view_empty, null, false)

        // A view inflated from view_empty carries the tag layout/view_empty_0, which the calendar
        // binding rejects with a message quoting both.
        val wrongLayout = assertThrows(IllegalArgumentException::class.java) { ActivityCalendarBinding.bind(emptyView) }
        assertEquals("The tag for activity_calendar is invalid. Received: layout/view_empty_0", wrongLayout.message)
        // A view with no layout tag is refused as well.
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<ViewDataBinding>(FrameLayout(context)) }
    }
}
