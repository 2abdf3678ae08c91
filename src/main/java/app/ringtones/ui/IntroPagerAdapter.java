package app.ringtones.ui;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.i0_2;

import com.solrelio.ringtonesmusicdownload.view.Activities.IntroActivity;

public final class IntroPagerAdapter extends i0_2 {
    public final IntroActivity activity;

    public IntroPagerAdapter(c0_2 fragmentManager, IntroActivity introActivity) {
        this.activity = introActivity;
        super(fragmentManager);
    }

    /**
     * The page count is fixed at 3 whatever the activity holds, so valid positions are 0, 1 and 2.
     */
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return android.support.v4.media.session.a_2.n(i, "Page ");
    }
}
