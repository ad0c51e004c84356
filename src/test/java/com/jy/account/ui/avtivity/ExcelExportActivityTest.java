/*
 * Tests the Excel export screen with four bills placed around a March 2024 range, checking which
 * ones reach the sheet. Bills go straight into the database, dates are picked through the screen's
 * two date fields, and the export button writes an .xls file. Its name is built from the chosen
 * range. The sheet helper reopens that file with jxl so rows and cells can be compared cell by
 * cell, title row included.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.ui.avtivity.ScreenDriver.click;
import static com.jy.account.ui.avtivity.ScreenDriver.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import app.database.dao.DatabaseManager;
import app.update.PreferenceStore;
import app.util.ExcelFileUtil;
import jxl.Sheet;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class ExcelExportActivityTest {

    /**
     * The field opens a date picker; pick takes a zero-based month like Calendar, so March is
     * passed here as 3 and sent as 2.
     */
    private static void pickDay(View field, int year, int month, int day) {
        click(field);
        pick(year, month - 1, day);
    }

    private static Date at(int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, seconds and milliseconds included, so each time is exact to
        // the hour.
        c.clear();
        c.set(2024, month - 1, day, hour, 0);
        return c.getTime();
    }

    /**
     * Type 1 exports as expense and 2 as income, as the expected rows show. The phone matches the
     * user name set in the test.
     */
    private static void bill(int type, String category, float count, String note, Date time) {
        AccountModel bill = new AccountModel();
        bill.setOutIntype(type);
        bill.setDetailType(category);
        bill.setCount(count);
        bill.setNote(note);
        bill.setPhone("13800000000");
        bill.setTime(time);
        DatabaseManager.getInstance().getAccountDao().insert(bill);
    }

    private static Sheet sheet(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the first sheet of the named file in the export folder.
        return Workbook.getWorkbook(new File(ExcelFileUtil.getExcelPath(app), name)).getSheet(0);
    }

    @Test
    public void exportWritesExactlyTheBillsOfTheRange() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Drops the cached preference store so values from earlier tests are not reused.
        PreferenceStore.instance = null;
        PreferenceStore.setUserInfo(app, "token");
        PreferenceStore.setUserName(app, "13800000000");
        // These bills test both edges of 1 to 28 March 2024: 1 March 00:00 and 28 March 23:00 fall
        // inside, while 29 February 23:00 (2024 is a leap year) and 29 March 00:00 fall outside.
        bill(1, "餐饮", 12.5f, "午饭", at(3, 1, 0));
        bill(2, "工资", 3000f, null, at(3, 28, 23));
        bill(1, "交通", 4f, "地铁", at(2, 29, 23));
        bill(1, "购物", 99f, "鞋", at(3, 29, 0));

        ExcelExportActivity activity = Robolectric.buildActivity(ExcelExportActivity.class).setup().get();
        pickDay(activity.tvStartTime, 2024, 3, 1);
        pickDay(activity.tvEndTime, 2024, 3, 28);
        click(activity.findViewById(R.id.btn_export));

        // The file name carries the picked start and end days.
        Sheet sheet = sheet("账单2024-03-01_2024-03-28.xls");
        // Title row plus the two bills in range gives 3 rows.
        assertEquals(3, sheet.getRows());
        // Amounts appear as float text ("3000.0"), and the bill with a null note gets an empty
        // cell.
        String[][] expected = {
                {"时间", "类型", "类别", "金额", "备注"},
                {"2024-03-01日   00:00", "支出", "餐饮", "12.5", "午饭"},
                {"2024-03-28日   23:00", "收入", "工资", "3000.0", ""}};
        for (int row = 0; row < expected.length; row++) {
            for (int col = 0; col < 5; col++) {
                assertEquals(expected[row][col], sheet.getCell(col, row).getContents());
            }
        }
        // The toast after export names the folder the file was written to.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(ExcelFileUtil.getExcelPath(app)));

        // An end day before the start day selects no bill: the file holds the title row only.
        pickDay(activity.tvEndTime, 2024, 2, 1);
        click(activity.findViewById(R.id.btn_export));
        // The range from 1 March back to 1 February is empty, so the new file holds only the title
        // row.
        assertEquals(1, sheet("账单2024-03-01_2024-02-01.xls").getRows());
    }
}
