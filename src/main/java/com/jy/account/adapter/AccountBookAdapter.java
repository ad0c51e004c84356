/*
 * Shows a list of account books in a RecyclerView, one row per book. onCreateViewHolder inflates
 * the row layout, and ItemHoleder binds its views through ButterKnife. onBindViewHolder then fills
 * the title, record count, totals and creation date from the book at that position and highlights
 * selected books. The list is kept by reference and read on every bind and count, so changes to it
 * appear only when the adapter is notified.
 */
package com.jy.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jy.account.R;
import com.jy.account.bean.AccountBookBean;

import app.account.ui.BaseClickAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class AccountBookAdapter extends BaseClickAdapter {
     /**
      * Assigned, not copied, so positions index straight into the caller's list and getItemCount
      * reports its size.
      */
     public final List<AccountBookBean> accountBooks;
    public Context context;

    public AccountBookAdapter(Context context, List<AccountBookBean> accountBooks) {
        this.context=context;this.accountBooks = accountBooks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHoleder(LayoutInflater.from(context).inflate(R.layout.item_accountbook,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        ItemHoleder holeder = (ItemHoleder) holder;
        holeder.txtTitle.setText(accountBooks.get(position).getName());
        // The record count is wrapped in Chinese text; a count of 5 gives 共5笔记账.
        holeder.txtNotebookCount.setText("共"+accountBooks.get(position).getBookCount()+"笔记账");
        // Appending an empty string turns each amount into text before it is passed to setText.
        holeder.txtTotal.setText(accountBooks.get(position).getTotal()+"");
        holeder.txtTotalOut.setText(accountBooks.get(position).getTotalOut()+"");
        holeder.txtTotalInput.setText(accountBooks.get(position).getTotalInput()+"");
        // A new formatter is built on each bind, writing year, two-digit month and two-digit day,
        // each followed by its Chinese unit character.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        holeder.txtCreattime.setText("创建于："+dateFormat.format(accountBooks.get(position).getCreateDate()));
        // The else branch resets the background to white so a row bound earlier as selected does
        // not keep the highlight.
        if (accountBooks.get(position).isSelect()){
            holeder.ll_root.setBackgroundColor(context.getResources().getColor(R.color.accountbook_select_bg));
        }else {
            holeder.ll_root.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
    }


    // Every row uses its own view type, so holders are never recycled across positions.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return accountBooks.size();
    }

    /**
     * Holds one row's views, and its fields are set during construction.
     */
    class ItemHoleder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_value)
        public TextView txtValue;
        @BindView(R.id.txt_notebook_count)
        public TextView txtNotebookCount;
        @BindView(R.id.txt_creattime)
        public TextView txtCreattime;
        @BindView(R.id.txt_total_out)
        public TextView txtTotalOut;
        @BindView(R.id.txt_total_input)
        public TextView txtTotalInput;
        @BindView(R.id.txt_total)
        public TextView txtTotal;
        @BindView(R.id.ll_root)
        public LinearLayout ll_root;

        public ItemHoleder(View view) {
            super(view);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Told the index of a book that the edit list (AccountBookEditAdapter) has deleted.
     */
    public interface BookDeleteCallback {
        void onItemDeleted(int position);
    }
}
