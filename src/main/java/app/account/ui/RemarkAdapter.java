/*
 * Shows a list of RemarkBean rows in a RecyclerView, where the last entry is styled as an add
 * button and the others as toggleable remarks. Each bind attaches a RemarkClickListener, which
 * calls the AddClickListener for the last row and flips a remark's checked flag otherwise. The
 * static getters give that listener access to the adapter's state.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;
import com.jy.account.bean.RemarkBean;

import java.util.List;

public class RemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final List<RemarkBean> remarks;
    public ItemSelectListener itemSelectListener;
    public AddClickListener addListener;

    public int selectedPosition = -1;

    // 视图类型常量
    public static final int TYPE_REMARK = 0;
    public static final int TYPE_ADD = 1;

    // 最近一次计算出的视图类型
    public static int lastViewType = TYPE_REMARK;
    
    // 用于处理添加按钮点击的接口
    public interface AddClickListener {
        void onAddClick();
    }
    
    public void setAddListener(AddClickListener listener) {
        this.addListener = listener;
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public RemarkAdapter(Context context, List<RemarkBean> tagLists) {
        this.context = context;
        this.remarks = tagLists;
    }

    public static AddClickListener getAddListener(RemarkAdapter adapter) {
        return adapter.addListener;
    }

    public static List<RemarkBean> getRemarks(RemarkAdapter adapter) {
        return adapter.remarks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_remark, parent, false);
        return new RemarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RemarkViewHolder holder = (RemarkViewHolder) viewHolder;
        // The last entry's own name is shown as well, so the add button's label comes from the
        // final RemarkBean in the list.
        holder.textView.setText(remarks.get(position).getName());
        
        switch (getItemViewType(position)) {
            case TYPE_REMARK:
                holder.textView.setSelected(remarks.get(position).isChecked());
                break;
                
            // The dashed styling is set only for this type and never cleared for remarks. Because
            // RecyclerView pools recycled holders by view type, a holder styled here is only
            // rebound as the add row.
            case TYPE_ADD:
                holder.textView.setTextColor(context.getResources().getColor(R.color.color_dash));
                holder.textView.setBackgroundResource(R.drawable.remark_text_dash_bg);
                break;
        }
        
        holder.textView.setOnClickListener(new RemarkClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return remarks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 只在最后一项显示添加按钮
        if (position == remarks.size() - 1) {
            lastViewType = TYPE_ADD;
            return TYPE_ADD;
        } else {
            lastViewType = TYPE_REMARK;
            return TYPE_REMARK;
        }
    }

    class RemarkViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RemarkViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_remark);
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
