/*
 * Checks the path from a project category on the home screen to ProjectListActivity and its list,
 * served by Screens.serve. Rows show the title and a shortened abstract. Tapping a row opens a
 * dialog whose positive button asks for the project over a chat link. A second test covers a
 * refusal, an HTTP error and an unreachable server, each shown in an error dialog. Each test keeps
 * its current server in server, so stop can shut it down.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.MockWebServer;

import static com.pririra.pmapacademic.Screens.close;
import static com.pririra.pmapacademic.Screens.errorDialog;
import static com.pririra.pmapacademic.Screens.pointApiAt;
import static com.pririra.pmapacademic.Screens.row;
import static com.pririra.pmapacademic.Screens.serve;
import static com.pririra.pmapacademic.Screens.signedIn;
import static com.pririra.pmapacademic.Screens.text;
import static com.pririra.pmapacademic.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectListActivityTest {

    private static final String LONG_ABSTRACT = "Marks the attendance of a class from one photo of the students' faces.";
    private MockWebServer server;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Opens the list directly for one category type, skipping the home screen.
     */
    private ProjectListActivity listOf(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class)
                .putExtra("project_category_type", type);
        return Robolectric.buildActivity(ProjectListActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryListsItsProjectsAndRequestsOne() throws Exception {
        // serve answers any path ending in getProjectList with this body; the image URLs point at
        // a port where nothing listens.
        server = serve("getProjectList", "{\"is_success\":true,\"project_list\":["
                + "{\"project_tittle\":\"Smart Attendance\",\"project_abstract\":\"" + LONG_ABSTRACT + "\",\"project_image\":\"http://127.0.0.1:1/a.png\"},"
                + "{\"project_tittle\":\"Blood Bank\",\"project_abstract\":\"Short one.\",\"project_image\":\"http://127.0.0.1:1/b.png\"}]}");
        HomeActivity home = signedIn();
        RecyclerView categories = home.findViewById(R.id.rv_project_category_list);
        // The category list holds eleven rows; row 9 is the Android category, passed on as
        // ANDROID.
        assertEquals(11, categories.getAdapter().getItemCount());
        View android = row(categories, 9);
        assertEquals("Android Projects", text(android, R.id.txt_project_category_name));
        android.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ANDROID", next.getStringExtra("project_category_type"));

        ProjectListActivity list = Robolectric.buildActivity(ProjectListActivity.class, next).setup().get();
        RecyclerView projects = list.findViewById(R.id.rv_project_list);
        // The adapter appears only once the response has arrived, so the test waits for it.
        waitFor(() -> projects.getAdapter() != null);
        assertEquals(2, projects.getAdapter().getItemCount());
        View first = row(projects, 0);
        assertEquals("Smart Attendance", text(first, R.id.txt_project_tittle));
        // The row shows the abstract's first 49 characters, while the short abstract shows whole.
        assertEquals(LONG_ABSTRACT.substring(0, 49), text(first, R.id.txt_project_abstract));
        assertEquals("Short one.", text(row(projects, 1), R.id.txt_project_abstract));
        String request = "";
        // Other requests to this server, such as those of the home screen's pages, may be recorded
        // first, so requests are taken until one names getProjectList or none remain.
        for (int i = server.getRequestCount(); i > 0 && !request.contains("getProjectList"); i--) {
            request = server.takeRequest().getPath();
        }
        assertTrue(request.endsWith("PAGetProjectList_c/getProjectList"));

        first.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the whole abstract, not the shortened row text.
        assertEquals(LONG_ABSTRACT, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener runs only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent whatsApp = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertTrue(whatsApp.getData().toString().startsWith("http://api.whatsapp.com/send?phone=+15550100000&text="));
        // The chat text names the chosen project's title.
        assertTrue(whatsApp.getData().getQueryParameter("text").contains("I want Smart Attendance project"));

        row(projects, 1).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button only dismisses the dialog: no activity is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aRefusedOrFailedListShowsWhy() throws Exception {
        server = serve("getProjectList", "{\"is_success\":false,\"msg\":\"No projects found in this category\"}");
        ProjectListActivity list = listOf("BCA");
        SweetAlertDialog dialog = errorDialog();
        assertEquals("No projects found in this category", dialog.getContentText());
        close(dialog);
        // Closing the dialog of a refusal finishes the list.
        waitFor(list::isFinishing);

        // The old server is shut down before a new one is served, because stop shuts only the last
        // one.
        server.shutdown();
        server = serve("getProjectList", "500");
        list = listOf("BE");
        dialog = errorDialog();
        assertEquals(list.getString(R.string.server_error), dialog.getContentText());
        close(dialog);
        waitFor(list::isFinishing);

        server.shutdown();
        // Pointing the API at the stopped server's address makes the connection fail.
        pointApiAt(server.url("/").toString());
        list = listOf("BE");
        dialog = errorDialog();
        assertEquals(list.getString(R.string.check_internet_connection), dialog.getContentText());
        close(dialog);
        // Unlike the refusal and the HTTP error, closing the connection error's dialog leaves the
        // list open.
        assertFalse(list.isFinishing());
    }
}
