package com.dalnolin.start

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnolin.R
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.sbc.SbcFragment
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The SBC tab's login button opens the sign-in dialog; Continue creates the user on the server
// with the account's name, a username and the signup points, stores it, and the tab shows its page,
// signed in with the user's token; the main screen then shows the account's picture as the avatar.
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {

    @Test
    fun theSbcTabsLoginStoresTheSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_sbc
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.loginButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        StartStandIns.waitUntil { main.currentFragment is SbcFragment }
        val userId = Prefs.get().loggedUserObjectId!!
        val user = Session.get().userDao.loadAll().single { it.objectId == userId }
        assertEquals("Test User testuser 500", "${user.firstName} ${user.lastName} ${user.username} ${user.karmaPoints}")
        assertTrue(Prefs.get().isLogged)
        // The SBC page is signed in with the user's token at once, not only after a restart.
        assertTrue(CookieManager.getInstance().getCookie("https://sbc.scores.example/").contains("sbc_access_token=token-$userId"))

        // The main screen open during the login shows the new user's avatar, as one started later does.
        // (Picasso hands its results to the screen after a 200 ms batch delay, on the test's clock.)
        StartStandIns.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); main.findViewById<ImageView>(R.id.avatar)!!.drawable is BitmapDrawable }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartStandIns.waitUntil { again.findViewById<ImageView>(R.id.avatar)!!.drawable is BitmapDrawable }
    }
}
