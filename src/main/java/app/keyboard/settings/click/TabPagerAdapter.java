/*
 * Pages a fixed list of fragments: the page count is the list size and each position returns the
 * element at that index cast to Fragment, so every element must be a Fragment.
 */
package app.keyboard.settings.click;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList items;

    public TabPagerAdapter(ArrayList items, FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }

}
