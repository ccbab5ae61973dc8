/*
 * Runs the login, profile, edit-profile, settings, contact and Plus flows under Robolectric, one
 * flow per test, against the user data the REST client returns. The helpers start each next
 * activity from the intent the previous screen recorded and advance the main looper or its clock.
 * They fetch a user through RestProvider and store it with UserDataMapper so the app sees a
 * logged-in user. They also find rows in a RecyclerView, in a preference tree or in a Compose
 * semantics tree. Tests that need a user call logIn first. Waiting uses waitUntil with a
 * condition, except for one fixed sleep in the Plus test.
 */
package com.dalnolin.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.contactus.ContactUsActivity
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.plus.PlusActivity
import com.dalnolin.app.profile.EditProfileActivity
import com.dalnolin.app.profile.ProfileActivity
import com.dalnolin.app.profile.ProfileFragment
import com.dalnolin.app.profile.history.HistoryActivity
import com.dalnolin.app.widget.PhotoBottomDialog
import com.dalnolin.app.profile.transactiontypes.TransactionTypesAdapter
import com.dalnolin.app.profile.transactiontypes.TransactionsTypesActivity
import com.dalnolin.app.settings.SettingsActivity
import com.dalnolin.app.settings.SettingsFragment
import com.dalnolin.games.texts
import com.dalnolin.mapping.parse.UserDataMapper
import com.dalnolin.rest.RestProvider
import com.dalnolin.start.StartStandIns.waitUntil
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.google.android.material.textfield.TextInputLayout
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.velsarix.android.PushSDK
import com.velsarix.android.enums.PNSettingsKey
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

