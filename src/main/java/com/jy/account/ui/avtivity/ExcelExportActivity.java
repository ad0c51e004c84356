/*
 * Lets the user pick a date range and write that range's bills to an .xls file. The two date
 * fields hold DATE_PATTERN text. That text is shown at start, changed by the picker, parsed back
 * when the picker opens, and parsed again for the database query and the file name. Tapping a
 * field builds a fresh picker through showDatePicker. The export button runs exportExcel, which
 * queries the bills, makes sure the directory exists, and writes the title row before the bill
 * rows.
 */
package com.jy.account.ui.avtivity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.widget.BaseToolbar;

import app.ui.Constants;
import app.database.dao.DatabaseManager;
import app.ui.listener.BaseActivity;
import app.ui.listener.ExcelExportCloseListener;
import app.ui.listener.ExcelExportDateSelectListener;
import app.ui.listener.ExcelExportNoopListener;
import app.ui.listener.ExcelExportTimeViewInitializer;
import app.update.DateUtils;
import app.update.ExcelExporter;
import app.update.PreferenceStore;
import app.util.ExcelFileUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 导出数据: writes the bills from the start day to the end day into an .xls file.
 */
public class ExcelExportActivity extends BaseActivity {
    /**
     * Pattern of the text in both date fields. The same text is parsed back for the picker and the
     * query and becomes part of the file name, so it has to stay parseable and usable in a file
     * name.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Column headers of the first row: time, type, category, amount and note.
     */
    public static final String[] TITLES = {"时间", "类型", "类别", "金额", "备注"};

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;

    /**
     * Holds the latest picker. Each showDatePicker call replaces it with a new one, and
     * getPickerView lets other classes holding this activity reach it.
     */
    public TimePickerView pickerView;
    /**
     * Shared with the date-select listener, so picked days are written back in DATE_PATTERN.
     * SimpleDateFormat is not thread-safe, so use it only from the main thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    /**
     * Static accessor for classes that are given this activity rather than the picker.
     */
    public static TimePickerView getPickerView(ExcelExportActivity activity) {
        return activity.pickerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_excel_export;
    }

    /**
     * The range starts as this month up to today.
     */
    @Override
    public void initViews() {
        tvStartTime.setText(dateFormat.format(DateUtils.getMonthStart(new Date())));
        tvEndTime.setText(dateFormat.format(new Date()));
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new ExcelExportCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new ExcelExportNoopListener(this));
        mToolbar.setCenterTitle("导出数据");
    }

    @Override
    public void initEvents() {

    }

    /**
     * Both date fields open a picker seeded from their own text. The button exports whatever range
     * the two fields show at that moment.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(1, tvStartTime);
                break;
            case R.id.tv_end_time:
                showDatePicker(2, tvEndTime);
                break;
            case R.id.btn_export:
                exportExcel();
                break;
            default:
                break;
        }
    }

    /**
     * type 1 writes the picked day into the start field, 2 into the end field; the picker opens at
     * the day that field shows.
     */
    private void showDatePicker(int type, TextView field) {
        Calendar date = Calendar.getInstance();
        // Parsing the field's own text makes the picker open at the day last written there. Both
        // fields must therefore always hold DATE_PATTERN text.
        date.setTime(DateUtils.parse(field.getText().toString(), DATE_PATTERN));
        // Only the year, month and day wheels are shown; the three trailing false flags hide hour,
        // minute and second. The listener gets the type, so it knows which field to update.
        pickerView = new TimePickerView.Builder(this, new ExcelExportDateSelectListener(this, type, dateFormat))
                .setLayoutRes(R.layout.pickerview_time, new ExcelExportTimeViewInitializer(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setContentSize(21)
                .setDate(date)
                .build();
        pickerView.show();
    }

    /**
     * Writes the title row, then one row per bill of the user timed from the start of the start
     * day to the end of the end day, to a file in ExcelFileUtil's directory, and shows its path.
     */
    private void exportExcel() {
        String start = tvStartTime.getText().toString();
        String end = tvEndTime.getText().toString();
        // Queries with Constants.TYPE_ALL and the stored user name. The range runs from the start
        // of the start day to the end of the end day, so bills on both edge days are included.
        List<AccountModel> accounts = DatabaseManager.getInstance().queryAccountsByOutType(this, Constants.TYPE_ALL,
                DateUtils.getStartOfDay(DateUtils.parse(start, DATE_PATTERN)),
                DateUtils.getEndOfDay(DateUtils.parse(end, DATE_PATTERN)),
                PreferenceStore.getUserName(this));
        // The directory has to exist before a file path under it is written.
        ExcelFileUtil.createExcelDir(this);
        // For example, start text S and end text E give <excel dir>/账单S_E.xls. Exporting the same
        // range again uses the same file name.
        String filePath = ExcelFileUtil.getExcelPath(this) + "/账单" + start + "_" + end + ".xls";
        // The title row is written first, then the bills, so the headers sit above the data.
        ExcelExporter.exportTitleRow(filePath, TITLES);
        ExcelExporter.exportAccounts(accounts, filePath, this);
        Toast.makeText(this, "账单已导出到" + filePath, Toast.LENGTH_LONG).show();
    }
}
