/*
 * Lets the user make a new category. initViews builds the type's icon list with the first icon
 * checked, shows it in a five-column grid, and attaches AddUserDefineSelectListener, which can
 * change selectedIndex. initListeners makes the toolbar the action bar and wires the back arrow
 * and the save text to external listeners. The static getters and setter give those listeners
 * access to the list and the selection.
 */
package com.jy.account.ui.avtivity;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;
import com.jy.account.bean.RecycleClassifyPagerBean;
import com.jy.account.widget.BaseToolbar;

import app.account.ui.UserDefineClassifyAdapter;
import app.ui.CategoryData;
import app.ui.Constants;
import app.ui.IncomeCategoryData;
import app.ui.listener.AddUserDefineFinishListener;
import app.ui.listener.AddUserDefineSelectListener;
import app.ui.listener.AddUserDefineSaveListener;
import app.ui.listener.BaseActivity;
import app.update.ClassifyIconMapper;

import java.util.List;

/**
 * Makes a category of the user's own for the type in "ACCOUNT_TYPE": one of the type's icons and a
 * name. Saving posts it to AddSortActivity and closes.
 */
public class AddUserDefineActivity extends BaseActivity {
    public RecyclerView mRvClassify;
    public ImageView mIvClassify;
    public EditText mEtClassifyName;
    public BaseToolbar mToolbar;

    public List<RecycleClassifyPagerBean> classifies;
    /**
     * Starts at 0, matching the first icon that initViews checks.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user_define;
    }

    @Override
    public void initViews() {
        // A missing extra counts as expense, and any other type gets the income icons and names.
        boolean expend = getIntent().getIntExtra("ACCOUNT_TYPE", Constants.TYPE_EXPEND) == Constants.TYPE_EXPEND;
        classifies = RecycleClassifyPagerBean.listOf(expend ? Constants.expendCategories : Constants.incomeCategories,
                expend ? CategoryData.categoryNames : IncomeCategoryData.incomeNames);
        // The first icon starts picked, so there is always one to save.
        classifies.get(0).setChecked(true);
        mIvClassify.setImageResource(ClassifyIconMapper.map(classifies.get(0).getIconRes()));
        UserDefineClassifyAdapter adapter = new UserDefineClassifyAdapter(this, classifies);
        adapter.setSelectListener(new AddUserDefineSelectListener(this));
        // Five icons per row.
        mRvClassify.setLayoutManager(new GridLayoutManager(this, 5));
        mRvClassify.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar's own title is hidden, and the toolbar's centered title is set below
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setCenterTitle("添加类别");
        mToolbar.setSettingText("保存");
        // The back arrow and the save text both go to external listeners.
        mToolbar.setNavigationOnClickListener(new AddUserDefineFinishListener(this));
        mToolbar.setOnSettingTextClickListener(new AddUserDefineSaveListener(this));
    }

    @Override
    public void initEvents() {
    }

    public static List<RecycleClassifyPagerBean> getClassifies(AddUserDefineActivity activity) {
        return activity.classifies;
    }

    public static int getSelectedIndex(AddUserDefineActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(AddUserDefineActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }
}
