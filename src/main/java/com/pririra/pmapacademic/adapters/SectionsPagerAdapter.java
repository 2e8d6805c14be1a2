/*
 * Gives the home screen's pager six fragments, one per title in TAB_TITLES, and reads their titles
 * from string resources. The pager calls getCount for the number of pages, getItem for each
 * position it shows, and getPageTitle for each tab label. Each fragment's newInstance gets the
 * position plus one, so Courses gets 1 and Testimonials gets 6.
 */
package com.pririra.pmapacademic.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.fragments.CoursesFragment;
import com.pririra.pmapacademic.fragments.GalleryFragment;
import com.pririra.pmapacademic.fragments.InternshipFragment;
import com.pririra.pmapacademic.fragments.JobFragment;
import com.pririra.pmapacademic.fragments.ProjectsFragment;
import com.pririra.pmapacademic.fragments.TestimonialsFragment;

/**
 * Gives the home screen's ViewPager one page for each tab, in the order of TAB_TITLES.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = new int[]{R.string.tab_courses, R.string.tab_projects,
            R.string.tab_internship, R.string.tab_jobs, R.string.tab_gallery, R.string.tab_testimonials};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CoursesFragment.newInstance(position + 1);
            case 1:
                return ProjectsFragment.newInstance(position + 1);
            case 2:
                return InternshipFragment.newInstance(position + 1);
            case 3:
                return JobFragment.newInstance(position + 1);
            case 4:
                return GalleryFragment.newInstance(position + 1);
            default:
                // Any position not matched above, including one past 5, yields Testimonials; the
                // pager only asks for 0 to getCount() - 1.
                return TestimonialsFragment.newInstance(position + 1);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 5 throws ArrayIndexOutOfBoundsException here.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
