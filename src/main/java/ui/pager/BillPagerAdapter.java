/*
 * Pager adapter that serves fragments from a list held by reference and optional tab titles,
 * falling back to an empty title when none were given. replaceFragments swaps in a new list and
 * notifies the pager of the change.
 */
package ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BillPagerAdapter extends FragmentPagerAdapter {

        /**
         * Typed as a list of unknown elements, so each item is cast to Fragment in getItem; a
         * non-Fragment element fails there.
         */
        public List<?> fragments;
        public List<String> titles;

        /**
         * With this constructor titles stay null, so every page title is an empty string.
         */
        public BillPagerAdapter(FragmentManager fm, List<?> lists) {
            super(fm);
            fragments = lists;
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    public BillPagerAdapter(FragmentManager fm, List<?> lists, List<String> titles) {
        super(fm);
        fragments = lists;
        this.titles=titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles exist, that list needs at least as many entries as there are fragments, or
        // lookups past its end throw.
        return titles!=null?titles.get(position):"";
    }

    public void replaceFragments(List<?> fragments) {
        // The current list is cleared before the swap, unless the same list instance is passed
        // back.
        if (this.fragments != fragments) this.fragments.clear();
        this.fragments=null;
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    }
