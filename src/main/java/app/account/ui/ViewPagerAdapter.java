/*
 * Feeds a ViewPager from a list of ready-made views, using each view as its own page key, and
 * forces every page to be rebuilt after notifyDataSetChanged.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> pages;
    public int pendingNotifyCount = 0;
    public ViewPagerAdapter(List<View> list) {
        pages = list;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // After a change, as many following getItemPosition calls as there are pages report
        // POSITION_NONE, so ViewPager drops and recreates each page. Example with 3 pages: three
        // calls return POSITION_NONE, and later ones return the default.
        this.pendingNotifyCount = this.getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (this.pendingNotifyCount > 0) {
            this.pendingNotifyCount--;
            return POSITION_NONE;
        } else
            return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page itself is removed, as its position may be past the end or shifted once the
        // list has changed.
        container.removeView((View) object);
    }
}
