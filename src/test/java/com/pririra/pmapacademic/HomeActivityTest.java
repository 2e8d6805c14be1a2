/*
 * Drives HomeActivity under Robolectric: the redirect of a signed-out user, the six tabs, the
 * options menu, the floating button, logout, and the Courses and Internship pages. Screens
 * supplies a signed-in screen and waits for pages and rows. Before each test, the API is pointed
 * at an address with no server. Intents the screen starts are read back with
 * getNextStartedActivity rather than run.
 */
package com.pririra.pmapacademic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;

import com.pririra.pmapacademic.activities.HomeActivity;
import com.pririra.pmapacademic.activities.ui.main.OTPVerificationActivity;
import com.pririra.pmapacademic.activities.ui.main.SyllabusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.pririra.pmapacademic.Screens.page;
import static com.pririra.pmapacademic.Screens.pointApiAt;
import static com.pririra.pmapacademic.Screens.row;
import static com.pririra.pmapacademic.Screens.signedIn;
import static com.pririra.pmapacademic.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The chat link that both the floating button and the menu's chat item must open, compared as
     * the whole URI string.
     */
    private static final String WHATSAPP = "http://api.whatsapp.com/send?phone=+911234567890&text=Hi PmapAcademic";

    @Before
    public void noServer() {
        // no server listens on port 1 of this machine: the API tabs show their connection error
        pointApiAt("http://127.0.0.1:1/");
    }

    /**
     * Taps the more-options image to open its popup, then hands the chosen item straight to the
     * popup's click listener, as a tap on that item would.
     */
    private void chooseFromMenu(HomeActivity home, int item) {
        home.findViewById(R.id.img_more_options).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void signedOutOpensSignInAndFinishes() {
        // No user_id is stored in MyPrefs here, so setup alone sends the user to sign-in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OTPVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedInShowsSixTabs() throws Exception {
        HomeActivity home = signedIn();
        TabLayout tabs = home.findViewById(R.id.tabs);
        String[] titles = {"Courses", "Projects", "Internship", "Jobs", "Gallery", "Testimonials"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // page waits until each fragment's view exists, so this checks that every tab gets
            // built, not just the first.
            assertNotNull(page(home, i).getView());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void theMenuSharesChatsAndGivesTheAddress() {
        HomeActivity home = signedIn();

        chooseFromMenu(home, R.id.menu_share_app);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("install App"));

        chooseFromMenu(home, R.id.menu_whats_app_chat);
        assertEquals(WHATSAPP, shadowOf(home).getNextStartedActivity().getData().toString());

        chooseFromMenu(home, R.id.menu_contact_us);
        AlertDialog contact = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(contact).getMessage().toString().contains("Example Street"));
        contact.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog's button delivers its click through the main looper, so the listener
        // runs, and its intent starts, only after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("google.navigation", shadowOf(home).getNextStartedActivity().getData().getScheme());
        // A second contact dialog is opened, since the positive button closed the first.
        chooseFromMenu(home, R.id.menu_contact_us);
        contact = ShadowAlertDialog.getLatestAlertDialog();
        contact.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(contact.isShowing());
    }

    @Test
    public void theFabOpensWhatsApp() {
        HomeActivity home = signedIn();
        home.findViewById(R.id.fab).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(WHATSAPP, chat.getData().toString());
    }

    @Test
    public void logoutClearsTheUserAndOpensSignIn() {
        HomeActivity home = signedIn();
        chooseFromMenu(home, R.id.menu_logout);
        // Logout stores an empty user_id rather than removing the key, so the lookup returns an
        // empty string, not the null default.
        assertEquals("", home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("user_id", null));
        assertEquals(OTPVerificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // back from sign-in doesn't lead to the signed-out home screen
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLinkThatNothingOpensShowsAToast() {
        HomeActivity home = signedIn();
        // With checkActivities on, startActivity throws ActivityNotFoundException when no activity
        // resolves the intent, and the home screen turns that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.fab).performClick();
        assertEquals("WhatsApp cannot be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInternshipTabAppliesOverWhatsApp() throws Exception {
        HomeActivity home = signedIn();
        // Position 2 is the Internship page; its apply button opens a chat with a number of its
        // own, different from WHATSAPP.
        page(home, 2).getView().findViewById(R.id.btn_apply_now).performClick();
        Intent apply = shadowOf(home).getNextStartedActivity();
        assertTrue(apply.getData().toString().startsWith("http://api.whatsapp.com/send?phone=+919000000000&text="));
    }

    @Test
    public void theCoursesTabListsTenCoursesAndOpensASyllabus() throws Exception {
        HomeActivity home = signedIn();
        RecyclerView courses = page(home, 0).getView().findViewById(R.id.rv_course_list);
        assertEquals(10, courses.getAdapter().getItemCount());
        row(courses, 3).performClick();
        Intent syllabus = shadowOf(home).getNextStartedActivity();
        assertEquals(SyllabusActivity.class.getName(), syllabus.getComponent().getClassName());
        // The row's adapter position travels as course_position and its title as course_name; row
        // 3 is Java/J2EE, whose fee shows with a rupee sign.
        assertEquals(3, syllabus.getIntExtra("course_position", -1));
        assertEquals("Java/J2EE", syllabus.getStringExtra("course_name"));
        assertEquals("₹10000", text(row(courses, 3), R.id.txt_course_fee));

        // a far tab destroys the courses' view; coming back builds it anew
        page(home, 5);
        // The list is looked up again because the earlier reference belongs to the destroyed view.
        courses = page(home, 0).getView().findViewById(R.id.rv_course_list);
        assertEquals(10, courses.getAdapter().getItemCount());
    }
}
