/*
 * Opens QAInfoActivity, walks its Compose semantics tree and maps each clickable row by its text.
 * It then installs a SecurityManager that records and refuses process exit, and clicks the Dev
 * row. Afterwards it checks the single exit status, the flavor stored in prefs app_config,
 * getCurrentFlavor and that the screen is finishing. The manager is removed in finally, so a
 * failed click cannot leave exits blocked for later tests.
 */
package com.dalnolin.start

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalnolin.app.QAInfoActivity
import com.dalnolin.system.FlavorConfig
import com.dalnolin.system.getCurrentFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission
import java.time.Duration

// Picking another environment on the QA screen stores it in prefs app_config; the screen
// then ends the process to restart on it (refused here, so the test's JVM lives on).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QaFlavorSwitchTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartStandIns.setUp(app)
    }

    /**
     * Pre-order, depth first: each node comes before all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first search of the view hierarchy for the first view that is a Compose root; it
     * returns null if there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * A private type lets the catch below tell the refused exit apart from any other
     * SecurityException.
     */
    private class ExitRefused : SecurityException()

    @Test
    fun aPickedFlavorIsStoredAndTheAppRestarts() {
        val screen = Robolectric.buildActivity(QAInfoActivity::class.java).setup()
        /**
         * Advances the paused looper clock by 100 ms so composition has run before the semantics
         * tree is read.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = composeRoot(screen.get().window.decorView)!!
        /**
         * Rows are keyed by their joined text: a clickable node without text gets a null key, and
         * for duplicate texts the last node wins.
         */
        val rows = nodes(root.semanticsOwner.rootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        assertTrue(rows.keys.toString(), rows.keys.containsAll(listOf("Dev", "Prod")))

        // The process end is refused, so the test sees the switch that came before it.
        val exits = mutableListOf<Int>()
        /**
         * The empty checkPermission overrides allow every other check, including the later
         * setSecurityManager(null); only checkExit throws.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw ExitRefused()
            }
        })
        try {
            // The action runs on the test thread, so the exit raised inside it surfaces here as
            // ExitRefused.
            rows.getValue("Dev").config[SemanticsActions.OnClick].action!!.invoke()
        } catch (refused: ExitRefused) {
        } finally {
            System.setSecurityManager(null)
        }

        /**
         * Exactly one exit attempt, with status 0.
         */
        assertEquals(listOf(0), exits)
        assertEquals("Dev", app.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString("flavor", null))
        assertEquals(FlavorConfig.Dev, app.getCurrentFlavor())
        assertTrue(screen.get().isFinishing)
    }
}
