/*
 * Shows classify icons of which one may be checked; each row shows its icon and a check mark taken
 * from the bean's checked flag. selectedIndex tracks the checked row, found at construction, and a
 * ClassifyPickClickListener attached to every row on bind moves the flag and the index on a tap.
 * The list is held by reference, so flag changes land on the caller's beans.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.update.ClassifyIconMapper;

import com.jy.account.R;
import com.jy.account.bean.RecycleClassifyPagerBean;

import java.util.List;

public class UserDefineClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public Context context;
	/**
	 * Stays -1 until a checked bean is found or a row is picked.
	 */
	public int selectedIndex = -1;
	public OnSelectListener selectListener;
	
	public final List<RecycleClassifyPagerBean> classifies;

	public UserDefineClassifyAdapter(Context context, List<RecycleClassifyPagerBean> classifies)
	{
		this.context = context;
		this.classifies = classifies;
		
		// If several beans are checked, the last one wins; e.g. flags at 1 and 4 give 4.
		for(int i = 0; i < this.classifies.size(); i ++)
		{
			if(this.classifies.get(i).isChecked())
				selectedIndex = i;
		}
	}
	
	public static int selectedIndexOf(UserDefineClassifyAdapter adapter)
	{
		return adapter.selectedIndex;
	}
	
	public static OnSelectListener selectListenerOf(UserDefineClassifyAdapter adapter)
	{
		return adapter.selectListener;
	}
	
	public static List classifiesOf(UserDefineClassifyAdapter adapter)
	{
		return adapter.classifies;
	}
	
	public static int updateSelectedIndex(UserDefineClassifyAdapter adapter, int selectedIndex)
	{
		adapter.selectedIndex = selectedIndex;
		// Returns the new index so a caller can assign and use it in one expression.
		return selectedIndex;
	}
	
	@Override
	public int getItemCount()
	{
		return classifies.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ClassifyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_add_userdefine, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		ClassifyItemHolder classifyItemHolder = (ClassifyItemHolder) holder;
		classifyItemHolder.iconView.setImageResource(ClassifyIconMapper.map(classifies.get(position).getIconRes()));
		// Both branches are needed because recycled holders keep their last visibility.
		if(classifies.get(position).isChecked())
			classifyItemHolder.checkedIcon.setVisibility(View.VISIBLE);
		else
			classifyItemHolder.checkedIcon.setVisibility(View.INVISIBLE);

		// A new listener holding the bound position is attached on every bind; the
		// notifyItemChanged calls in ClassifyPickClickListener rebind rows, which refreshes both
		// the check marks and these positions.
		classifyItemHolder.itemLayout.setOnClickListener(new ClassifyPickClickListener(this, position));
	}
	
	public void setSelectListener(OnSelectListener listener)
	{
		this.selectListener = listener;
	}
	
	public interface OnSelectListener
	{
		void onSelect(int position);
	}
	
	class ClassifyItemHolder extends RecyclerView.ViewHolder
	{
		public RelativeLayout itemLayout;
		public ImageView iconView;
		public ImageView checkedIcon;

		public ClassifyItemHolder(View itemView)
		{
			super(itemView);
			itemLayout = itemView.findViewById(R.id.item_classify);
			iconView = itemView.findViewById(R.id.iv_classify);
			checkedIcon = itemView.findViewById(R.id.iv_checked);
		}
	}
}
