/*
 * AdCallback that starts MainActivity from the activity held by the given SliderPagerAdapter.
 */
package app.ringtones.ui;

import android.content.Intent;

import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity;

import ads.AdCallback;

public final class NavigateToMainAction extends AdCallback {
    public final int action;
    public final SliderPagerAdapter target;

    public NavigateToMainAction(SliderPagerAdapter sliderPagerAdapter, int i) {
        this.action = i;
        this.target = sliderPagerAdapter;
    }

    @Override
    public final void run() {
        SliderPagerAdapter sliderPagerAdapter;
        // Every action value builds the same intent from the adapter's activity, so the code does
        // not change what run starts.
        switch (this.action) {
            case 0:
                sliderPagerAdapter = this.target;
                // No extras or flags are set, so MainActivity starts with its default launch
                // behaviour.
                sliderPagerAdapter.activity.startActivity(new Intent(sliderPagerAdapter.activity, MainActivity.class));
                return;
            default:
                sliderPagerAdapter = this.target;
                sliderPagerAdapter.activity.startActivity(new Intent(sliderPagerAdapter.activity, MainActivity.class));
                return;
        }
    }
}
