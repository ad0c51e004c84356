/*
 * Lets the user reorder classify categories in one list laid out as a header, the common
 * categories, a footer titled 添加常用分类 (add common category), then the other categories. Both lists
 * are copied at construction and every move edits those copies, so getCommonList and getOtherList
 * give the current order. Each move changes the lists first and then notifies the adapter,
 * converting adapter positions to list indices by the header and footer offsets. The private move
 * and animation methods are reachable from the listener classes only through the static wrappers.
 */
package app.account.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.update.ClassifyIconMapper;
import app.ui.touch.ItemMoveListener;
import app.ui.touch.SwipeItemListener;

import com.jy.account.R;
import com.jy.account.bean.RecycleClassifyPagerBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifySortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener
{
	/**
	 * View types returned by getItemViewType; onCreateViewHolder switches on these four.
	 */
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_ITEM = 1;
	public static final int TYPE_FOOTER = 2;
	public static final int TYPE_OTHER = 3;
	
	public static final int TYPE_EXTRA_ONE = 1;
	public static final int TYPE_EXTRA_TWO = 2;
	
	/**
	 * Duration in milliseconds of the translate animation built in createFlightAnimation.
	 */
	public static final long ANIM_DURATION = 360L;
	public static final long LONG_PRESS_DELAY = 100L;
	
	public final Context context;
	public LayoutInflater inflater;
	
	public ItemTouchHelper itemTouchHelper;
	public List<RecycleClassifyPagerBean> commonList;
	public List<RecycleClassifyPagerBean> otherList;
	/**
	 * When true, onBindViewHolder shows the edit icon on common rows; showEditIcons and
	 * hideEditIcons set it and update rows already on screen.
	 */
	public boolean editMode;
	public Handler handler = new Handler();
	
	public OnItemClickListener itemClickListener;
	public EditModeListener editModeListener;
	public DragStateListener dragStateListener;
	public long touchStartTime;
	
	public ClassifySortAdapter(Context context,
	ItemTouchHelper itemTouchHelper,
	List<RecycleClassifyPagerBean> commonList,
	List<RecycleClassifyPagerBean> otherList)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.itemTouchHelper = itemTouchHelper;
		// Copies, so moves never reorder the caller's lists.
		this.commonList = new ArrayList<>(commonList);
		this.otherList = new ArrayList<>(otherList);
	}
	
	/*
	 * Static entry points used by the listener classes of this adapter.
	 */
	public static boolean isEditMode(ClassifySortAdapter adapter)
	{
		return adapter.editMode;
	}
	
	public static List getCommonList(ClassifySortAdapter adapter)
	{
		return adapter.commonList;
	}
	
	public static DragStateListener getDragStateListener(ClassifySortAdapter adapter)
	{
		return adapter.dragStateListener;
	}
	
	public static OnItemClickListener getItemClickListener(ClassifySortAdapter adapter)
	{
		return adapter.itemClickListener;
	}
	
	public static EditModeListener getEditModeListener(ClassifySortAdapter adapter)
	{
		return adapter.editModeListener;
	}
	
	public static ItemTouchHelper getItemTouchHelper(ClassifySortAdapter adapter)
	{
		return adapter.itemTouchHelper;
	}
	
	public static long getTouchStartTime(ClassifySortAdapter adapter)
	{
		return adapter.touchStartTime;
	}
	
	/**
	 * Returns the stored time so a caller can assign and use it in one expression.
	 */
	public static long setTouchStartTime(ClassifySortAdapter adapter, long time)
	{
		adapter.touchStartTime = time;
		return time;
	}
	
	public static void animateOtherToCommon(ClassifySortAdapter adapter, OtherHolder holder)
	{
		adapter.moveOtherToCommonAnimated(holder);
	}
	
	public static void moveOtherToCommon(ClassifySortAdapter adapter, OtherHolder holder)
	{
		adapter.moveOtherToCommon(holder);
	}
	
	public static void moveCommonToOther(ClassifySortAdapter adapter, CommonHolder holder)
	{
		adapter.moveCommonToOther(holder);
	}
	
	public static void startFlyAnimation(ClassifySortAdapter adapter, RecyclerView recyclerView, View itemView, float x, float y)
	{
		adapter.startFlyAnimation(recyclerView, itemView, x, y);
	}
	
	public List<RecycleClassifyPagerBean> getCommonList()
	{
		return commonList;
	}
	
	public boolean isEditMode()
	{
		return editMode;
	}
	
	public List<RecycleClassifyPagerBean> getOtherList()
	{
		return otherList;
	}
	
	@Override
	public int getItemCount()
	{
		// The 2 counts the header and footer rows.
		return commonList.size() + otherList.size() + 2;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// With 3 common items: position 0 is the header, 1 to 3 are common, 4 is the footer and 5
		// onward are other categories.
		if(position == 0)
			return TYPE_HEADER;
		
		if(position == commonList.size() + 1)
			return TYPE_FOOTER;
		
		if(position > 0 && position < commonList.size() + 1)
			return TYPE_ITEM;
		else
			return TYPE_OTHER;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;

		switch(viewType)
		{
			case TYPE_HEADER:
			{
				View v = inflater.inflate(R.layout.item_sort_commom_header, parent, false);
				holder = new HeaderHolder(v);
				break;
			}
			case TYPE_ITEM:
			{
				View v = inflater.inflate(R.layout.item_sort_common_list, parent, false);
				holder = new CommonHolder(v);
				// The listeners go on the inner item layout, not on the row view itself.
				CommonHolder.getItemLayout((CommonHolder) holder).setOnClickListener(new DragClickListener(this, (CommonHolder) holder, parent));
				CommonHolder.getItemLayout((CommonHolder) holder).setOnLongClickListener(new DragLongClickListener(this, parent, (CommonHolder) holder));
				CommonHolder.getItemLayout((CommonHolder) holder).setOnTouchListener(new DragTouchListener(this, (CommonHolder) holder));
				break;
			}
			case TYPE_FOOTER:
			{
				// The footer reuses the header layout with its text replaced.
				View v = inflater.inflate(R.layout.item_sort_commom_header, parent, false);
				TextView tv = v.findViewById(R.id.tv_header);
				tv.setText("添加常用分类");
				holder = new DragHolder(this, v);
				
				break;
			}
			case TYPE_OTHER:
			{
				View v = inflater.inflate(R.layout.item_sort_other_list, parent, false);
				holder = new OtherHolder(v);
				OtherHolder.getItemLayout((OtherHolder) holder).setOnClickListener(new AddItemClickListener(this, parent, (OtherHolder) holder));
				break;
			}
		}

		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if(holder instanceof CommonHolder)
		{
			// Subtracting 1 skips the header, so position 1 binds commonList index 0.
			CommonHolder.getTitleView((CommonHolder) holder).setText(commonList.get(position - 1).getName());
			CommonHolder.getIconView((CommonHolder) holder).setImageResource(ClassifyIconMapper.map(commonList.get(position - 1).getIconRes()));
			// Set in both branches because holders are recycled between edit and normal mode.
			if(editMode)
				CommonHolder.getEditIcon((CommonHolder) holder).setVisibility(View.VISIBLE);
			else
				CommonHolder.getEditIcon((CommonHolder) holder).setVisibility(View.INVISIBLE);
		}
		else if(holder instanceof OtherHolder)
		{
			// Subtracting the common count and 2 skips the header, common rows and footer; with 3
			// common items, position 5 binds otherList index 0.
			OtherHolder.getTitleView((OtherHolder) holder).setText(otherList.get(position - commonList.size() - 2).getName());
			OtherHolder.getIconView((OtherHolder) holder).setImageResource(ClassifyIconMapper.map(otherList.get(position - commonList.size() - 2).getIconRes()));
		}
		else if(holder instanceof HeaderHolder)
		{

		}
	}
	
	@Override
	public void onItemMoved(int fromPosition, int toPosition)
	{
		// Positions are adapter positions, so 1 is subtracted for the header; e.g. moving 3 to 1
		// takes commonList index 2 and reinserts it at index 0, and the data moves before
		// notifyItemMoved so list and adapter agree.
		RecycleClassifyPagerBean bean = commonList.get(fromPosition - 1);
		commonList.remove(fromPosition - 1);
		commonList.add(toPosition - 1, bean);
		notifyItemMoved(fromPosition, toPosition);
	}


	/**
	 * 将常用的分类item移到不常用里
	 * */
	private void moveCommonToOther(CommonHolder holder)
	{
		int fromPosition = holder.getAdapterPosition();
		// Positions past the last common row are ignored; with 3 common items, position 4 gives 3
		// > 2 and returns.
		if(fromPosition - 1 > commonList.size() - 1)
			return;

		RecycleClassifyPagerBean bean = commonList.get(fromPosition - 1);
		commonList.remove(fromPosition - 1);
		otherList.add(0, bean);
		// The bean goes to the head of otherList, whose first row after the removal is at
		// commonList.size() + 2; e.g. with 4 common items and a row at 2, the list drops to 3 and
		// the row moves to position 5, just below the footer at 4.
		notifyItemMoved(fromPosition, commonList.size() + 2);
	}

	/**
	 * 获取不常用的分类
	 * */
	private int takeOtherItem(OtherHolder holder)
	{
		// Returns -1 when the holder's row lies past the end of otherList, otherwise the row's old
		// adapter position after its bean has moved to the end of commonList; the caller still has
		// to notify the adapter.
		int fromPosition = holder.getAdapterPosition();
		if(fromPosition - commonList.size() - 2 > otherList.size() - 1)
			return -1;

		RecycleClassifyPagerBean bean = otherList.get(fromPosition - commonList.size() - 2);
		otherList.remove(fromPosition - commonList.size() - 2);
		commonList.add(bean);
		return fromPosition;
	}

	/**
	 * 将不常用的分类一场item移到常用里
	 * */
	private void moveOtherToCommonAnimated(OtherHolder holder)
	{
		// Same data move as moveOtherToCommon; only the notification goes through
		// MoveToCommonRunnable.
		int fromPosition = takeOtherItem(holder);
		if(fromPosition == -1)
			return;

		// The data has already moved, so the adapter is told at once; a delayed call would leave
		// it out of step with the lists for a tap or a rebind in between.
		new MoveToCommonRunnable(this, fromPosition).run();
	}

	/**
	 * 将不常用的分类一场item移到常用里
	 * */
	private void moveOtherToCommon(OtherHolder holder)
	{
		int fromPosition = takeOtherItem(holder);
		if(fromPosition == -1)
			return;
		
		// After takeOtherItem the bean is the last common item, at adapter position
		// commonList.size(); e.g. 3 common items and a tap at 6 move the row to 4.
		notifyItemMoved(fromPosition, commonList.size() - 1 + 1);
	}
	
	/**
	 * 将常用的分类item移到不常用里
	 * */
	public void addToOtherList(RecycleClassifyPagerBean bean)
	{
		otherList.add(0, bean);
		// The new first other row sits right below the footer, at commonList.size() + 2.
		notifyItemInserted(commonList.size() + 2);
	}

	/**
	 * 显示编辑状态图标
	 * */
	public void showEditIcons(RecyclerView recyclerView)
	{
		editMode = true;
		// getChildCount counts only attached rows; rows bound later take the icon state from
		// editMode in onBindViewHolder, which is why the flag is set first.
		int lastVisible = recyclerView.getChildCount();
		for(int i = 0; i < lastVisible; i ++)
		{
			ImageView editIcon = recyclerView.getChildAt(i).findViewById(R.id.iv_edit);
			// Rows whose layout has no iv_edit view are skipped.
			if(editIcon != null)
				editIcon.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 隐藏编辑状态图标
	 * */
	public void hideEditIcons(RecyclerView recyclerView)
	{
		editMode = false;
		ImageView editIcon;
		int lastVisible = recyclerView.getChildCount();
		for(int i = 0; i < lastVisible; i ++)
		{
			editIcon = recyclerView.getChildAt(i).findViewById(R.id.iv_edit);
			if(editIcon != null)
				editIcon.setVisibility(View.INVISIBLE);
		}
	}
	
	
	class HeaderHolder extends RecyclerView.ViewHolder
	{
		public HeaderHolder(View itemView)
		{
			super(itemView);
		}
	}
	
	class CommonHolder extends RecyclerView.ViewHolder implements SwipeItemListener
	{
		public ImageView editIcon;
		public RelativeLayout itemLayout;
		public TextView titleView;
		public ImageView iconView;
		
		public CommonHolder(View itemView)
		{
			super(itemView);
			itemLayout = itemView.findViewById(R.id.item_classify);
			titleView = itemView.findViewById(R.id.tv_classify);
			iconView = itemView.findViewById(R.id.iv_classify);
			editIcon = itemView.findViewById(R.id.iv_edit);
		}

		@Override
		public void onItemSelected()
		{
			// Dims the row to 70% opacity until onItemCleared restores it.
			itemLayout.setAlpha(0.7f);
		}

		@Override
		public void onItemCleared()
		{
			itemLayout.setAlpha(1);
		}
		
		public static RelativeLayout getItemLayout(CommonHolder commonHolder)
		{
			return commonHolder.itemLayout;
		}
		
		public static TextView getTitleView(CommonHolder commonHolder)
		{
			return commonHolder.titleView;
		}
		
		public static ImageView getIconView(CommonHolder commonHolder)
		{
			return commonHolder.iconView;
		}
		
		public static ImageView getEditIcon(CommonHolder commonHolder)
		{
			return commonHolder.editIcon;
		}
	}
	
	class OtherHolder extends RecyclerView.ViewHolder
	{
		public ImageView iconView;
		public RelativeLayout itemLayout;
		public TextView titleView;
		
		public OtherHolder(View itemView)
		{
			super(itemView);
			itemLayout = itemView.findViewById(R.id.item_classify);
			titleView = itemView.findViewById(R.id.tv_classify);
			iconView = itemView.findViewById(R.id.iv_classify);
		}
		
		public static RelativeLayout getItemLayout(OtherHolder otherHolder)
		{
			return otherHolder.itemLayout;
		}
		
		public static ImageView getIconView(OtherHolder otherHolder)
		{
			return otherHolder.iconView;
		}
		
		public static TextView getTitleView(OtherHolder otherHolder)
		{
			return otherHolder.titleView;
		}
	}
	
	private TranslateAnimation createFlightAnimation(float toXDelta, float toYDelta)
	{
		// Starts at the view's own position and moves by the absolute pixel deltas; fill-after
		// keeps the image at the end point until FlyAnimationEndListener removes it.
		TranslateAnimation animation = new TranslateAnimation(
		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.ABSOLUTE, toXDelta,

		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.ABSOLUTE, toYDelta);
		animation.setDuration(ANIM_DURATION);
		animation.setFillAfter(true);
		return animation;
	}
	
	private ImageView createDragImage(ViewGroup container, RecyclerView recyclerView, View itemView)
	{
		// Destroying the old cache first makes getDrawingCache capture the item as it looks now;
		// the cache is turned off again once the bitmap is taken.
		itemView.destroyDrawingCache();
		itemView.setDrawingCacheEnabled(true);
		ImageView dragImage = new ImageView(recyclerView.getContext());
		Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
		dragImage.setImageBitmap(bitmap);
		itemView.setDrawingCacheEnabled(false);
		
		int[] itemLocation = new int[2];
		itemView.getLocationOnScreen(itemLocation);
		int[] listLocation = new int[2];
		recyclerView.getLocationOnScreen(listLocation);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
		// The top margin is the item's on-screen y minus the list's, i.e. its offset from the list
		// top; the left margin is the item's on-screen x.
		params.setMargins(itemLocation[0], itemLocation[1] - listLocation[1], 0, 0);
		container.addView(dragImage, params);
		
		return dragImage;
	}
	
	/**
	 * 拖动动画
	 */
	private void startFlyAnimation(RecyclerView recyclerView, View itemView, float x, float y)
	{
		// The list's parent must be a ViewGroup; the snapshot is added there with FrameLayout
		// parameters.
		ViewGroup container = (ViewGroup) recyclerView.getParent();
		//拖动动画
		ImageView dragImage = createDragImage(container, recyclerView, itemView);
		// Deltas run from the item's place inside the list to the target point; e.g. an item at
		// left 0, top 120 flying to (300, 40) moves by 300 and -80.
		TranslateAnimation animation = createFlightAnimation(x - itemView.getLeft(), y - itemView.getTop());
		// The real row is hidden while its snapshot flies and is shown again by
		// FlyAnimationEndListener when the animation ends.
		itemView.setVisibility(View.INVISIBLE);
		dragImage.startAnimation(animation);
		animation.setAnimationListener(new FlyAnimationEndListener(this, container, dragImage, itemView));
	}
	
	public void setItemClickListener(OnItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}
	
	public void setEditModeListener(EditModeListener editModeListener)
	{
		this.editModeListener = editModeListener;
	}
	
	public void setDragStateListener(DragStateListener dragStateListener)
	{
		this.dragStateListener = dragStateListener;
	}
	
	public interface OnItemClickListener
	{
		void onItemClick(View v, int position);
	}
	
	public interface EditModeListener
	{
		void onEditModeChanged(boolean editMode);
	}
	
	public interface DragStateListener
	{
		void onDragStateChanged();
	}
}
