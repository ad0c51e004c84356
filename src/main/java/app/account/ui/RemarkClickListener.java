/*
 * Handles a tap on a remark row by reading its current adapter position. The add row calls the
 * adapter's AddClickListener, which must have been set, and any other row toggles its checked
 * flag.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.bean.RemarkBean;

public class RemarkClickListener implements View.OnClickListener {
    public final RemarkAdapter adapter;
    public final RemarkAdapter.RemarkViewHolder holder;

    public RemarkClickListener(RemarkAdapter adapter, RemarkAdapter.RemarkViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        // A row being removed or not yet laid out has no position.
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        if (adapter.getItemViewType(adapterPosition) == RemarkAdapter.TYPE_ADD) {
            RemarkAdapter.getAddListener(adapter).onAddClick();
        } else {
            RemarkBean remark = RemarkAdapter.getRemarks(adapter).get(adapterPosition);
            remark.setChecked(!remark.isChecked());
            // Rebinding the row makes onBindViewHolder copy the new checked flag into the text
            // view's selected state.
            adapter.notifyItemChanged(adapterPosition);
        }
    }
}
