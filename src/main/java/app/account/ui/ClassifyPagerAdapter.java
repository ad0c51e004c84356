/*
 * Shows one page of a shared classify list in a grid. Each adapter covers the slice starting at
 * page*pageSize, with up to pageSize items, and maps its positions back into the full list by
 * adding that offset. The selected cell shows the coloured icon and black text, and every other
 * cell shows the gray icon and gray text; both icon ids go through ClassifyIconMapper.map. Callers
 * move the highlight with setSelected, which redraws only when the index actually changes.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.update.ClassifyIconMapper;

import com.jy.account.R;
import com.jy.account.bean.RecycleClassifyPagerBean;

import java.util.List;

public class ClassifyPagerAdapter extends BaseAdapter {
    /**
     * Selection value meaning no cell on this page is highlighted.
     */
    public static final int NONE = -1;
    /**
     * Index within this page, not within the full list.
     */
    public int selected;
    public List<RecycleClassifyPagerBean> items;
    public Context context;
    public int page;
    public int pageSize;

    public ClassifyPagerAdapter(Context context, List<RecycleClassifyPagerBean> items, int page, int pageSize) {
        this.context = context;
        this.items = items;
        this.page = page;
        this.pageSize = pageSize;
        // The int field defaults to 0, so page 0 opens with its first item highlighted, while
        // every other page starts with nothing selected.
        if (page != 0) {
            selected = NONE;
        }
    }

    public void setSelected(int selected) {
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        notifyDataSetChanged();
    }


    @Override

    public int getCount() {
        //page从0开始
        if (items.size() <= (page + 1) * pageSize) {
            // The last page holds the remainder: with 10 items and pageSize 8, page 1 gives 10 - 8
            // = 2 cells.
            return items.size() - page * pageSize;
        } else {
            return pageSize;
        }
    }

    @Override
    public Object getItem(int i) {
        // i is page-relative, so page 2 with pageSize 8 and i 3 reads items[19].
        return items.get(i + page * pageSize);
    }


    @Override
    public long getItemId(int i) {
        return i + page * pageSize;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PagerViewHolder holder;
        // New rows cache their two child views in the tag so that recycled rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_classify_pager, viewGroup, false);
            holder = new PagerViewHolder();
            holder.text = view.findViewById(R.id.tv_classify);
            holder.icon = view.findViewById(R.id.iv_classify);
            view.setTag(holder);
        } else {
            holder = (PagerViewHolder) view.getTag();
        }
        // Absolute index into the full list, while selected is compared against the page-relative
        // i.
        int position = page * pageSize + i;
        holder.text.setText(items.get(position).getName());
        if (selected == i) {
            holder.icon.setImageResource(ClassifyIconMapper.map(items.get(position).getIconRes()));
            holder.text.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
        } else {
            holder.icon.setImageResource(ClassifyIconMapper.map(items.get(position).getIconResGray()));
            holder.text.setTextColor(context.getResources().getColor(R.color.colorTextPagerGray));
        }

        return view;
    }

    class PagerViewHolder {
        public TextView text;
        public ImageView icon;
    }

}
