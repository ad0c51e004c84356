/*
 * Shows a popup half the screen wide that holds a white list without dividers, and dims the host
 * activity while it is open. The constructor builds the layout, and bindAdapter later finds the
 * list by its fixed id 1, sets the adapter and sizes the popup to the rows. showAsDropDown lowers
 * the window alpha to 0.7, and the dismiss listener sets it back to 1. The PopupHandler field can
 * also set the alpha from a message.
 */
package app.account.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.update.DisplayUtils;

import androidx.annotation.NonNull;

public class ListPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener {

    public Activity activity;
    public Handler handler = new PopupHandler(this);

    public ListPopupWindow(@NonNull Context activity){
        super(activity);
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        this.activity = (Activity) activity;
        this.setWidth(DisplayUtils.getScreenWidth() / 2);
        initLayout();
        setOutsideTouchable(true);
        setOnDismissListener(this);
        this.setBackgroundDrawable(null);
    }

    private void initLayout(){
        LinearLayout linearLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        ListView listView = new ListView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(params);
        listView.setDivider(null);
        listView.setBackgroundColor(Color.WHITE);
        // Id 1 is the key bindAdapter uses to find this list again through getContentView.
        listView.setId(1);
        linearLayout.addView(listView);
        listView.setOnItemClickListener(this);
        this.setContentView(linearLayout);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff){
        super.showAsDropDown(parent, xoff, yoff);
        setBackgroundAlpha(0.7f);

    }

    public void bindAdapter(ListAdapter adapter){
        ListView listView = getContentView().findViewById(1);
        listView.setAdapter(adapter);
        int height = DisplayUtils.dp2px(50f);
        // Each row counts as 50dp and the popup shows at most five rows: 3 rows give a height of
        // 150dp, while 8 rows are capped at 250dp and the list scrolls.
        setHeight(adapter.getCount() > 5 ? height * 5 : height * adapter.getCount());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Changes the alpha of the whole activity window, not just the popup. The dim-behind flag is
     * added on every call, including the restore to 1.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
