package app.keyboard.settings.click;

import c.m.b.c0;
import c.m.b.j0;

import java.util.ArrayList;

/**
 * Pager adapter whose page count is the size of the given list.
 */
public class TabPagerAdapter extends j0 {

    public final ArrayList items;

    public TabPagerAdapter(ArrayList items, c0 fm) {
        super(fm);
        this.items = items;
    }

    @Override
    public int c() {
        return items.size();
    }

}
