/*
 * Handles a tap on one page of the paged classify grid in the add-account screen. Tapping the
 * final cell of the last page opens the add-sort screen. Tapping any other cell makes that
 * classify the selected one. The current page and the global selected index are kept on the
 * activity, and the highlighted cell is kept in each page's adapter. Moving to another page clears
 * the old page's highlight, so only one cell stays marked.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.account.ui.ClassifyPagerAdapter;
import app.update.ClassifyIconMapper;
import com.jy.account.bean.RecycleClassifyPagerBean;
import com.jy.account.ui.avtivity.AddAccountActivity;
import com.jy.account.ui.avtivity.AddSortActivity;

import java.util.List;

public class AddAccountItemClickListener implements AdapterView.OnItemClickListener {

    public final AddAccountActivity activity;
    /**
     * Index of the page this listener was built for; the id passed to onItemClick counts cells
     * within this page only.
     */
    public final int position;
    /**
     * The whole classify list across all pages, indexed by global position.
     */
    public final List items;
    public final ClassifyPagerAdapter adapter;

    public AddAccountItemClickListener(AddAccountActivity activity, int position, List items, ClassifyPagerAdapter adapter) {
        this.activity = activity;
        this.position = position;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int id, long rowId) {
        // Catches the last cell of the whole list. For example, if PAGE_SIZE were 10 and items
        // held 23 entries, the last page is position 2 and the trigger cell is id 23 - 20 - 1 = 2.
        if (this.position == AddAccountActivity.getPageCount(this.activity) - 1 && id == this.items.size() - (this.position * AddAccountActivity.PAGE_SIZE) - 1) {
            Intent intent = new Intent(this.activity, AddSortActivity.class);
            intent.putExtra("ACCOUNT_TYPE", AddAccountActivity.getAccountType(this.activity));
            this.activity.startActivity(intent);
            return;
        }
        // When the tap lands on another page, the previous page's adapter is set to -1 so its
        // highlight is cleared before the current page switches.
        if (AddAccountActivity.getCurrentPage(this.activity) != this.position) {
            ((ClassifyPagerAdapter) AddAccountActivity.getAdapters(this.activity).get(AddAccountActivity.getCurrentPage(this.activity))).setSelected(-1);
            AddAccountActivity.setCurrentPage(this.activity, this.position);
        }
        // Turns the in-page id into a global index, e.g. page 1, id 3 with a page size of 10 gives
        // 13.
        int index = AddAccountActivity.getCurrentPage(this.activity) * AddAccountActivity.PAGE_SIZE + id;
        if (AddAccountActivity.getSelectedIndex(this.activity) != index) {
            AddAccountActivity.setSelectedIndex(this.activity, AddAccountActivity.getCurrentPage(this.activity) * AddAccountActivity.PAGE_SIZE + id);
            this.activity.mIvClassify.setImageResource(ClassifyIconMapper.map(((RecycleClassifyPagerBean) this.items.get(AddAccountActivity.getSelectedIndex(this.activity))).getIconRes()));
            this.activity.tvClassifyName.setText(((RecycleClassifyPagerBean) this.items.get(AddAccountActivity.getSelectedIndex(this.activity))).getName());
        }
        // The tapped cell is highlighted even when the global index did not change.
        this.adapter.setSelected(id);
    }
}
