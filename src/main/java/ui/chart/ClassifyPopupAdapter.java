/*
 * List adapter for the chart popup showing one row per account model, with its detail type as text
 * and an icon resolved through ClassifyIconMapper. Rows are recycled: a new view is inflated only
 * when none is supplied, and its child views are cached in a holder stored as the view's tag.
 */
package ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;

import app.update.ClassifyIconMapper;

import java.util.List;

public class ClassifyPopupAdapter extends BaseAdapter {

    public List<AccountModel> accountModels;
    public Context context;
    public ClassifyPopupAdapter(Context context,List<AccountModel> classifys){
        this.context=context;
        accountModels=classifys;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, so adding to or removing from that same list
        // changes what this returns.
        return accountModels.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder viewHolder;
        if(convertView==null)
        {
            // Inflated with a null parent, so the root layout parameters from the XML are not
            // applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_chart_popup,null);
            viewHolder=new PopupViewHolder();
            viewHolder.nameView=convertView.findViewById(R.id.tv_classify);
            viewHolder.iconView=convertView.findViewById(R.id.iv_classify);
            convertView.setTag(viewHolder);
        }else {
            // The tag was set when this adapter inflated the view, so the cast holds for views it
            // created.
            viewHolder=(PopupViewHolder)convertView.getTag();
        }

        viewHolder.nameView.setText(accountModels.get(position).getDetailType());
        // The stored picture value is mapped to a drawable resource before being set, rather than
        // used as a resource id directly.
        viewHolder.iconView.setImageResource(ClassifyIconMapper.map(accountModels.get(position).getPicRes()));

        return convertView;
    }


    /**
     * Caches the two child views so findViewById runs once per inflated row.
     */
    class PopupViewHolder
    {
        public TextView nameView;
        public ImageView iconView;
    }
}
