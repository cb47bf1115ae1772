/*
 * Robolectric tests cover the profile tab with native graphics, so that avatar pixels can be
 * compared by colour. openProfile() waits for home, switches the bottom navigation to profile, and
 * waits for a ProfileFragment with a view. The list helpers scroll the options list to a row and
 * read or tap it, matching rows by ProfileOptions ordinal and title. Outgoing intents come from
 * the shadow application's queue of started activities: drainStarted() empties it before an action
 * and nextStarted() waits for the next one, so each check sees only what that action started.
 * Dialog steps wait for the showing dialog that holds a given view id.
 */
package com.pridevia.sportnews.profile

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.SelectedManager
import com.pridevia.sportnews.AppRun
import com.pridevia.sportnews.R
import com.pridevia.sportnews.centreColour
import com.pridevia.sportnews.restart
import com.pridevia.sportnews.sameColour
import com.pridevia.sportnews.shownDialog
import com.pridevia.sportnews.standInColour
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The profile tab: the logged-out and logged-in views, the avatar (gallery, preset, delete),
 * contact us, share, rate, the changes dialog, settings, bug report and logout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val run = AppRun()
    private val phone = "09120000001"
    /**
     * A getter, so each use shadows the current application context instead of one captured when
     * the instance was built.
     */
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    @After
    fun stop() = run.stop()

    private fun openProfile() {
        run.waitUntil(what = "home") { run.destination() == R.id.homeFragment }
        run.view<BottomNavigationView>(R.id.navigationBar).selectedItemId = R.id.profileFragment
        // Both the fragment type and its view are required, since the helpers look ids up in that
        // view.
        run.waitUntil(what = "profile") { run.screen() is ProfileFragment && run.screen().view != null }
    }

    private fun shown(id: Int) = run.inScreen<View>(id).isShown

    private fun text(id: Int) = run.inScreen<TextView>(id).text.toString()

    private fun avatar() = run.inScreen<View>(R.id.imageView17)

    private fun rowTitles(): List<String> {
        val rv = run.inScreen<RecyclerView>(R.id.rv)
        // Reads every row title by scrolling to each position until a holder is bound, so rows not
        // yet laid out are not missed.
        return (0 until rv.adapter!!.itemCount).map { position ->
            var row: RecyclerView.ViewHolder? = null
            run.waitUntil(what = "row $position") {
                rv.scrollToPosition(position)
                row = rv.findViewHolderForAdapterPosition(position)
                row != null
            }
            row!!.itemView.findViewById<TextView>(R.id.textView6).text.toString()
        }
    }

    private fun tapRow(option: ProfileOptions) {
        val rv = run.inScreen<RecyclerView>(R.id.rv)
        var row: RecyclerView.ViewHolder? = null
        run.waitUntil(what = "row ${option.name}") {
            // Rows follow the ProfileOptions order, so option.ordinal is the adapter position; the
            // title check below fails the test if the two disagree.
            rv.scrollToPosition(option.ordinal)
            row = rv.findViewHolderForAdapterPosition(option.ordinal)
            row != null
        }
        assertEquals(option.title, row!!.itemView.findViewById<TextView>(R.id.textView6).text.toString())
        row!!.itemView.findViewById<View>(R.id.base).performClick()
        run.idle(100)
    }

    /** The shown sheet or dialog that holds this view. */
    private fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        run.waitUntil(what = "dialog") { dialog = shownDialog()?.takeIf { it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    private fun avatarSheet(): Dialog {
        // The edit icon opens the avatar sheet, which is recognised by its tv_gallery entry.
        run.inScreen<View>(R.id.iv_profile_edit_avatar).performClick()
        return dialogWith(R.id.tv_gallery)
    }

    private fun drainStarted() {
        // Pops started intents until none are left, so intents from earlier steps cannot answer a
        // later nextStarted().
        while (app.nextStartedActivity != null) continue
    }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // The lambda stores the popped intent and ends the wait as soon as one exists.
        run.waitUntil(what = "started activity") { intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun loggedOutTheProfileAsksForTheNumberAndLogsInFromIt() {
        run.launch()
        openProfile()
        assertTrue(shown(R.id.cl_not_login))
        assertFalse(shown(R.id.cl_login))
        // While logged out, the options list has no exit row.
        assertFalse(rowTitles().contains(ProfileOptions.EXIT.title))
        // a number too short is refused here, before anything is sent
        run.inScreen<EditText>(R.id.editTextText).setText("0912")
        run.inScreen<View>(R.id.textView18).performClick()
        // The short number sets an error on til_number.
        assertNotNull(run.inScreen<TextInputLayout>(R.id.til_number).error)
        assertFalse(run.server.requests.contains("POST /code"))

        run.inScreen<EditText>(R.id.editTextText).setText(phone)
        run.inScreen<View>(R.id.textView18).performClick()
        val verify = dialogWith(R.id.et6)
        run.waitUntil(what = "code") { run.server.lastCode(phone) != null }
        val code = run.server.lastCode(phone)!!
        intArrayOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6)
            .forEachIndexed { i, id -> verify.findViewById<EditText>(id).setText(code[i].toString()) }
        verify.findViewById<View>(R.id.textView22).performClick()

        // The logged-in view shows the server user's name, checked here, and the phone, checked
        // below.
        run.waitUntil(what = "logged-in view") { shown(R.id.cl_login) && text(R.id.textView13) == "کاربر آزمایشی" }
        assertFalse(shown(R.id.cl_not_login))
        assertEquals(phone, text(R.id.textView19))
        assertTrue(rowTitles().contains(ProfileOptions.EXIT.title))
    }

    @Test
    fun loggedInTheProfileShowsNamePhoneAndAvatarWhichOpensInTheViewer() {
        // login() returns the run, so launch() chains onto it.
        run.login(phone).launch()
        openProfile()
        assertTrue(shown(R.id.cl_login))
        assertFalse(shown(R.id.cl_not_login))
        assertEquals("کاربر آزمایشی", text(R.id.textView13))
        assertEquals(phone, text(R.id.textView19))
        // Waits until the avatar's centre pixel matches standInColour(21), the colour this test
        // expects for avatar 1.
        run.waitUntil(what = "avatar 1") { sameColour(avatar().centreColour(), standInColour(21)) }
        avatar().performClick()
        run.waitUntil(what = "image viewer") { run.destination() == R.id.imagesFragment }
    }

    @Test
    fun aPresetAvatarBecomesTheAvatarShownAndAtTheStandIn() {
        run.login(phone).launch()
        openProfile()
        avatarSheet().findViewById<View>(R.id.tv_avatars).performClick()
        run.waitUntil(what = "avatars") { run.screen() is com.pridevia.sportnews.avatars.AvatarFragment && run.screen().view != null }
        val rv = run.inScreen<RecyclerView>(R.id.rv)
        // Holder 2 is the third avatar, which the server then records as avatars/3.png.
        run.waitUntil(what = "avatar rows") { rv.findViewHolderForAdapterPosition(2) != null }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.base).performClick()

        run.waitUntil(what = "back on the profile") { run.screen() is ProfileFragment && run.screen().view != null }
        run.waitUntil(what = "avatar 3 shown") { sameColour(avatar().centreColour(), standInColour(23)) }
        // The stored avatar is the server's base URL followed by avatars/3.png.
        assertEquals(run.server.baseUrl() + "avatars/3.png", run.server.user(phone).avatar)
    }

    @Test
    fun deletingTheAvatarRemovesItHereAndAtTheStandIn() {
        run.login(phone).launch()
        openProfile()
        run.waitUntil(what = "avatar 1") { sameColour(avatar().centreColour(), standInColour(21)) }
        val sheet = avatarSheet()
        assertTrue(sheet.findViewById<View>(R.id.tv_delete).isShown)
        sheet.findViewById<View>(R.id.tv_delete).performClick()

        // The server must clear the avatar before the shown picture is checked.
        run.waitUntil(what = "deleted at the stand-in") { run.server.user(phone).avatar == null }
        run.waitUntil(what = "avatar gone") { !sameColour(avatar().centreColour(), standInColour(21)) }
        // with no avatar, a tap opens no viewer and the sheet offers no delete
        avatar().performClick()
        run.idle(300)
        // Still on profile, so no viewer was opened.
        assertEquals(R.id.profileFragment, run.destination())
        val again = avatarSheet()
        assertFalse(again.findViewById<View>(R.id.tv_delete).isShown)
    }

    @Test
    fun aGalleryPictureIsUploadedAndShown() {
        run.login(phone).launch()
        openProfile()
        // a picture on the phone: a red square
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val picture = File(context.cacheDir, "picked.png")
        picture.outputStream().use {
            // A 64 by 64 PNG filled with 0xFFD02020, later compared as 0xD02020 without its alpha
            // byte.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFD02020.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        drainStarted()

        avatarSheet().findViewById<View>(R.id.tv_gallery).performClick()
        // without the read permission the app explains and asks for it; the user allows it
        val explain = dialogWith(R.id.textView22)
        explain.findViewById<View>(R.id.textView22).performClick()
        // Exactly one permission, READ_MEDIA_IMAGES, must be requested. Granting it and calling
        // onRequestPermissionsResult by hand plays the user's allow.
        val request = shadowOf(run.activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // the gallery opens with the app's settings; under Robolectric it lists no media, so the
        // user's tap on the picture is made as the gallery's own tap makes it in single,
        // direct-return mode: select it, then hand the pick on
        val gallery = nextStarted()
        // The picker activity is built from the intent the app started, so it keeps the app's
        // selection settings.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, gallery.component?.className)
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, gallery).setup()
        run.idle(300)
        // The first PictureCommonFragment is the picker screen that takes the selection.
        val fragment = picker.get().supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
        assertEquals(SelectedManager.ADD_SUCCESS, fragment.confirmSelect(LocalMedia.generateLocalMedia(context, picture.absolutePath), false))
        // dispatchTransformResult is reached by reflection, with access forced, to hand the
        // selection on the way the picker's own tap does.
        PictureCommonFragment::class.java.getDeclaredMethod("dispatchTransformResult").apply { isAccessible = true }.invoke(fragment)

        // through the app's crop step (the stand-in crop hands the picture on) it is uploaded,
        // stored at the stand-in and shown; the gallery closes
        run.waitUntil(what = "upload at the stand-in") { run.server.user(phone).avatar?.contains("uploads/") == true }
        // The bytes served at the stored URL must equal the file's bytes, so the upload kept the
        // picture unchanged.
        assertArrayEquals(picture.readBytes(), URL(run.server.user(phone).avatar).readBytes())
        run.waitUntil(what = "picture shown") { sameColour(avatar().centreColour(), 0xD02020) }
        assertEquals("تصویر با موفقیت آپلود شد.", ShadowToast.getTextOfLatestToast())
        assertTrue(picker.get().isFinishing)
        // The picker was built outside run, so its lifecycle is ended here.
        picker.pause().stop().destroy()
    }

    @Test
    fun contactUsDialsMailsAndOpensTheSite() {
        run.launch()
        openProfile()
        tapRow(ProfileOptions.CONTACT)
        run.waitUntil(what = "contact us") { run.screen() is ContactUsFragment && run.screen().view != null }
        drainStarted()
        // Each of the three buttons must start a dial intent whose data is "tel:" followed by its
        // number.
        for ((button, number) in listOf(R.id.tahririe to "02100000001", R.id.fanni to "02100000002", R.id.tablighat to "02100000003")) {
            run.inScreen<View>(button).performClick()
            val dial = nextStarted()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:$number", dial.dataString)
        }
        run.inScreen<View>(R.id.tv_email).performClick()
        // The email tap starts an intent that wraps the SENDTO intent in EXTRA_INTENT.
        val mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("info@contact.example", mail.data!!.schemeSpecificPart)
        run.inScreen<View>(R.id.tv_web).performClick()
        val web = nextStarted()
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.site.example/", web.dataString)
    }

    @Test
    fun shareSendsTheMarketLinkAndRateOpensTheMarket() {
        run.launch()
        openProfile()
        drainStarted()
        val pkg = run.activity.packageName
        tapRow(ProfileOptions.SHARE)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must contain an https address that runs, without spaces, up to the
        // package name.
        assertTrue(Regex("https://\\S*$pkg").containsMatchIn(send.getStringExtra(Intent.EXTRA_TEXT)!!))

        tapRow(ProfileOptions.RATE)
        // The rate dialog is recognised by linearLayout, which is also the button that leads to
        // the market.
        val rate = dialogWith(R.id.linearLayout)
        rate.findViewById<View>(R.id.linearLayout).performClick()
        assertTrue(nextStarted().dataString!!.contains(pkg))
        // The tap starts an intent whose data names the package, and it closes the dialog.
        assertFalse(rate.isShowing)
    }

    @Test
    fun theChangesDialogListsTheVersionsChanges() {
        run.launch()
        openProfile()
        tapRow(ProfileOptions.CHANGES)
        val dialog = dialogWith(R.id.imageView40)
        // Waits for the version line, since the text can appear after the dialog shows.
        run.waitUntil(what = "changes") { run.texts(dialog.window!!.decorView).contains("نسخه: 4.0.0") }
        val texts = run.texts(dialog.window!!.decorView)
        assertTrue(texts.contains("1404/06/06"))
        assertTrue(texts.contains("تغییرات رابط کاربری و تجربه کاربری"))
        dialog.findViewById<View>(R.id.imageView40).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsAndBugReportOpenFromTheList() {
        run.launch()
        openProfile()
        tapRow(ProfileOptions.SETTING)
        run.waitUntil(what = "settings") { run.destination() == R.id.settingFragment }
        // Back returns from settings to the profile before the bug row is tapped.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.waitUntil(what = "profile again") { run.screen() is ProfileFragment && run.screen().view != null }
        tapRow(ProfileOptions.BUG)
        run.waitUntil(what = "bug report") { run.destination() == R.id.bugFragment }
    }

    @Test
    fun logoutClearsTheUserAndShowsTheLoggedOutView() {
        run.login(phone).launch()
        openProfile()
        run.waitUntil(what = "user") { text(R.id.textView13) == "کاربر آزمایشی" }
        tapRow(ProfileOptions.EXIT)
        // The logout sheet is found by tv_cancel, and textView22 confirms the logout.
        val sheet = dialogWith(R.id.tv_cancel)
        sheet.findViewById<View>(R.id.textView22).performClick()

        run.waitUntil(what = "logged-out view") { shown(R.id.cl_not_login) && !shown(R.id.cl_login) }
        // The name text is emptied, not only hidden.
        run.waitUntil(what = "user cleared") { text(R.id.textView13).isEmpty() }
        assertFalse(rowTitles().contains(ProfileOptions.EXIT.title))
        // the next start is logged out too
        run.restart()
        openProfile()
        assertTrue(shown(R.id.cl_not_login))
        assertFalse(shown(R.id.cl_login))
    }
}
