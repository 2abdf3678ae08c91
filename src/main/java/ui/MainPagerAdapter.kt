/*
 * getItem returns the fragments already held in the activity's list rather than new ones.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the selected tab reach RESUMED, while the others
 * stop at STARTED.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity

/** The six tabs of the main screen, in the order of MainActivity.fragmentList. */
class MainPagerAdapter(val activity: MainActivity, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = activity.fragmentList.size

    override fun getItem(position: Int): Fragment = activity.fragmentList[position]
}
