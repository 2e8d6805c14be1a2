/*
 * Robolectric tests of the signed-in home screen's jobs, gallery and testimonials pages, each run
 * against a MockWebServer whose canned JSON answers mimic the app's backend. Each test first sets
 * the shared server field, because stop() shuts it down after every test. The Screens helpers then
 * start the signed-in activity and open a pager page by position: 3 is jobs, 4 is gallery and 5 is
 * testimonials. Rows are read from the page's RecyclerView once its adapter has items. The later
 * tests check which error dialogs appear and whether the screen finishes on refusals, HTTP errors,
 * late answers and an unreachable server.
 */
package com.pririra.pmapacademic.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.HomeActivity;
import com.pririra.pmapacademic.activities.ui.main.SingleViewActivity;
import com.pririra.pmapacademic.logic.P;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.pririra.pmapacademic.Screens.close;
import static com.pririra.pmapacademic.Screens.errorDialog;
import static com.pririra.pmapacademic.Screens.page;
import static com.pririra.pmapacademic.Screens.pointApiAt;
import static com.pririra.pmapacademic.Screens.row;
import static com.pririra.pmapacademic.Screens.serve;
import static com.pririra.pmapacademic.Screens.signedIn;
import static com.pririra.pmapacademic.Screens.signedInScreen;
import static com.pririra.pmapacademic.Screens.text;
import static com.pririra.pmapacademic.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiTabsTest {

    /**
     * The three jobs differ in every field, so a search string can be chosen to match exactly one,
     * two or none of them.
     */
    private static final String JOBS = "{\"is_success\":true,\"job_list\":["
            + "{\"job_id\":1,\"job_description\":\"Android Developer\",\"job_mobile_number\":\"9000000101\",\"job_email\":\"hr@apps.example.com\",\"job_location\":\"Mysore\"},"
            + "{\"job_id\":2,\"job_description\":\"Java Trainee\",\"job_mobile_number\":\"9000000102\",\"job_email\":\"jobs@java.example.com\",\"job_location\":\"Bangalore\"},"
            + "{\"job_id\":3,\"job_description\":\"PHP Developer\",\"job_mobile_number\":\"9000000103\",\"job_email\":\"web@team.example.com\",\"job_location\":\"Pune\"}]}";
    /**
     * A single gallery entry whose image name the server must also answer with picture bytes under
     * uploads/gallery.
     */
    private static final String GALLERY = "{\"is_success\":true,\"gallery_list\":["
            + "{\"gallery_id\":\"1\",\"gallery_image_name\":\"workshop.png\",\"gallery_comments\":\"Android workshop\",\"gallery_created_at\":\"2026-05-10\"}]}";
    /**
     * The app builds the player URL by putting P.TESTIMONIAL_VIDEOS_PATH before ut_url, as the
     * testimonial test asserts.
     */
    private static final String TESTIMONIALS = "{\"is_success\":true,\"user_testimonial_list\":["
            + "{\"ut_id\":\"1\",\"ut_url\":\"anita.mp4\",\"ut_tittle\":\"Anita, Android course\",\"ut_profile_image\":\"anita.png\"}]}";

    /**
     * Must be non-null in every test, or stop() throws; that is why the no-server test creates one
     * it never starts.
     */
    private MockWebServer server;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Opens the page at the given pager position and blocks until its list has at least one row,
     * so it only suits answers with a non-empty list. Refusal tests therefore open pages with
     * page() alone.
     */
    private static RecyclerView loaded(HomeActivity home, int position, int list) throws InterruptedException {
        RecyclerView rows = page(home, position).getView().findViewById(list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private RecyclerView jobs;
    private EditText search;

    /**
     * Page 3 is the jobs page; the search field is looked up on the activity, not inside the
     * fragment.
     */
    private void openJobs() throws Exception {
        server = serve("getJobList", JOBS);
        HomeActivity home = signedIn();
        jobs = loaded(home, 3, R.id.rv_job_list);
        search = home.findViewById(R.id.edt_search);
    }

    @Test
    public void theJobsTabListsJobsAndSearchesThem() throws Exception {
        openJobs();
        assertEquals(3, jobs.getAdapter().getItemCount());
        // Index 2 is the third job, Pune, so this checks that each field lands in its own view.
        View third = row(jobs, 2);
        assertEquals("Pune", text(third, R.id.txt_location));
        assertEquals("PHP Developer", text(third, R.id.txt_description));
        assertEquals("9000000103", text(third, R.id.txt_mobile));
        assertEquals("web@team.example.com", text(third, R.id.txt_email));
        // The first request carries an empty search_name, and the counts below change right after
        // setText without any wait. The filtering these tests see therefore runs in the app, not
        // on the server.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"search_name\":\"\""));

        // Upper-case "PUNE" still matches the location "Pune", so the list shrinks to 1.
        search.setText("PUNE");
        assertEquals(1, jobs.getAdapter().getItemCount());
        assertEquals("Pune", text(row(jobs, 0), R.id.txt_location));
        // Clearing the text brings back all 3 jobs.
        search.setText("");
        assertEquals(3, jobs.getAdapter().getItemCount());
    }

    @Test
    public void theSearchMatchesEveryFieldIgnoringCase() throws Exception {
        openJobs();
        // Each string hits one job through a different field: "android DEV" job 1's description,
        // "bangalore" job 2's location, "HR@APPS" job 1's email, "0103" job 3's mobile number.
        String[] oneMatch = {"android DEV", "bangalore", "HR@APPS", "0103"};
        for (String text : oneMatch) {
            search.setText(text);
            // The search text is the assertion message, so a failure names the string that matched
            // wrongly.
            assertEquals(text, 1, jobs.getAdapter().getItemCount());
        }
        // "developer" matches Android Developer and PHP Developer, giving 2; "Chennai" appears in
        // no field, giving 0.
        search.setText("developer");
        assertEquals(2, jobs.getAdapter().getItemCount());
        search.setText("Chennai");
        assertEquals(0, jobs.getAdapter().getItemCount());
    }

    @Test
    public void theGalleryTabShowsImagesAndOpensOne() throws Exception {
        // Besides the list answer, serve is given the image name and a picture file so the image
        // download can be answered.
        server = serve("getGalleryList", GALLERY, "workshop.png", "stubs/uploads/gallery/workshop.png");
        HomeActivity home = signedIn();
        RecyclerView gallery = loaded(home, 4, R.id.rv_gallery);
        View first = row(gallery, 0);
        assertEquals("Android workshop", text(first, R.id.section_label1));
        assertEquals("2026-05-10", text(first, R.id.section_label2));
        // the picture is asked for on the server that the app is pointed at
        RecordedRequest request;
        // Skips the POST list calls until the first other request, the image fetch. After 5
        // seconds with no request this gives null, and the assert then fails showing null instead
        // of throwing a NullPointerException.
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && request.getMethod().equals("POST"));
        assertEquals("/uploads/gallery/workshop.png", request == null ? null : request.getPath());
        // once the picture is shown, its spinner goes
        waitFor(() -> first.findViewById(R.id.progressImageSlider).getVisibility() == View.GONE);

        // Clicking the picture starts SingleViewActivity with the Bitmap as the
        // "gallery_image_name" extra. Building that activity from the recorded intent must display
        // that very Bitmap object.
        first.findViewById(R.id.SingleView).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleViewActivity.class.getName(), open.getComponent().getClassName());
        Bitmap image = open.getParcelableExtra("gallery_image_name");
        SingleViewActivity single = Robolectric.buildActivity(SingleViewActivity.class, open).setup().get();
        ImageView shown = single.findViewById(R.id.SingleView);
        assertSame(image, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void theTestimonialsTabSetsUpAPlayerForEachVideo() throws Exception {
        server = serve("getUserTestimonialList", TESTIMONIALS);
        HomeActivity home = signedIn();
        RecyclerView testimonials = loaded(home, 5, R.id.rv_testimonial_list);
        JCVideoPlayerStandard player = row(testimonials, 0).findViewById(R.id.videoplayer);
        assertEquals(P.TESTIMONIAL_VIDEOS_PATH + "anita.mp4", player.url);
        assertEquals("Anita, Android course", player.titleTextView.getText().toString());
    }

    @Test
    public void refusalsAndHttpErrorsShowTheirDialogs() throws Exception {
        // jobs: a refusal closes the screen with the dialog
        server = serve("getJobList", "{\"is_success\":false,\"msg\":\"No jobs today\"}");
        HomeActivity home = signedIn();
        SweetAlertDialog dialog = errorDialog();
        assertEquals("No jobs today", dialog.getContentText());
        close(dialog);
        waitFor(home::isFinishing);
        server.shutdown();

        // gallery: an HTTP error closes it; a refusal shows the server's words and stays
        server = serve("getJobList", JOBS, "getGalleryList", "500");
        home = signedIn();
        page(home, 4);
        dialog = errorDialog();
        assertEquals(home.getString(R.string.server_error), dialog.getContentText());
        close(dialog);
        waitFor(home::isFinishing);
        server.shutdown();

        // Jobs and gallery answer normally, so the only dialog comes from the testimonials
        // refusal. Unlike the two cases above, the screen stays open after it closes.
        server = serve("getJobList", JOBS, "getGalleryList", GALLERY, "getUserTestimonialList", "{\"is_success\":false,\"msg\":\"No videos yet\"}");
        home = signedIn();
        page(home, 5);
        dialog = errorDialog();
        assertEquals("No videos yet", dialog.getContentText());
        close(dialog);
        assertFalse(home.isFinishing());
    }

    @Test
    public void answersThatComeAfterTheScreenIsGoneAreLeftAlone() throws Exception {
        // the server holds back its HTTP errors until the screen is gone
        CountDownLatch gone = new CountDownLatch(1);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                gone.await();
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        pointApiAt(server.url("/").toString());
        // The controller is kept so the test can drive the lifecycle itself.
        ActivityController<HomeActivity> screen = signedInScreen();
        page(screen.get(), 5);
        // jobs, gallery and testimonials have each asked
        waitFor(() -> server.getRequestCount() == 3);
        // The screen is destroyed before the latch is released, so every answer arrives late.
        screen.pause().stop().destroy();
        gone.countDown();
        // Idles the main looper about 100 times over roughly a second, so late callbacks get
        // posted and run. Without this loop the check below could run before any answer is
        // handled.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A late HTTP error must not create a SweetAlertDialog for the destroyed screen.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void noServerShowsCheckInternetConnection() throws Exception {
        server = new MockWebServer();
        // Points the API at port 1 on loopback, where nothing is expected to listen, so the
        // connection fails.
        pointApiAt("http://127.0.0.1:1/");
        HomeActivity home = signedIn();
        assertEquals(home.getString(R.string.check_internet_connection), errorDialog().getContentText());
        // Unlike the jobs refusal, a failed connection shows its dialog without finishing the
        // screen.
        assertFalse(home.isFinishing());
    }
}
