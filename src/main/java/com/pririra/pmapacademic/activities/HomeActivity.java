/*
 * Main screen after login: it shows tabbed pages from SectionsPagerAdapter, a floating chat
 * button, and a popup menu for sharing, chatting, contact details and logout. On creation it reads
 * user_id from the shared preferences file named by C.MY_PREFERENCES; an empty value sends the
 * user to OTPVerificationActivity and finishes this screen. The three user keys that
 * OTPVerificationActivity writes on login are blanked here on logout. The two screens hand control
 * back and forth through that stored state.
 */
package com.pririra.pmapacademic.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.ui.main.OTPVerificationActivity;
import com.pririra.pmapacademic.adapters.SectionsPagerAdapter;
import com.pririra.pmapacademic.logic.C;

import java.util.Locale;

public class HomeActivity extends AppCompatActivity {

    private SharedPreferences sharedpreferences;
    /**
     * Kept so the anonymous listeners below can build the popup, dialog and intents with this
     * activity as context rather than the listener object.
     */
    private Context context;

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so its click listener can only
     * be set after binding.
     */
    @BindView(R.id.img_more_options)
    ImageView img_more_options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must come right after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(HomeActivity.this);
        context = HomeActivity.this;

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Links the tab strip to the pager so each adapter page gets a tab, and swipes and tab
        // taps stay in sync.
        tabs.setupWithViewPager(viewPager);
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a web link to a chat service with a fixed number and greeting. If no app
                // can handle the ACTION_VIEW intent, startActivity throws and a toast is shown
                // instead of crashing.
                try {
                    String contact_number = "+911234567890";
                    String url = "http://api.whatsapp.com/" + "send?phone=" + contact_number + "&text=" + "Hi PmapAcademic";
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse(url));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp cannot be opened", Toast.LENGTH_SHORT).show();
                }
            }
        });

        sharedpreferences = getSharedPreferences(C.MY_PREFERENCES, Context.MODE_PRIVATE);
        // Login gate: a missing or empty user_id means nobody is logged in. finish does not end
        // onCreate, so the menu listener below is still set before the activity closes.
        if(sharedpreferences.getString("user_id","") == null || sharedpreferences.getString("user_id","").isEmpty()){
            startActivity(new Intent(HomeActivity.this, OTPVerificationActivity.class));
            finish();
        }

        img_more_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh popup is built and inflated on each tap, anchored to the more-options
                // icon.
                PopupMenu popup = new PopupMenu(context, img_more_options);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.home_activity_poupup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Each case handles one menu id. An id with no case does nothing, and the
                        // click is still reported as handled because the method returns true.
                        switch (menuItem.getItemId()) {
                            case R.id.menu_share_app:
                                // Sends plain text with a subject through a chooser, so the user
                                // picks the target app each time.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "PmapAcademic");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "*...PmapAcademic...*\n" +
                                        "- Looking for final year projects...?\n" +
                                        "- Looking for Internship...?\n" +
                                        "- Looking for Professional Course...?\n" +
                                        "- Click on below link and install App\n" +
                                        "https://play.google.com/store/apps/details?id=com.pririra.pmapacademic");
                                startActivity(Intent.createChooser(shareIntent, "Share via"));
                                break;
                            case R.id.menu_whats_app_chat:
                                // Same chat link as the floating button, with the same toast
                                // fallback when no app can open it.
                                try {
                                    String contact_number = "+911234567890";
                                    String url = "http://api.whatsapp.com/" + "send?phone=" + contact_number + "&text=" + "Hi PmapAcademic";
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                    sendIntent.setData(Uri.parse(url));
                                    startActivity(sendIntent);
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "WhatsApp cannot be opened", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case R.id.menu_contact_us:
                                //Contact us
                                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                // Shows fixed contact text in a two-button dialog: the positive
                                // button starts navigation and the negative one only dismisses.
                                alertDialog.setTitle("Example Company");
                                alertDialog.setMessage("Example Company" + " \n" +
                                        " #1, Example Street " + "\n" +
                                        "Near Example Park \n" +
                                        "Example Main Road \n" +
                                        "Example City - 000000 \n\n");

                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Direction",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // Locale.US keeps a decimal point in %f. A value
                                                    // like 1.5 formats as 1.500000, not 1,500000 on
                                                    // devices that use comma decimals, which would split
                                                    // the navigation URI. If no app handles the URI, it
                                                    // throws and a toast is shown.
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", 12.297838,76.699616)));
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    Toast.makeText(getApplicationContext(), "Navigation cannot be opened", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Okay", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog.show();
                                break;
                            case R.id.menu_logout:
                                // Logout overwrites the three user keys with empty strings rather
                                // than removing them. The empty user_id makes the login gate above
                                // send the next launch to the OTP screen. apply saves in the
                                // background, and finishing means back does not return here.
                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                editor.putString("user_id", "");
                                editor.putString("user_name", "");
                                editor.putString("user_mobile_number", "");
                                editor.apply();
                                startActivity(new Intent(context, OTPVerificationActivity.class));
                                finish();
                                break;
                        }
                        return true;
                    }
                });
                popup.show();//showing popup menu
            }
        });//closing the setOnClickListener method

    }
}
