/*
 * Supplies the three fragment pages of the intro screen. Each page is built from a title string, a
 * description string and a drawable, with the strings resolved through the given IntroActivity.
 */
package app.ringtones.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui2.IntroFragment;

import com.solrelio.ringtonesmusicdownload.R;
import com.solrelio.ringtonesmusicdownload.view.Activities.IntroActivity;

public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public final IntroActivity activity;

    public IntroPagerAdapter(FragmentManager fragmentManager, IntroActivity introActivity) {
        super(fragmentManager);
        this.activity = introActivity;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    /**
     * One intro page per slide: storage, contacts and all-files access.
     */
    @Override
    public final Fragment getItem(int i) {
        // Positions 0 and 1 have their own cases; any other position, including 2, falls through
        // to the third slide.
        switch (i) {
            case 0:
                // Only the first description is formatted, with the app name passed as its
                // argument.
                return IntroFragment.newInstance(activity.getString(R.string.slide_1_title),
                        activity.getString(R.string.slide_1_description, activity.getString(R.string.app_name)), R.drawable.storage);
            case 1:
                return IntroFragment.newInstance(activity.getString(R.string.slide_2_title),
                        activity.getString(R.string.slide_2_description), R.drawable.contacts);
            default:
                return IntroFragment.newInstance(activity.getString(R.string.slide_3_title),
                        activity.getString(R.string.slide_3_description), R.drawable.all_files);
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles use the zero-based index, so position 1 gives "Page 1".
        return "Page " + i;
    }
}