// Login, profiles and their entries, edit profile, settings, contact, Plus.
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * The Robolectric application, used as the context for intents and for string lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already due on the main looper without moving its clock; delayed tasks need
     * idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the main looper's clock forward by ms and runs the tasks posted with delays up to
     * then.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup takes the activity through create, start, postCreate, resume and visible, so its views
     * are laid out when it returns.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Takes the next intent recorded as started from that activity off the queue; it is null when
     * none is left.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Calls getUser with the package name and a hash made from it, then blocks on the first
     * emission of the RxJava observable. The raw map it returns is keyed by fields such as
     * firstName, lastName, username and karmaPoints.
     */
    private fun restUser(id: String): Map<*, *> =
        RestProvider.getRest().getUser(id, "com.dalnolin", RestProvider.createHash("com.dalnolin")).toBlocking().first()

    /** The user stored and logged in, as a login leaves it. */
    private fun logIn(id: String) {
        // The user row is stored before the id is marked as logged in, so any screen that checks
        // Prefs and then reads the user finds the row.
        UserDataMapper().mapEntity(Session.get(), restUser(id), true)
        Prefs.get().setLoggedObjectId(id)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        // idle lets the list lay out after scrolling, so the holder at that position exists; if it
        // does not, the !! throws.
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun settingsEntry(settings: SettingsActivity, title: Int): Preference {
        // Flattens the preference tree depth-first, putting each group's members in its place, so
        // entries inside categories are found too.
        fun all(group: PreferenceGroup): List<Preference> = (0 until group.preferenceCount).map { group.getPreference(it) }
            .flatMap { if (it is PreferenceGroup) all(it) else listOf(it) }
        // The cast requires the settings fragment to be in R.id.frame.
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.frame) as SettingsFragment
        // Matches on the shown title against the string resource; first throws if no entry has
        // that title.
        return all(fragment.preferenceScreen).first { it.title == app.getString(title) }
    }

    private fun composeRows(activity: Activity): Map<String?, SemanticsNode> {
        // Searches the view tree depth-first for the first view that is a Compose root, returning
        // null if there is none.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Lists a node and all of its descendants, each parent before its children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Keeps only clickable nodes and keys them by their text pieces joined with ", ". Nodes
        // without text share the null key, and associateBy keeps only the last of them.
        return nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    @Test
    fun loginFromTheToolbarAvatarThenTheAvatarOpensTheProfile() {
        val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Tapping the toolbar avatar while logged out records a start of LoginActivity, which
        // next() takes and checks.
        main.findViewById<View>(R.id.avatar_card_view)!!.performClick()
        val login = start(LoginActivity::class.java, next(main).also { assertEquals(LoginActivity::class.java.name, it.component!!.className) })
        val button = login.findViewById<TextView>(R.id.loginButton)!!
        assertEquals("Log in with Facebook", button.text)

        button.performClick()
        // The login button opens a dialog; its negative button leaves the user logged out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(Prefs.get().isLogged)

        button.performClick()
        // The positive button starts the login, which completes asynchronously, hence the
        // waitUntil.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { Prefs.get().isLogged }
        val id = Prefs.get().loggedUserObjectId
        // Login hands the logged user id to the push settings store as the external id.
        assertEquals(id, PushSDK.settings.store.get(PNSettingsKey.EXTERNAL_ID.key))
        assertTrue(login.isFinishing)
        // The avatar shows the user's picture (Picasso hands it over after a 200 ms batch delay, on the test's clock),
        waitUntil { idleFor(200); main.findViewById<ImageView>(R.id.avatar)!!.drawable is BitmapDrawable }
        main.findViewById<View>(R.id.avatar_card_view)!!.performClick()
        val profile = start(ProfileActivity::class.java, next(main).also { assertEquals(ProfileActivity::class.java.name, it.component!!.className) })
        // and opens the own profile with the picture. The user as the login stores it, with no Plus flag, shows as
        // no Plus: a white ground (the picture comes at once from memory).
        waitUntil { idleFor(200); profile.findViewById<ImageView>(R.id.avatar)!!.let { it.isShown && it.drawable is BitmapDrawable } }
        // Clears the Plus flag on the loaded user and passes the user to showUser directly, so the
        // ground colour below depends on that one field.
        val user = Session.get().userDao.loadAll().single { it.objectId == id }.apply { hasPlusSubscription = null }
        profile.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().showUser(user)
        // as? gives null when the background is not a ColorDrawable, which fails the equality
        // instead of throwing.
        assertEquals(Color.WHITE, (profile.findViewById<View>(R.id.avatarWrapper)!!.background as? ColorDrawable)?.color)
    }

    @Test
    fun anotherUsersProfileShowsTheirCardPointsAndAchievements() {
        val user = restUser("u2")
        val profile = start(ProfileActivity::class.java, ProfileActivity.intent(app, "u2"))
        // "%,d" groups digits by the default locale, so 12345 becomes "12,345" in an English
        // locale.
        val points = "%,d".format((user["karmaPoints"] as Number).toLong())
        waitUntil { text(profile, R.id.dalnoLinValue) == points }
        assertEquals("${user["firstName"]} ${user["lastName"]}", text(profile, R.id.name))
        assertEquals("@${user["username"]}", text(profile, R.id.username))
        waitUntil { profile.findViewById<RecyclerView>(R.id.achievements)!!.adapter!!.itemCount > 0 }
        // Opened again, the stored achievements are updated from the server and stay.
        val again = start(ProfileActivity::class.java, ProfileActivity.intent(app, "u2"))
        // canUpdateAchievements turning false shows the update has run; the list must still hold
        // items afterwards.
        waitUntil { !Prefs.get().canUpdateAchievements() && again.findViewById<RecyclerView>(R.id.achievements)!!.adapter!!.itemCount > 0 }
        // Turned, the screen shows one profile of the same user, with dark icons on its white status bar.
        val turned = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.intent(app, "u2")).setup().recreate().get()
        // Exactly one ProfileFragment must exist after re-creation, so the restored fragment is
        // not joined by a second one.
        assertEquals(1, turned.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().size)
        waitUntil { text(turned, R.id.name) == "${user["firstName"]} ${user["lastName"]}" }
        // Light status bar appearance means dark icons drawn on a light bar.
        assertTrue(WindowCompat.getInsetsController(turned.window, turned.window.decorView).isAppearanceLightStatusBars)
    }

    @Test
    fun editProfileSavesTheNamesAndRefusesAnEmptyUsername() {
        logIn("u1")
        // The controller is kept so the settings screen can be paused and resumed later in the
        // test.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.intent(app)).setup()
        val settings = screen.get()
        val entry = settingsEntry(settings, R.string.edit_profile)
        // The edit entry is clicked only once it is enabled.
        waitUntil { entry.isEnabled }
        entry.performClick()
        val editScreen = Robolectric.buildActivity(EditProfileActivity::class.java, next(settings)).setup()
        val edit = editScreen.get()
        val first = edit.findViewById<EditText>(R.id.firstName)!!
        val username = edit.findViewById<EditText>(R.id.username)!!
        // The field must show the REST first name, because logIn stored that same user.
        waitUntil { first.text.toString() == restUser("u1")["firstName"] }
        // Back from the photo picker, the user is reloaded (here stored as Zoe) and unsaved edits stay.
        first.setText("Alexa")
        // Changes the stored first name behind the open screen. The pause and resume that follow
        // are what a return from the photo picker would cause.
        Session.get().userDao.let { dao -> dao.update(dao.loadAll().single { it.objectId == "u1" }.apply { firstName = "Zoe" }) }
        editScreen.pause().resume()
        // The initial comes from the reloaded first name, so "Zoe" gives "Z". The typed "Alexa"
        // must survive the reload.
        waitUntil { idle(); text(edit, R.id.userInitial) == "Z" }
        assertEquals("Alexa", first.text.toString())
        // Runs the toolbar's save menu action as a tap on the item would.
        val save = { edit.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_save, 0) }

        username.setText("")
        save()
        // An empty username puts the enter_username error on its input layout.
        assertEquals(app.getString(R.string.enter_username), edit.findViewById<TextInputLayout>(R.id.usernameInputLayout)!!.error)

        first.setText("Alexa")
        username.setText("alexa")
        save()
        // A valid save finishes the screen; waitUntil covers the save's round trip.
        waitUntil { edit.isFinishing }
        val again = start(EditProfileActivity::class.java, EditProfileActivity.intent(app))
        waitUntil { again.findViewById<EditText>(R.id.firstName)!!.text.toString() == "Alexa" }
        // text() also reads an EditText, which extends TextView.
        assertEquals("alexa", text(again, R.id.username))
        // Back in Settings, the entry shows the new name.
        val name = "Alexa ${restUser("u1")["lastName"]}"
        screen.pause().resume()
        // texts collects the text shown under the decor view, so this passes once the updated full
        // name appears anywhere in Settings.
        waitUntil { idle(); texts(settings.window.decorView).contains(name) }
        // Opened to log out unless a save follows, a turned screen keeps the user logged in.
        Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.intent(app, false, true)).setup().recreate()
        // The screen, opened in that mode and then re-created, must leave the user logged in.
        assertTrue(Prefs.get().isLogged)
    }

    @Test
    fun theOwnProfilesAvatarPicksCropsAndUploadsAPhoto() {
        logIn("u1")
        val profile = start(ProfileActivity::class.java, ProfileActivity.intent(app))
        profile.findViewById<View>(R.id.avatar)!!.performClick()
        // The own profile's avatar opens EditProfileActivity with the photo bottom sheet; idle
        // lets the sheet's fragment be added.
        val edit = start(EditProfileActivity::class.java, next(profile))
        idle()
        val sheet = edit.supportFragmentManager.fragments.filterIsInstance<PhotoBottomDialog>().single()
        // On Android 13 and later the picker opens without a storage permission.
        sheet.requireView().findViewById<View>(R.id.choosePhoto)!!.performClick()
        // The picker is started for a result, and the record is kept so the result can be
        // delivered back to that same request.
        val pick = shadowOf(edit).nextStartedActivityForResult
        val photo = File(app.cacheDir, "photo.png").apply {
            // Writes a 40 by 40 PNG to the cache directory so that the picked URI points to a real
            // image file.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Returns RESULT_OK with the file's URI as the picked photo.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // Taking the picked photo, the edit screen starts the cropper for a result.
        val cropping = shadowOf(edit).nextStartedActivityForResult
        // The cropper's confirm control is reached by position in its layout: the second child of
        // the root, then that view's second child.
        val crop = start(CropImageActivity::class.java, cropping.intent)
        (crop.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).let { root ->
            (root.getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        }
        // Hands the cropper's result code and intent back to the edit screen, which then uploads
        // the cropped image.
        shadowOf(edit).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Passes once the stored avatar URL contains the media path carrying the user's id.
        waitUntil { Session.get().userDao.loadAll().single { it.objectId == "u1" }.avatarUrl.contains("/media/u1-") }
    }

    @Test
    fun waysToEarnFromTheProfileListTheTypesAndShareToFacebook() {
        logIn("u1")
        val profile = start(ProfileActivity::class.java, ProfileActivity.intent(app))
        profile.findViewById<View>(R.id.howToEarn)!!.performClick()
        val types = start(TransactionsTypesActivity::class.java, next(profile))
        val list = types.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.adapter!!.itemCount > 0 }
        val adapter = list.adapter as TransactionTypesAdapter
        // Finds the position of the type with alias "fb_share"; first throws if there is none.
        val share = (0 until adapter.itemCount).first { adapter.getItem(it).alias == "fb_share" }

        // The row's title must match the adapter item's title.
        clickRow(list, share)
        assertEquals(adapter.getItem(share).title, list.findViewHolderForAdapterPosition(share)!!.itemView.findViewById<TextView>(R.id.title)!!.text)
        // Tapping the share row shows a confirmation, and accepting it records the share time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The recorded share time must fall within the last minute.
        assertTrue(Prefs.get().lastShareActionDateTime.isAfter(DateTime.now().minusMinutes(1)))
    }

    @Test
    fun historyFromTheProfileListsTheUsersTransactions() {
        logIn("u1")
        val profile = start(ProfileActivity::class.java, ProfileActivity.intent(app))
        profile.findViewById<View>(R.id.history)!!.performClick()
        val history = start(HistoryActivity::class.java, next(profile))
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for the row at position 1 to be bound and show a title.
        waitUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        assertEquals(app.getString(R.string.history), text(history, R.id.toolbar_title))
    }

    @Test
    fun settingsEntriesOpenTheirScreensAndLogOutClearsTheUser() {
        logIn("u1")
        val settings = start(SettingsActivity::class.java, SettingsActivity.intent(app))
        settingsEntry(settings, R.string.nav_contacts).performClick()
        val contact = start(ContactUsActivity::class.java, next(settings))
        idle()
        val rows = composeRows(contact)
        // The key set is the failure message, so a failed check shows which rows were found.
        assertTrue(rows.keys.toString(), rows.keys.containsAll(listOf("Contact us", "Privacy policy", "Terms of service")))
        // Invokes the row's click action from its semantics, as a tap would.
        rows.getValue("Privacy policy").config[SemanticsActions.OnClick].action!!.invoke()
        // The privacy row starts an activity whose data is the policy's address.
        assertEquals("https://publisher.example/privacy-policy/", next(contact).dataString)

        settingsEntry(settings, R.string.nav_facebook).performClick()
        // The Facebook entry starts a screen and passes it the page's address in the "url" extra.
        assertTrue(next(settings).getStringExtra("url")!!.startsWith("https://facebook.example"))
        settingsEntry(settings, R.string.nav_rate_this_app).performClick()
        // Rate this app shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Turned, the screen shows one settings list.
        val turned = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.intent(app)).setup().recreate().get()
        // Exactly one SettingsFragment must exist after re-creation, so the restored fragment is
        // not joined by a second one.
        assertEquals(1, turned.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().size)

        // Logout runs from the first settings screen's toolbar menu and asks for confirmation in
        // an AppCompat dialog.
        settings.findViewById<Toolbar>(R.id.toolbarLayout)!!.menu.performIdentifierAction(R.id.menu_logout, 0)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(Prefs.get().isLogged)
        // Logout removes the external id that login put into the push settings store.
        assertNull(PushSDK.settings.store.get(PNSettingsKey.EXTERNAL_ID.key))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun plusPaywallShowsItsOffersAndTheUnpaidStandInBuysNothing() {
        val plus = start(PlusActivity::class.java, Intent(app, PlusActivity::class.java))
        // The content view becomes visible once the offers have loaded.
        waitUntil { plus.findViewById<View>(R.id.content)!!.visibility == View.VISIBLE }
        // The paywall lists exactly two offer variants.
        assertEquals(2, plus.findViewById<RecyclerView>(R.id.variants)!!.adapter!!.itemCount)
        assertEquals("Subscribe", text(plus, R.id.button))
        assertEquals("Restore purchases", text(plus, R.id.restore))

        plus.findViewById<View>(R.id.button)!!.performClick()
        plus.findViewById<View>(R.id.restore)!!.performClick()
        // A real 300 ms pause, after which idle runs whatever has been posted to the main looper.
        // Neither click may mark the user as subscribed or close the screen.
        Thread.sleep(300)
        idle()
        assertFalse(Prefs.get().isPlusSubscribed)
        assertFalse(plus.isFinishing)
    }
}
