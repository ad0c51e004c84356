/*
 * Sets how many grid spans each position of AddSortActivity's adapter fills. The adapter's view
 * type at that position is the only input, and the result is either 1 or 4.
 */
package app.ui.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.account.ui.avtivity.AddSortActivity;

public class AddSortSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AddSortActivity activity;

    public AddSortSpanSizeLookup(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // 类型为1或3的条目占1格，其余占4格
        int type = AddSortActivity.getAdapter(activity).getItemViewType(position);
        return type != 1 && type != 3 ? 4 : 1;
    }
}
