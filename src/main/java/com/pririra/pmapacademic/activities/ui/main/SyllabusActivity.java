/*
 * Shows the syllabus of one course chosen by a position number passed in the launching Intent, and
 * offers a button that asks to join that course through a WhatsApp chat link. onCreate reads the
 * position and name extras, builds the topic list with getCourseSyllabus and hands it to a
 * CourseDescriptionAdapter on a vertical RecyclerView. The join button's listener reads the course
 * name field at click time and fires an ACTION_VIEW intent, showing a Toast when that fails.
 * getCourseSyllabus is a plain lookup that returns a new list on each call, filled by a fixed
 * switch over positions 0 to 9.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.CourseDescriptionAdapter;
import com.pririra.pmapacademic.setgets.CourseDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only three pieces of state: a Context for the click listener and the course position and
 * name taken from the Intent. Nothing is cached between launches, so each creation of the
 * activity, including one after a configuration change, reads the extras again and rebuilds the
 * whole syllabus list from scratch.
 */
public class SyllabusActivity extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate so the anonymous click listener can pass a Context to
     * Toast.makeText. It is null until onCreate runs, but the listener can only fire after
     * onCreate has assigned it.
     */
    private Context context;
    /**
     * The initial 3 never reaches getCourseSyllabus, because onCreate overwrites this field from
     * the Intent before building the list. If the extra is absent, the value becomes 0 rather than
     * 3. The field itself is not read anywhere else; getCourseSyllabus works from its own
     * parameter of the same name.
     */
    private int coursePosition = 3;
    /**
     * Overwritten in onCreate with the "course_name" extra, which makes it null when the caller
     * did not supply one. It is read only inside the join button's click handler, so the value
     * used is whatever the field holds when the user taps, not when the listener was attached.
     */
    private String courseName = "";

    /**
     * Runs the setup in a fixed order: inflate the layout, read the Intent extras, build and
     * attach the syllabus list, then wire the join button. The extras must be read before the
     * adapter is created, because the adapter's data comes from getCourseSyllabus called with the
     * freshly read position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so AppCompatActivity can restore its state and set up its delegate before
        // the layout is set.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below. Without it, both
        // lookups return null and the setAdapter or setOnClickListener calls would throw
        // NullPointerException.
        setContentView(R.layout.activity_syllabus);
        context = this;

        // The default of 0 applies when the launching Intent has no "course_position" extra. In
        // that case the iOS syllabus (case 0) is shown. A value outside 0 to 9, for example 12,
        // falls through the switch in getCourseSyllabus and gives an empty list, so the screen
        // shows no rows.
        coursePosition = getIntent().getIntExtra("course_position",0);
        // getStringExtra has no default here, so a missing extra leaves courseName null. String
        // concatenation in the click handler then inserts the text "null" into the chat message
        // rather than throwing.
        courseName = getIntent().getStringExtra("course_name");

        // Looks the list view up in the layout inflated above; the id must exist in
        // activity_syllabus for the calls that follow to work.
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        // The syllabus is built once, synchronously on the main thread, and passed straight to the
        // adapter's constructor. The activity keeps no reference to the list, so any later change
        // to the shown topics has to go through the adapter rather than this method.
        CourseDescriptionAdapter courseDescriptionAdapter = new CourseDescriptionAdapter(getCourseSyllabus(coursePosition));
        // The list is never changed after this setup, so telling RecyclerView that adapter content
        // does not affect its own size lets it skip re-measuring itself when items are bound.
        recyclerView1.setHasFixedSize(true);
        // A LinearLayoutManager built with only a Context lays rows out vertically, so topics
        // appear top to bottom in the order getCourseSyllabus added them.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // Attaching the adapter last means the layout manager and fixed-size hint are already in
        // place when the first layout pass uses them.
        recyclerView1.setAdapter(courseDescriptionAdapter);

        // The join button is independent of the list; it only needs courseName, which the handler
        // reads from the field when tapped.
        Button btn_join = findViewById(R.id.btn_join);
        // The anonymous listener holds an implicit reference to this activity, which is how it
        // reaches the courseName and context fields and calls startActivity.
        btn_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Declared outside the try block but used only inside it; it holds the "&text="
                // query fragment rather than the bare message text.
                String message;
                // Everything that builds and launches the intent sits inside the try block, so any
                // exception on this path, including the activity-not-found case, ends in the Toast
                // instead of crashing the activity.
                try{
                    // Opens a WhatsApp chat with a prefilled join request for this course
                    message = "&text=" + Uri.encode("Hi SampleInstitute \n I want to join the Course "+courseName);
                    // The number is concatenated into the URL verbatim, without the encoding
                    // applied to the message text. Any change to it must keep it in a form that
                    // can sit directly in a query string.
                    String toNumber = "+15550100000";
                    String url = "http://api.whatsapp.com/send?phone="+toNumber + message;
                    // An implicit VIEW intent with an http URI is resolved by the system to
                    // whichever installed app handles that link. Depending on the device, this can
                    // be WhatsApp or a web browser.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Uri.parse does not validate or re-encode the string. The text part is safe
                    // to parse only because it was already percent-encoded above.
                    i.setData(Uri.parse(url));
                    // Throws ActivityNotFoundException when no installed app can handle the
                    // intent. That exception is caught below, and the user sees the Toast instead.
                    startActivity(i);

                }catch (Exception ex){
                    // Reached on any exception thrown while building or launching the intent, not
                    // only when WhatsApp is missing, so the same short message covers every
                    // failure on that path. It uses the stored context field because "this" inside
                    // the anonymous class refers to the listener, not the activity.
                    Toast.makeText(context, "WhatsApp cannot be opened", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Maps a course position to its ordered topic list by appending entries in a switch, so list
     * order is exactly source order. Each case starts with an entry flagged true, and later true
     * entries start further headed runs of false entries within the same course. How the flag is
     * drawn is decided by CourseDescriptionAdapter. The method reads only its parameter, which
     * shadows the field of the same name, and returns a new ArrayList on every call.
     */
    private List<CourseDescription> getCourseSyllabus(int coursePosition){

        // Created before the switch so that a position matching no case still returns an empty,
        // non-null list that the adapter can take.
        List<CourseDescription> syllabusList = new ArrayList<>();

        // There is no default branch. Any position other than 0 through 9, including negative
        // values, adds nothing and returns the empty list created above, which leaves the
        // RecyclerView with zero rows.
        switch (coursePosition){
            // Position 0, also the result of a missing Intent extra, gives 26 entries: the "iOS
            // Basics" heading flagged true followed by 25 topics flagged false, all in a single
            // headed run.
            case 0:
                // A true flag appears only on entries whose titles head the run of false entries
                // after them. Adding a new section within a course means adding one true entry
                // followed by its false topics in the order they should appear.
                syllabusList.add(new CourseDescription("iOS Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Getting Started",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Objective-C Basics",false));
                syllabusList.add(new CourseDescription("First iPhone Application",false));
                syllabusList.add(new CourseDescription("Actions and Outlets",false));
                syllabusList.add(new CourseDescription("Delegates",false));
                syllabusList.add(new CourseDescription("UI Elements",false));
                syllabusList.add(new CourseDescription("Accelerometer",false));
                syllabusList.add(new CourseDescription("Universal Applications",false));
                syllabusList.add(new CourseDescription("Camera Management",false));
                syllabusList.add(new CourseDescription("Location Handling",false));
                syllabusList.add(new CourseDescription("SQLite Database",false));
                syllabusList.add(new CourseDescription("Sending Email",false));
                syllabusList.add(new CourseDescription("Audio and Video",false));
                syllabusList.add(new CourseDescription("File Handling",false));
                syllabusList.add(new CourseDescription("Accessing Maps",false));
                syllabusList.add(new CourseDescription("In-App Purchase",false));
                syllabusList.add(new CourseDescription("iAd Integration",false));
                syllabusList.add(new CourseDescription("GameKit",false));
                syllabusList.add(new CourseDescription("Storyboards",false));
                syllabusList.add(new CourseDescription("Auto Layouts",false));
                syllabusList.add(new CourseDescription("Twitter and Facebook",false));
                syllabusList.add(new CourseDescription("Memory Management",false));
                syllabusList.add(new CourseDescription("Application Debugging",false));
                // Every case ends in break. Removing one would let execution fall into the next
                // case and append that course's topics as well.
                break;

            // Position 1 gives 85 entries in four headed runs: "Android Basics" with 13 topics,
            // "User Interface" with 5, "Android Advanced Concepts" with 7, and "Android Useful
            // Examples" with 56.
            case 1:
                syllabusList.add(new CourseDescription("Android Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Architecture",false));
                syllabusList.add(new CourseDescription("Application Components",false));
                syllabusList.add(new CourseDescription("Hello World Example",false));
                syllabusList.add(new CourseDescription("Resources Organizing & Accessing",false));
                syllabusList.add(new CourseDescription("Activities",false));
                syllabusList.add(new CourseDescription("Services",false));
                syllabusList.add(new CourseDescription("Broadcast Receivers",false));
                syllabusList.add(new CourseDescription("Content Providers",false));
                syllabusList.add(new CourseDescription("Fragments",false));
                syllabusList.add(new CourseDescription("Intents and Filters",false));

                // A second true entry inside the same case starts a new headed run; it is the same
                // kind of object as the course's opening entry.
                syllabusList.add(new CourseDescription("User Interface",true));
                syllabusList.add(new CourseDescription("UI Layouts",false));
                syllabusList.add(new CourseDescription("UI Controls",false));
                syllabusList.add(new CourseDescription("Event Handling",false));
                syllabusList.add(new CourseDescription("Styles and Themes",false));
                syllabusList.add(new CourseDescription("Custom Components",false));

                // The third heading of this course; its seven false topics run until the next true
                // entry.
                syllabusList.add(new CourseDescription("Android Advanced Concepts",true));
                syllabusList.add(new CourseDescription("Drag and Drop",false));
                syllabusList.add(new CourseDescription("Notifications",false));
                syllabusList.add(new CourseDescription("Location Based Services",false));
                syllabusList.add(new CourseDescription("Sending Email",false));
                syllabusList.add(new CourseDescription("Sending SMS",false));
                syllabusList.add(new CourseDescription("Phone Calls",false));
                syllabusList.add(new CourseDescription("Publishing Android Application",false));

                // The blank line after this heading does not change anything; the 56 topics that
                // follow still belong to this heading because they come next in the list.
                syllabusList.add(new CourseDescription("Android Useful Examples",true));

                // These topics are in alphabetical order by title. That comes only from the order
                // of these add calls, since no sorting is done anywhere in the method.
                syllabusList.add(new CourseDescription("Alert Dialog",false));
                syllabusList.add(new CourseDescription("Animations",false));
                syllabusList.add(new CourseDescription("Audio Capture",false));
                syllabusList.add(new CourseDescription("Audio Manager",false));
                syllabusList.add(new CourseDescription("Auto Complete",false));
                syllabusList.add(new CourseDescription("Best Practices",false));
                syllabusList.add(new CourseDescription("Bluetooth",false));
                syllabusList.add(new CourseDescription("Camera",false));
                syllabusList.add(new CourseDescription("Clipboard",false));
                syllabusList.add(new CourseDescription("Custom Fonts",false));
                syllabusList.add(new CourseDescription("Data Backup",false));
                syllabusList.add(new CourseDescription("Developer Tools",false));
                syllabusList.add(new CourseDescription("Emulator",false));
                syllabusList.add(new CourseDescription("Facebook Integration",false));
                syllabusList.add(new CourseDescription("Gestures",false));
                syllabusList.add(new CourseDescription("Google Maps",false));
                syllabusList.add(new CourseDescription("Image Effects",false));
                syllabusList.add(new CourseDescription("Image Switcher",false));
                syllabusList.add(new CourseDescription("Internal Storage",false));
                syllabusList.add(new CourseDescription("JetPlayer",false));
                syllabusList.add(new CourseDescription("JSON Parser",false));
                syllabusList.add(new CourseDescription("LinkedIn Integration",false));
                syllabusList.add(new CourseDescription("Loading Spinner",false));
                syllabusList.add(new CourseDescription("Localization",false));
                syllabusList.add(new CourseDescription("Login Screen",false));
                syllabusList.add(new CourseDescription("MediaPlayer",false));
                syllabusList.add(new CourseDescription("Multitouch",false));
                syllabusList.add(new CourseDescription("Navigation",false));
                syllabusList.add(new CourseDescription("Network Connection",false));
                syllabusList.add(new CourseDescription("NFC Guide",false));
                syllabusList.add(new CourseDescription("PHP/MYSQL",false));
                syllabusList.add(new CourseDescription("Progress Circle",false));
                syllabusList.add(new CourseDescription("Progress Bar using ProgressDialog",false));
                syllabusList.add(new CourseDescription("Push Notification",false));
                syllabusList.add(new CourseDescription("RenderScript",false));
                syllabusList.add(new CourseDescription("RSS Reader",false));
                syllabusList.add(new CourseDescription("Screen Cast",false));
                syllabusList.add(new CourseDescription("SDK Manager",false));
                syllabusList.add(new CourseDescription("Sensors",false));
                syllabusList.add(new CourseDescription("Session Management",false));
                syllabusList.add(new CourseDescription("Shared Preferences",false));
                syllabusList.add(new CourseDescription("SIP Protocol",false));
                syllabusList.add(new CourseDescription("Spelling Checker",false));
                syllabusList.add(new CourseDescription("SQLite Database",false));
                syllabusList.add(new CourseDescription("Support Library",false));
                syllabusList.add(new CourseDescription("Testing",false));
                syllabusList.add(new CourseDescription("Text To Speech",false));
                syllabusList.add(new CourseDescription("TextureView",false));
                syllabusList.add(new CourseDescription("Twitter Integration",false));
                syllabusList.add(new CourseDescription("UI Design",false));
                syllabusList.add(new CourseDescription("UI Patterns",false));
                syllabusList.add(new CourseDescription("UI Testing",false));
                syllabusList.add(new CourseDescription("WebView",false));
                syllabusList.add(new CourseDescription("Wi-Fi",false));
                syllabusList.add(new CourseDescription("Widgets",false));
                syllabusList.add(new CourseDescription("XML Parser",false));

                // Ends the longest run of the Android case; without it the Python topics would be
                // appended after these.
                break;

            // Position 2 gives 29 entries: "Python Basics" with 18 topics, then "Python Advanced
            // Tutorial" with 9.
            case 2:
                syllabusList.add(new CourseDescription("Python Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Basic Syntax",false));
                syllabusList.add(new CourseDescription("Variable Types",false));
                syllabusList.add(new CourseDescription("Basic Operators",false));
                syllabusList.add(new CourseDescription("Decision Making",false));
                syllabusList.add(new CourseDescription("Loops",false));
                syllabusList.add(new CourseDescription("Numbers",false));
                syllabusList.add(new CourseDescription("Strings",false));
                syllabusList.add(new CourseDescription("Lists",false));
                syllabusList.add(new CourseDescription("Tuples",false));
                syllabusList.add(new CourseDescription("Dictionary",false));
                syllabusList.add(new CourseDescription("Date & Time",false));
                syllabusList.add(new CourseDescription("Functions",false));
                syllabusList.add(new CourseDescription("Modules",false));
                syllabusList.add(new CourseDescription("Files I/O",false));
                syllabusList.add(new CourseDescription("Exceptions Handling",false));


                // The two blank lines before this heading have no effect; only the true flag
                // starts the new run.
                syllabusList.add(new CourseDescription("Python Advanced Tutorial",true));
                syllabusList.add(new CourseDescription("Object Oriented",false));
                syllabusList.add(new CourseDescription("Regular Expressions",false));
                syllabusList.add(new CourseDescription("CGI Programming",false));
                syllabusList.add(new CourseDescription("MySQL Database Access",false));
                syllabusList.add(new CourseDescription("Network Programming",false));
                syllabusList.add(new CourseDescription("Sending Email using SMTP",false));
                syllabusList.add(new CourseDescription("XML Processing",false));
                syllabusList.add(new CourseDescription("GUI Programming (Tkinter)",false));
                syllabusList.add(new CourseDescription("Extension Programming with C",false));
                break;

            // Position 3 gives 41 entries in three headed runs: "Java Basics" with 22 topics,
            // "Java Object Oriented" with 7, and "Java Advanced" with 9.
            case 3:
                syllabusList.add(new CourseDescription("Java Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Basic Syntax",false));
                syllabusList.add(new CourseDescription("Object and Classes",false));
                syllabusList.add(new CourseDescription("Constructors",false));
                syllabusList.add(new CourseDescription("Basic Datatypes",false));
                syllabusList.add(new CourseDescription("Variable Types",false));
                syllabusList.add(new CourseDescription("Modifier Types",false));
                syllabusList.add(new CourseDescription("Basic Operators",false));
                syllabusList.add(new CourseDescription("Loop Control",false));
                syllabusList.add(new CourseDescription("Decision Making",false));
                syllabusList.add(new CourseDescription("Numbers Class",false));
                syllabusList.add(new CourseDescription("Character Class",false));
                syllabusList.add(new CourseDescription("Strings Class",false));
                syllabusList.add(new CourseDescription("Arrays",false));
                syllabusList.add(new CourseDescription("Date and Time",false));
                syllabusList.add(new CourseDescription("Regular Expressions",false));
                syllabusList.add(new CourseDescription("Methods",false));
                syllabusList.add(new CourseDescription("Files and I/O",false));
                syllabusList.add(new CourseDescription("Exceptions",false));
                syllabusList.add(new CourseDescription("Inner classes",false));

                // Starts the second of the three Java runs; its seven topics end where the next
                // true entry begins.
                syllabusList.add(new CourseDescription("Java Object Oriented",true));
                syllabusList.add(new CourseDescription("Inheritance",false));
                syllabusList.add(new CourseDescription("Overriding",false));
                syllabusList.add(new CourseDescription("Polymorphism",false));
                syllabusList.add(new CourseDescription("Abstraction",false));
                syllabusList.add(new CourseDescription("Encapsulation",false));
                syllabusList.add(new CourseDescription("Interfaces",false));
                syllabusList.add(new CourseDescription("Packages",false));

                // The last Java heading; its nine topics close the list for position 3.
                syllabusList.add(new CourseDescription("Java Advanced",true));
                syllabusList.add(new CourseDescription("Data Structures",false));
                syllabusList.add(new CourseDescription("Collections Framework",false));
                syllabusList.add(new CourseDescription("Generics",false));
                syllabusList.add(new CourseDescription("Serialization",false));
                syllabusList.add(new CourseDescription("Networking",false));
                syllabusList.add(new CourseDescription("Sending Email",false));
                syllabusList.add(new CourseDescription("Multithreading",false));
                syllabusList.add(new CourseDescription("Applet Basics",false));
                syllabusList.add(new CourseDescription("Documentation Comments",false));
                break;

            // Position 4 gives 61 entries across nine headed runs. The first two runs hold 21 and
            // 11 topics, and the last two headings have only one topic each.
            case 4:
                syllabusList.add(new CourseDescription("PHP Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Syntax Overview",false));
                syllabusList.add(new CourseDescription("Variable Types",false));
                syllabusList.add(new CourseDescription("Constants Types",false));
                syllabusList.add(new CourseDescription("Operator Types",false));
                syllabusList.add(new CourseDescription("Decision Making",false));
                syllabusList.add(new CourseDescription("Loop Types",false));
                syllabusList.add(new CourseDescription("Arrays",false));
                syllabusList.add(new CourseDescription("Strings",false));
                syllabusList.add(new CourseDescription("Web Concepts",false));
                syllabusList.add(new CourseDescription("GET & POST Methods",false));
                syllabusList.add(new CourseDescription("File Inclusion",false));
                syllabusList.add(new CourseDescription("Files & I/O",false));
                syllabusList.add(new CourseDescription("Functions",false));
                syllabusList.add(new CourseDescription("Cookies",false));
                syllabusList.add(new CourseDescription("Sessions",false));
                syllabusList.add(new CourseDescription("Sending Emails using PHP",false));
                syllabusList.add(new CourseDescription("File Uploading",false));
                syllabusList.add(new CourseDescription("Coding Standard",false));

                // The second PHP heading; the eleven entries after it continue up to the form
                // examples heading.
                syllabusList.add(new CourseDescription("Advanced PHP",true));
                syllabusList.add(new CourseDescription("Predefined Variables",false));
                syllabusList.add(new CourseDescription("Regular Expressions",false));
                syllabusList.add(new CourseDescription("Error & Exception Handling",false));
                syllabusList.add(new CourseDescription("Bugs Debugging",false));
                syllabusList.add(new CourseDescription("Date & Time",false));
                syllabusList.add(new CourseDescription("PHP & MySQL",false));
                syllabusList.add(new CourseDescription("PHP & AJAX",false));
                syllabusList.add(new CourseDescription("PHP & XML",false));
                syllabusList.add(new CourseDescription("Object Oriented Programming in PHP",false));
                syllabusList.add(new CourseDescription("PHP For C Developers",false));
                syllabusList.add(new CourseDescription("PHP For PERL Developers",false));

                // From here on, the PHP runs are short. The seven headings from this one to the
                // end of the case hold 3, 4, 4, 5, 2, 1 and 1 topics respectively.
                syllabusList.add(new CourseDescription("PHP Form Examples",true));
                syllabusList.add(new CourseDescription("Form Introduction",false));
                syllabusList.add(new CourseDescription("Validation Example",false));
                syllabusList.add(new CourseDescription("Complete Form",false));

                syllabusList.add(new CourseDescription("PHP login Examples",true));
                syllabusList.add(new CourseDescription("Login Example",false));
                syllabusList.add(new CourseDescription("Facebook Login",false));
                syllabusList.add(new CourseDescription("PayPal Integration",false));
                syllabusList.add(new CourseDescription("MySQL Login",false));

                syllabusList.add(new CourseDescription("PHP AJAX Examples",true));
                syllabusList.add(new CourseDescription("Ajax Search",false));
                syllabusList.add(new CourseDescription("Ajax XML Parser",false));
                syllabusList.add(new CourseDescription("Ajax Auto Complete Search",false));
                syllabusList.add(new CourseDescription("Ajax RSS Feed Example",false));

                syllabusList.add(new CourseDescription("PHP XML Example",true));
                syllabusList.add(new CourseDescription("XML Introduction",false));
                syllabusList.add(new CourseDescription("Simple XML",false));
                syllabusList.add(new CourseDescription("Simple XML GET",false));
                syllabusList.add(new CourseDescription("SAX Parser Example",false));
                syllabusList.add(new CourseDescription("DOM Parser Example",false));

                syllabusList.add(new CourseDescription("PHP Frame Works",true));
                syllabusList.add(new CourseDescription("Frame Works",false));
                syllabusList.add(new CourseDescription("Core PHP vs Frame Works PHP",false));

                syllabusList.add(new CourseDescription("PHP Design Patterns",true));
                syllabusList.add(new CourseDescription("Design Patterns",false));

                syllabusList.add(new CourseDescription("PHP Function Reference",true));
                syllabusList.add(new CourseDescription("Function References",false));
                break;

            // Position 5 gives 29 entries in one headed run: ".Net Basics" followed by 28 topics.
            case 5:
                syllabusList.add(new CourseDescription(".Net Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Getting Started",false));
                syllabusList.add(new CourseDescription("Numerics",false));
                syllabusList.add(new CourseDescription("Garbage Collection",false));
                syllabusList.add(new CourseDescription("Code Execution",false));
                syllabusList.add(new CourseDescription("Modularity",false));
                syllabusList.add(new CourseDescription("Project Files",false));
                syllabusList.add(new CourseDescription("Package References",false));
                syllabusList.add(new CourseDescription("Create UWP App",false));
                syllabusList.add(new CourseDescription("MSBuild",false));
                syllabusList.add(new CourseDescription("Metapackage",false));
                syllabusList.add(new CourseDescription("Windows Runtime and Extension SDKs",false));
                syllabusList.add(new CourseDescription("Create .NET Standard Library",false));
                syllabusList.add(new CourseDescription("Portable Class Library",false));
                syllabusList.add(new CourseDescription("Adding References to Library",false));
                syllabusList.add(new CourseDescription("Sharing Libraries",false));
                syllabusList.add(new CourseDescription("Creating a Xamarin.Forms Project",false));
                syllabusList.add(new CourseDescription("PCL Troubleshooting",false));
                syllabusList.add(new CourseDescription("Create a Testing Project",false));
                syllabusList.add(new CourseDescription("Running Tests in Visual Studio",false));
                syllabusList.add(new CourseDescription("Testing Library",false));
                syllabusList.add(new CourseDescription("Managed Extensibility Framework",false));
                syllabusList.add(new CourseDescription("SDK",false));
                syllabusList.add(new CourseDescription("MSBuild and project.json",false));
                syllabusList.add(new CourseDescription("Restoring and Building with MSBuild",false));
                syllabusList.add(new CourseDescription("Migrations",false));
                break;

            // Position 6 is the largest case, with 174 entries in thirteen headed runs covering
            // HTML, CSS, JavaScript and jQuery. Its first run, "HTML Basics", has 28 topics, and
            // the topic titles in this case repeat a subject prefix such as "HTML - " themselves.
            case 6:
                syllabusList.add(new CourseDescription("HTML Basics",true));
                syllabusList.add(new CourseDescription("HTML - Home",false));
                syllabusList.add(new CourseDescription("HTML - Overview",false));
                syllabusList.add(new CourseDescription("HTML - Basic Tags",false));
                syllabusList.add(new CourseDescription("HTML - Elements",false));
                syllabusList.add(new CourseDescription("HTML - Attributes",false));
                syllabusList.add(new CourseDescription("HTML - Formatting",false));
                syllabusList.add(new CourseDescription("HTML - Phrase Tags",false));
                syllabusList.add(new CourseDescription("HTML - Meta Tags",false));
                syllabusList.add(new CourseDescription("HTML - Comments",false));
                syllabusList.add(new CourseDescription("HTML - Images",false));
                syllabusList.add(new CourseDescription("HTML - Tables",false));
                syllabusList.add(new CourseDescription("HTML - Lists",false));
                syllabusList.add(new CourseDescription("HTML - Text Links",false));
                syllabusList.add(new CourseDescription("HTML - Image Links",false));
                syllabusList.add(new CourseDescription("HTML - Email Links",false));
                syllabusList.add(new CourseDescription("HTML - Frames",false));
                syllabusList.add(new CourseDescription("HTML - Iframes",false));
                syllabusList.add(new CourseDescription("HTML - Blocks",false));
                syllabusList.add(new CourseDescription("HTML - Backgrounds",false));
                syllabusList.add(new CourseDescription("HTML - Colors",false));
                syllabusList.add(new CourseDescription("HTML - Fonts",false));
                syllabusList.add(new CourseDescription("HTML - Forms",false));
                syllabusList.add(new CourseDescription("HTML - Embed Multimedia",false));
                syllabusList.add(new CourseDescription("HTML - Marquees",false));
                syllabusList.add(new CourseDescription("HTML - Header",false));
                syllabusList.add(new CourseDescription("HTML - Style Sheet",false));
                syllabusList.add(new CourseDescription("HTML - JavaScript",false));
                syllabusList.add(new CourseDescription("HTML - Layouts",false));

                // The second HTML heading, with fifteen entries following it up to the CSS
                // heading.
                syllabusList.add(new CourseDescription("HTML References",true));
                syllabusList.add(new CourseDescription("HTML - Tag Reference",false));
                syllabusList.add(new CourseDescription("HTML - Attribute Reference",false));
                syllabusList.add(new CourseDescription("HTML - Attribute Reference",false));
                syllabusList.add(new CourseDescription("HTML - Fonts Reference",false));
                syllabusList.add(new CourseDescription("HTML - ASCII Codes",false));
                syllabusList.add(new CourseDescription("HTML - ASCII Table Lookup",false));
                syllabusList.add(new CourseDescription("HTML - Color Names",false));
                syllabusList.add(new CourseDescription("HTML - Entities",false));
                syllabusList.add(new CourseDescription("HTML /XHTML Standard Fonts",false));
                syllabusList.add(new CourseDescription("HTML - Events References",false));
                syllabusList.add(new CourseDescription("HTML - MIME Media Types",false));
                syllabusList.add(new CourseDescription("HTML - URL Encoding",false));
                syllabusList.add(new CourseDescription("HTML - Language ISO Codes",false));
                syllabusList.add(new CourseDescription("HTML - Character Encodings",false));
                syllabusList.add(new CourseDescription("HTML - Deprecated Tags",false));

                // The CSS part of this case opens here; its first run holds 19 topics, followed by
                // "CSS Advanced" with 13.
                syllabusList.add(new CourseDescription("CSS Basics",true));
                syllabusList.add(new CourseDescription("CSS - Overview",false));
                syllabusList.add(new CourseDescription("CSS - Syntax",false));
                syllabusList.add(new CourseDescription("CSS - Inclusion",false));
                syllabusList.add(new CourseDescription("CSS - Measurement Units",false));
                syllabusList.add(new CourseDescription("CSS - Colors",false));
                syllabusList.add(new CourseDescription("CSS - Backgrounds",false));
                syllabusList.add(new CourseDescription("CSS - Fonts",false));
                syllabusList.add(new CourseDescription("CSS - Text",false));
                syllabusList.add(new CourseDescription("CSS - Using Images",false));
                syllabusList.add(new CourseDescription("CSS - Links",false));
                syllabusList.add(new CourseDescription("CSS - Tables",false));
                syllabusList.add(new CourseDescription("CSS - Borders",false));
                syllabusList.add(new CourseDescription("CSS - Margins",false));
                syllabusList.add(new CourseDescription("CSS - Lists",false));
                syllabusList.add(new CourseDescription("CSS - Paddings",false));
                syllabusList.add(new CourseDescription("CSS - Cursors",false));
                syllabusList.add(new CourseDescription("CSS - Outlines",false));
                syllabusList.add(new CourseDescription("CSS - Dimension",false));
                syllabusList.add(new CourseDescription("CSS - Scrollbars",false));

                syllabusList.add(new CourseDescription("CSS Advanced",true));
                syllabusList.add(new CourseDescription("CSS - Visibility",false));
                syllabusList.add(new CourseDescription("CSS - Positioning",false));
                syllabusList.add(new CourseDescription("CSS - Layers",false));
                syllabusList.add(new CourseDescription("CSS - Pseudo Classes",false));
                syllabusList.add(new CourseDescription("CSS - Pseudo Elements",false));
                syllabusList.add(new CourseDescription("CSS - @ Rules",false));
                syllabusList.add(new CourseDescription("CSS Filters - Text and Image Effects",false));
                syllabusList.add(new CourseDescription("CSS - Media Types",false));
                syllabusList.add(new CourseDescription("CSS Paged Media - @page Rule",false));
                syllabusList.add(new CourseDescription("CSS - Aural Media",false));
                syllabusList.add(new CourseDescription("CSS Printing - @media Rule",false));
                syllabusList.add(new CourseDescription("CSS - Layouts",false));
                syllabusList.add(new CourseDescription("CSS - Validations",false));

                // The "CSS3 Tutorial" run holds 15 topics, and the "CSS - Responsive" heading
                // after it holds just one.
                syllabusList.add(new CourseDescription("CSS3 Tutorial",true));
                syllabusList.add(new CourseDescription("CSS3 - Modules",false));
                syllabusList.add(new CourseDescription("CSS3 - Rounded Corners",false));
                syllabusList.add(new CourseDescription("CSS3 - Border Image",false));
                syllabusList.add(new CourseDescription("CSS3 - Multi Background",false));
                syllabusList.add(new CourseDescription("CSS3 - Colors",false));
                syllabusList.add(new CourseDescription("CSS3 - Gradients",false));
                syllabusList.add(new CourseDescription("CSS3 - Shadow",false));
                syllabusList.add(new CourseDescription("CSS3 - Text",false));
                syllabusList.add(new CourseDescription("CSS3 - Web Fonts",false));
                syllabusList.add(new CourseDescription("CSS3 - 2d Transforms",false));
                syllabusList.add(new CourseDescription("CSS3 - 3D Transforms",false));
                syllabusList.add(new CourseDescription("CSS3 - Animation",false));
                syllabusList.add(new CourseDescription("CSS3 - Multi Columns",false));
                syllabusList.add(new CourseDescription("CSS3 - User Interface",false));
                syllabusList.add(new CourseDescription("CSS3 - Box Sizing",false));

                syllabusList.add(new CourseDescription("CSS - Responsive",true));
                syllabusList.add(new CourseDescription("CSS3 - Responsive Web Design",false));

                // The JavaScript part starts here and spans three headed runs of 20, 9 and 7
                // topics.
                syllabusList.add(new CourseDescription("JavaScript Basics",true));
                syllabusList.add(new CourseDescription("JavaScript - Home",false));
                syllabusList.add(new CourseDescription("JavaScript - Overview",false));
                syllabusList.add(new CourseDescription("JavaScript - Syntax",false));
                syllabusList.add(new CourseDescription("JavaScript - Enabling in Browsers",false));
                syllabusList.add(new CourseDescription("JavaScript - Placement in HTML File",false));
                syllabusList.add(new CourseDescription("JavaScript - Variables",false));
                syllabusList.add(new CourseDescription("JavaScript - Operators",false));
                syllabusList.add(new CourseDescription("JavaScript - if...else Statement",false));
                syllabusList.add(new CourseDescription("JavaScript - Switch Case",false));
                syllabusList.add(new CourseDescription("JavaScript - While Loops",false));
                syllabusList.add(new CourseDescription("JavaScript - For Loop",false));
                syllabusList.add(new CourseDescription("JavaScript - for...in loop",false));
                syllabusList.add(new CourseDescription("JavaScript - Loop Control",false));
                syllabusList.add(new CourseDescription("JavaScript - Functions",false));
                syllabusList.add(new CourseDescription("JavaScript - Events",false));
                syllabusList.add(new CourseDescription("JavaScript - JavaScript and Cookies",false));
                syllabusList.add(new CourseDescription("JavaScript - Page Redirection",false));
                syllabusList.add(new CourseDescription("JavaScript - Dialog Boxes",false));
                syllabusList.add(new CourseDescription("JavaScript - Void Keyword",false));
                syllabusList.add(new CourseDescription("JavaScript - Page Printing",false));

                syllabusList.add(new CourseDescription("JavaScript Objects",true));
                syllabusList.add(new CourseDescription("JavaScript - Objects Overview",false));
                syllabusList.add(new CourseDescription("JavaScript - The Number Object",false));
                syllabusList.add(new CourseDescription("JavaScript - The Boolean Object",false));
                syllabusList.add(new CourseDescription("JavaScript - The Strings Object",false));
                syllabusList.add(new CourseDescription("JavaScript - The Arrays Object",false));
                syllabusList.add(new CourseDescription("JavaScript - The Date Object",false));
                syllabusList.add(new CourseDescription("JavaScript - The Math Object",false));
                syllabusList.add(new CourseDescription("JavaScript - Regular Expressions and RegExp Object",false));
                syllabusList.add(new CourseDescription("JavaScript - Document Object Model or DOM",false));

                syllabusList.add(new CourseDescription("JavaScript Advanced",true));
                syllabusList.add(new CourseDescription("JavaScript - Errors & Exceptions Handling",false));
                syllabusList.add(new CourseDescription("JavaScript - Form Validation",false));
                syllabusList.add(new CourseDescription("JavaScript - Animation",false));
                syllabusList.add(new CourseDescription("JavaScript - Multimedia",false));
                syllabusList.add(new CourseDescription("JavaScript - Debugging",false));
                syllabusList.add(new CourseDescription("JavaScript - Image Map",false));
                syllabusList.add(new CourseDescription("JavaScript - Browsers Compatibility",false));

                // The jQuery part spans four headed runs. "jQuery Basics" has 11 topics, and the
                // two headings after it have 3 and 1.
                syllabusList.add(new CourseDescription("jQuery Basics",true));
                syllabusList.add(new CourseDescription("jQuery - Home",false));
                syllabusList.add(new CourseDescription("jQuery - Overview",false));
                syllabusList.add(new CourseDescription("jQuery - Basics",false));
                syllabusList.add(new CourseDescription("jQuery - Selectors",false));
                syllabusList.add(new CourseDescription("jQuery - Attributes",false));
                syllabusList.add(new CourseDescription("jQuery - DOM Traversing",false));
                syllabusList.add(new CourseDescription("jQuery - CSS Selectors Methods",false));
                syllabusList.add(new CourseDescription("jQuery - DOM Manipulation",false));
                syllabusList.add(new CourseDescription("jQuery - Events Handling",false));
                syllabusList.add(new CourseDescription("jQuery - Ajax",false));
                syllabusList.add(new CourseDescription("jQuery - Effects",false));

                syllabusList.add(new CourseDescription("jQuery UI",true));
                syllabusList.add(new CourseDescription("jQuery - Interactions",false));
                syllabusList.add(new CourseDescription("jQuery - Widgets",false));
                syllabusList.add(new CourseDescription("jQuery - Theming",false));

                syllabusList.add(new CourseDescription("jQuery References",true));
                syllabusList.add(new CourseDescription("jQuery - Utilities",false));

                // The final run of position 6 holds 19 plugin topics. It is the last content of
                // this case before its break.
                syllabusList.add(new CourseDescription("jQuery Plugins",true));
                syllabusList.add(new CourseDescription("jQuery - Plugins",false));
                syllabusList.add(new CourseDescription("jQuery - Page Pilling",false));
                syllabusList.add(new CourseDescription("jQuery - flickerplate",false));
                syllabusList.add(new CourseDescription("jQuery - Multiscroll.js",false));
                syllabusList.add(new CourseDescription("jQuery - Slidebar.js",false));
                syllabusList.add(new CourseDescription("jQuery - Rowgrid.js",false));
                syllabusList.add(new CourseDescription("jQuery - Alertify.js",false));
                syllabusList.add(new CourseDescription("jQuery - Progressbar.js",false));
                syllabusList.add(new CourseDescription("jQuery - Slideshow.js",false));
                syllabusList.add(new CourseDescription("jQuery - Drawsvg.js",false));
                syllabusList.add(new CourseDescription("jQuery - Tagsort.js",false));
                syllabusList.add(new CourseDescription("jQuery - Logosdistort.js",false));
                syllabusList.add(new CourseDescription("jQuery - Filer.js",false));
                syllabusList.add(new CourseDescription("jQuery - Whatsnearby.js",false));
                syllabusList.add(new CourseDescription("jQuery - Checkout.js",false));
                syllabusList.add(new CourseDescription("jQuery - Blockrain.js",false));
                syllabusList.add(new CourseDescription("jQuery - Producttour.js",false));
                syllabusList.add(new CourseDescription("jQuery - Megadropdown.js",false));
                syllabusList.add(new CourseDescription("jQuery - Weather.js",false));
                break;

            // Position 7 gives 17 entries in one headed run: "Embedded Basics" followed by 16
            // topics.
            case 7:
                syllabusList.add(new CourseDescription("Embedded Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Processors",false));
                syllabusList.add(new CourseDescription("Architecture Types",false));
                syllabusList.add(new CourseDescription("Tools & Peripherals",false));
                syllabusList.add(new CourseDescription("8051 Microcontroller",false));
                syllabusList.add(new CourseDescription("I/O Programming",false));
                syllabusList.add(new CourseDescription("Terms",false));
                syllabusList.add(new CourseDescription("Assembly Language",false));
                syllabusList.add(new CourseDescription("Registers",false));
                syllabusList.add(new CourseDescription("Registers Bank/Stack",false));
                syllabusList.add(new CourseDescription("Instructions",false));
                syllabusList.add(new CourseDescription("Addressing Modes",false));
                syllabusList.add(new CourseDescription("SFR Registers",false));
                syllabusList.add(new CourseDescription("Timer/Counter",false));
                syllabusList.add(new CourseDescription("Interrupts",false));
                break;

            // Position 8 gives 42 entries in three headed runs: "C++ Basics" with 23 topics, "C++
            // Object Oriented" with 7, and "C++ Advanced" with 9.
            case 8:
                syllabusList.add(new CourseDescription("C++ Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Basic Syntax",false));
                syllabusList.add(new CourseDescription("Comments",false));
                syllabusList.add(new CourseDescription("Data Types",false));
                syllabusList.add(new CourseDescription("Variable Types",false));
                syllabusList.add(new CourseDescription("Variable Scope",false));
                syllabusList.add(new CourseDescription("Constants/Literals",false));
                syllabusList.add(new CourseDescription("Modifier Types",false));
                syllabusList.add(new CourseDescription("Storage Classes",false));
                syllabusList.add(new CourseDescription("Operators",false));
                syllabusList.add(new CourseDescription("Loop Types",false));
                syllabusList.add(new CourseDescription("Decision Making Statements",false));
                syllabusList.add(new CourseDescription("Functions",false));
                syllabusList.add(new CourseDescription("Numbers",false));
                syllabusList.add(new CourseDescription("Arrays",false));
                syllabusList.add(new CourseDescription("Strings",false));
                syllabusList.add(new CourseDescription("Pointers",false));
                syllabusList.add(new CourseDescription("References",false));
                syllabusList.add(new CourseDescription("Date and Time",false));
                syllabusList.add(new CourseDescription("Basic Input/Output",false));
                syllabusList.add(new CourseDescription("Data Structures",false));

                // The second C++ heading; its seven topics run up to the advanced heading.
                syllabusList.add(new CourseDescription("C++ Object Oriented",true));
                syllabusList.add(new CourseDescription("Classes and Objects",false));
                syllabusList.add(new CourseDescription("Inheritance",false));
                syllabusList.add(new CourseDescription("Overloading (Operator and Function)",false));
                syllabusList.add(new CourseDescription("Polymorphism",false));
                syllabusList.add(new CourseDescription("Data Abstraction",false));
                syllabusList.add(new CourseDescription("Data Encapsulation",false));
                syllabusList.add(new CourseDescription("Interfaces",false));

                syllabusList.add(new CourseDescription("C++ Advanced",true));
                syllabusList.add(new CourseDescription("Files and Streams",false));
                syllabusList.add(new CourseDescription("Exception Handling",false));
                syllabusList.add(new CourseDescription("Dynamic Memory",false));
                syllabusList.add(new CourseDescription("Namespaces",false));
                syllabusList.add(new CourseDescription("Templates",false));
                syllabusList.add(new CourseDescription("Preprocessor",false));
                syllabusList.add(new CourseDescription("Signal Handling",false));
                syllabusList.add(new CourseDescription("Multithreading",false));
                syllabusList.add(new CourseDescription("Web Programming",false));
                break;

            // Position 9 is the highest position handled. It gives 32 entries in one headed run:
            // "C Basics" followed by 31 topics. A position of 10 or more matches no case and
            // yields the empty list.
            case 9:
                syllabusList.add(new CourseDescription("C Basics",true));
                syllabusList.add(new CourseDescription("Home",false));
                syllabusList.add(new CourseDescription("Overview",false));
                syllabusList.add(new CourseDescription("Environment Setup",false));
                syllabusList.add(new CourseDescription("Program Structure",false));
                syllabusList.add(new CourseDescription("Basic Syntax",false));
                syllabusList.add(new CourseDescription("Data Types",false));
                syllabusList.add(new CourseDescription("Variables",false));
                syllabusList.add(new CourseDescription("Constants and Literals",false));
                syllabusList.add(new CourseDescription("Storage Classes",false));
                syllabusList.add(new CourseDescription("Operators",false));
                syllabusList.add(new CourseDescription("Decision Making",false));
                syllabusList.add(new CourseDescription("Loops",false));
                syllabusList.add(new CourseDescription("Functions",false));
                syllabusList.add(new CourseDescription("Scope Rules",false));
                syllabusList.add(new CourseDescription("Arrays",false));
                syllabusList.add(new CourseDescription("Pointers",false));
                syllabusList.add(new CourseDescription("Strings",false));
                syllabusList.add(new CourseDescription("Structures",false));
                syllabusList.add(new CourseDescription("Unions",false));
                syllabusList.add(new CourseDescription("Bit Fields",false));
                syllabusList.add(new CourseDescription("typedef",false));
                syllabusList.add(new CourseDescription("Input and Output",false));
                syllabusList.add(new CourseDescription("File I/O",false));
                syllabusList.add(new CourseDescription("Preprocessors",false));
                syllabusList.add(new CourseDescription("Header Files",false));
                syllabusList.add(new CourseDescription("Type Casting",false));
                syllabusList.add(new CourseDescription("Error Handling",false));
                syllabusList.add(new CourseDescription("Recursion",false));
                syllabusList.add(new CourseDescription("Variable Arguments",false));
                syllabusList.add(new CourseDescription("Memory Management",false));
                syllabusList.add(new CourseDescription("Command Line Arguments",false));
                // This break is not needed to stop fall-through, since no case follows. It keeps
                // the last case consistent with the others if a new case is appended after it.
                break;
        }

        // Returns the list itself, not a copy. The adapter receives this same instance, and the
        // method never returns null.
        return syllabusList;
    }

}
