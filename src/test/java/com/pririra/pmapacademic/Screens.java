package com.pririra.pmapacademic;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pririra.pmapacademic.activities.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the API setting, waiting for a callback, the home pages, rows and dialogs. */
public class Screens {

    public interface Condition {
        boolean holds();
    }

    public static void pointApiAt(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AcademicBank", Context.MODE_PRIVATE)
                .edit().putString("url", url).commit();
    }

    /** Runs the main looper until the condition holds, as Retrofit's callbacks arrive on it. */
    public static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("waited 5 s in vain", condition.holds());
    }

    /**
     * A server that answers each path ending given here with its answer: a JSON body, a PNG file
     * of stubs/, or an HTTP status code such as "500"; other paths get a 404.
     */
    public static MockWebServer serve(String... pathsAndAnswers) throws Exception {
        final Map<String, MockResponse> answers = new HashMap<>();
        for (int i = 0; i < pathsAndAnswers.length; i += 2) {
            String answer = pathsAndAnswers[i + 1];
            answers.put(pathsAndAnswers[i], answer.startsWith("{") ? new MockResponse().setBody(answer)
                    : answer.endsWith(".png") ? new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get(answer))))
                    : new MockResponse().setResponseCode(Integer.parseInt(answer)));
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                MockResponse answer = answers.get(path.substring(path.lastIndexOf('/') + 1));
                return answer == null ? new MockResponse().setResponseCode(404) : answer;
            }
        });
        server.start();
        pointApiAt(server.url("/").toString());
        return server;
    }

    public static HomeActivity signedIn() {
        return signedInScreen().get();
    }

    /** The home screen of a signed-in user, with its lifecycle left to the caller. */
    public static ActivityController<HomeActivity> signedInScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("user_id", "7").commit();
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** The home screen's page at this position, once its view is made. */
    public static Fragment page(HomeActivity home, int position) throws InterruptedException {
        // as a tap on its tab does, once the pager has scrolled there
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        String tag = "android:switcher:" + R.id.view_pager + ":" + position;
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The row at this position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Closes an error dialog with its button, as a user does. */
    public static void close(SweetAlertDialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    public static SweetAlertDialog errorDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE
                && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }
}
