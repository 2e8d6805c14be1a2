/*
 * Opens SyllabusActivity for one course and checks its list of headings and topics and its join
 * button. It then checks that MainActivity shows the same list and button ids.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pririra.pmapacademic.MainActivity;
import com.pririra.pmapacademic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pririra.pmapacademic.Screens.row;
import static com.pririra.pmapacademic.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyllabusActivityTest {

    @Test
    public void showsTheCoursesSyllabusAndJoinsOverWhatsApp() throws Exception {
        // course_position 9 selects a syllabus of 32 rows that begins with C Basics; course_name
        // is the name the join message uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyllabusActivity.class)
                .putExtra("course_position", 9).putExtra("course_name", "C Program");
        SyllabusActivity syllabus = Robolectric.buildActivity(SyllabusActivity.class, intent).setup().get();

        RecyclerView rows = syllabus.findViewById(R.id.recyclerView1);
        // Headings and topics share one row layout: a heading hides txt_topic_name and a topic
        // hides txt_heading.
        assertEquals(32, rows.getAdapter().getItemCount());
        View heading = row(rows, 0);
        assertEquals("C Basics", text(heading, R.id.txt_heading));
        assertEquals(View.GONE, heading.findViewById(R.id.txt_topic_name).getVisibility());
        View topic = row(rows, 1);
        assertEquals("Home", text(topic, R.id.txt_topic_name));
        assertEquals(View.GONE, topic.findViewById(R.id.txt_heading).getVisibility());

        // The button starts an ACTION_VIEW intent at once, so no looper idle is needed.
        syllabus.findViewById(R.id.btn_join).performClick();
        Intent join = shadowOf(syllabus).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        // The course name is percent-encoded into the text, with a space as %20 and a line break
        // as %0A.
        assertEquals("http://api.whatsapp.com/send?phone=+15550100000&text=Hi%20SampleInstitute%20%0A%20I%20want%20to%20join%20the%20Course%20C%20Program",
                join.getData().toString());
    }

    @Test
    public void mainActivityOpensTheSyllabusLayout() {
        // Only the ids are checked here, not the list's contents.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.recyclerView1));
        assertNotNull(main.findViewById(R.id.btn_join));
    }
}
