/*
 * Activity that only inflates the activity_syllabus layout when created and adds no behaviour of
 * its own.
 */
package com.pririra.pmapacademic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
    }
}
