/*
 * Shows a list of bills grouped under day headers by filling the hooks of BaseRecyclerAdapter:
 * bill rows, load and item holders, the real item count and sticky headers. Each bill's day of
 * month serves as its item id, and the sticky header for a position sums the expense and income of
 * the run of bills sharing that day. Bill rows and headers store their position in the view tag
 * when bound, and their click handlers pass that tag to the OnBillClickListener.
 */
package app.account.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.update.ClassifyIconMapper;
import app.update.DateUtils;
import app.update.MoneyFormatUtils;
import app.recycler.adapter.BaseRecyclerAdapter;
import app.recycler.adapter.BaseViewHolder;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillListAdapter extends BaseRecyclerAdapter
{
	public OnBillClickListener onBillClickListener;
	/**
	 * Held by reference, not copied; every count, id and header total reads this list directly.
	 */
	public List<AccountModel> bills;
	
	public BillListAdapter(List<AccountModel> bills)
	{
		this.bills = bills;
	}
	
	public static OnBillClickListener billClickListenerOf(BillListAdapter adapter)
	{
		return adapter.onBillClickListener;
	}
	
	@Override
	public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_list, parent, false);
		return new BillHolder(view);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Without a custom header view, only positions inside bills are bound. With one set,
		// position 0 is skipped.
		if(position < getItemCount())
		{
			if(customHeaderView == null && position >= bills.size())
				return;
			
			if(customHeaderView != null && position > bills.size())
				return;
			
			if(customHeaderView != null && position == 0)
				return;

			BillHolder billHolder = (BillHolder) holder;
			// BillHolder.onClick reads this tag back as the position it reports.
			billHolder.itemView.setTag(position);
			// 设置账单金额
			float money = bills.get(position).getCount();
			int type = bills.get(position).getOutIntype();
			String describeString = bills.get(position).getNote();

			// Type 1 is shown as a negative amount; e.g. a count of 25 is formatted from -25.
			if(type == 1)
				money = -money;

			/*设置金额*/
			billHolder.moneyText.setText(MoneyFormatUtils.format(money));

			/*设置标题*/
			billHolder.titleText.setText(bills.get(position).getDetailType());

			/*设置分类icon*/
			try
			{
				// If mapping the icon throws, the exception is swallowed and the recycled view
				// keeps whatever image it showed before.
				billHolder.iconView.setImageResource(ClassifyIconMapper.map(bills.get(position).getPicRes()));
			}
			catch (Exception e)
			{

			}

			/*设置描述*/
			if(TextUtils.isEmpty(describeString))
			{
				// TextUtils.isEmpty treats null as empty, so a missing note also hides the line;
				// visibility is set in both branches because row views are reused.
				billHolder.describeText.setVisibility(View.GONE);
			}
			else
			{
				billHolder.describeText.setVisibility(View.VISIBLE);
				billHolder.describeText.setText(describeString);
			}
		}
	}
	
	@Override
	public RecyclerView.ViewHolder createLoadHolder(View view)
	{
		return new BaseViewHolder<>(view);
	}
	
	@Override
	public RecyclerView.ViewHolder createItemHolder(View view)
	{
		return new BaseViewHolder<>(view);
	}
	
	@Override
	public int getRealItemCount()
	{
		return bills.size();
	}
	
	/**
	 * 获取日期中的日
	 */
	private long getDayOfMonth(Date date)
	{
		// Calendar.getInstance uses the default time zone, so the day returned depends on the
		// device's zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	@Override
	public long getRealItemId(int position)
	{
		// Only the day of month is returned, so bills on the 5th of two different months give the
		// same id.
		return getDayOfMonth(bills.get(position).getTime());
	}
	
	@Override
	public RecyclerView.ViewHolder createStickyHolder(ViewGroup parent)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stick_header, parent, false);
		return new StickyHeaderHolder(view);
	}
	
	@Override
	public void bindStickyHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		StickyHeaderHolder stickyHeaderHolder = (StickyHeaderHolder) viewHolder;
		String dateText = DateUtils.format(bills.get(position).getTime(), "MM月dd日");
		String weekText = DateUtils.getWeekDay(bills.get(position).getTime());
		stickyHeaderHolder.dayText.setText(dateText);
		stickyHeaderHolder.weekText.setText(weekText);
		// The position is stored so that StickyHeaderHolder.onClick can report it.
		stickyHeaderHolder.itemView.setTag(position);
		float expend = 0;
		float income = 0;
		// Sums forward from position while each bill's day matches the day at position and stops
		// at the first other day; e.g. days [5, 5, 4] with a count of 10 (type 1) at index 0 and
		// 20 (type 2) at index 1 give expense 10 and income 20 from position 0, and the loop ends
		// at index 2. Bills before position are not counted.
		for(int i = position; i < bills.size(); i ++)
			if(getDayOfMonth(bills.get(i).getTime()) == getRealItemId(position))
			{
				// Types other than 1 and 2 add to neither total.
				int type = bills.get(i).getOutIntype();
				if(type == 1)
					expend = expend + bills.get(i).getCount();
				if(type == 2)
					income = income + bills.get(i).getCount();
			}
			else
				break;
		
		stickyHeaderHolder.expendText.setText("支出：" + MoneyFormatUtils.format(expend));
		stickyHeaderHolder.incomeText.setText("收入：" + MoneyFormatUtils.format(income));
	}

	public void setOnBillClickListener(OnBillClickListener onBillClickListener)
	{
		this.onBillClickListener = onBillClickListener;
	}
	
	public interface OnBillClickListener
	{
		void onBillClick(View view, int position);
	}
	
	class BillHolder extends BaseViewHolder implements View.OnClickListener
	{
		public ImageView iconView;
		public TextView titleText;
		public TextView describeText;
		public TextView moneyText;
		public View billLayout;
		
		public BillHolder(View view)
		{
			super(view);
			
			iconView = view.findViewById(R.id.iv_classify);
			titleText = view.findViewById(R.id.tv_classify);
			describeText = view.findViewById(R.id.tv_classify_describe);
			moneyText = view.findViewById(R.id.tv_classify_money);
			billLayout = view.findViewById(R.id.item_bill);
			
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			// The cast expects the Integer tag written in onBindViewHolder.
			if(onBillClickListener != null)
				onBillClickListener.onBillClick(v, (Integer) v.getTag());
		}
	}

	class StickyHeaderHolder extends BaseViewHolder implements View.OnClickListener
	{
		public TextView dayText;
		public TextView weekText;
		public TextView expendText;
		public TextView incomeText;
		
		public StickyHeaderHolder(View view)
		{
			super(view);
			
			dayText = view.findViewById(R.id.tv_sticky_day);
			weekText = view.findViewById(R.id.tv_sticky_week);
			expendText = view.findViewById(R.id.tv_sticky_expend);
			incomeText = view.findViewById(R.id.tv_sticky_income);
			
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v)
		{
			// Header taps go to the same onBillClick as bill rows; only the view passed in
			// differs.
			if(onBillClickListener != null)
				onBillClickListener.onBillClick(v, (Integer) v.getTag());
		}
	}
}
