/*
 * Supplies a fixed 20 rows to a RecyclerView, each inflated from item_bill_list and left unbound,
 * since onBindViewHolder sets nothing.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;

public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    // 视图类型常量
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public BillAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill_list, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports a header type, but onCreateViewHolder ignores viewType, so header and
        // items share one layout; the distinct type only keeps their recycled holders in separate
        // pools.
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    // ViewHolder 类
    class BillViewHolder extends RecyclerView.ViewHolder {
        public BillViewHolder(View itemView) {
            super(itemView);
        }
    }

}
