/*
 * Writes account records to a jxl spreadsheet in two steps that share one file path.
 * exportTitleRow creates the workbook with a sheet and a title row. exportAccounts then reopens
 * it, copies it into a writable workbook and adds one row per record below. The cell formats are
 * static fields set only by initFormats, which only exportTitleRow calls, so the title step must
 * run first. Failures in either step are printed, not passed to the caller.
 */
package app.update;

import android.content.Context;
import android.text.TextUtils;

import com.jy.account.bean.AccountModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ExcelExporter {
	/**
	 * Each initFormats call replaces these; they are null before the first.
	 */
	public static jxl.write.WritableFont headFont;// 设置标题字体
	public static jxl.write.WritableCellFormat headFormat;// 设置标题格式
	public static jxl.write.WritableFont contentFont;// 设置数据字体
	public static jxl.write.WritableCellFormat contentFormat;// 设置数据格式
	public static jxl.write.WritableFont amountFont;// 设置数据字体
	public static jxl.write.WritableCellFormat amountFormat;// 设置数据格式
	public static final String ENCODING = "UTF-8";

	/**
	 * 设置单元格的字体和格式
	 */
	public static void initFormats() {
		// Heading, column-title and data-cell formats differ in size, weight and background; a
		// WriteException is printed and leaves the remaining fields unchanged.
		try {
			headFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 14, jxl.write.WritableFont.BOLD);
			headFont.setColour(jxl.format.Colour.LIGHT_BLUE);
			headFormat = new jxl.write.WritableCellFormat(headFont);
			headFormat.setAlignment(jxl.format.Alignment.CENTRE);
			headFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
			headFormat.setBackground(jxl.format.Colour.VERY_LIGHT_YELLOW);
			contentFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 10, jxl.write.WritableFont.BOLD);
			contentFormat = new jxl.write.WritableCellFormat(contentFont);
			contentFormat.setAlignment(jxl.format.Alignment.CENTRE);
			contentFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
			contentFormat.setBackground(jxl.format.Colour.GRAY_25);

			amountFont = new jxl.write.WritableFont(jxl.write.WritableFont.ARIAL, 10);
			amountFormat = new jxl.write.WritableCellFormat(amountFont);
			amountFormat.setAlignment(jxl.format.Alignment.CENTRE);
			amountFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
		} catch (jxl.write.WriteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化Excel表格
	 */
	public static void exportTitleRow(String filePath, String[] titles) {

		initFormats();
		jxl.write.WritableWorkbook wwb = null;
		try {
			File file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
			// createWorkbook writes a new workbook over the file, so rows from an earlier export
			// are lost.
			wwb = jxl.Workbook.createWorkbook(file);
			// 创建新的一页
			jxl.write.WritableSheet sheet = wwb.createSheet("账单", 0);
			sheet.addCell(new jxl.write.Label(0, 0, filePath, headFormat));
			for (int index = 0; index < titles.length; index++) {
				jxl.write.Label column = new jxl.write.Label(index, 0, titles[index], contentFormat);
				sheet.addCell(column);
			}
			sheet.setRowView(0, 340);
			wwb.write();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (wwb != null)
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * 导出
	 *
	 * @param dataList
	 * @param filePath
	 */
	public static <T> void exportAccounts(List<T> dataList, String filePath, Context context){
		jxl.write.WritableWorkbook wwb = null;
		FileInputStream fis = null;
		// A null or empty list writes nothing and leaves the file unchanged.
		if (dataList != null && dataList.size() > 0) {
			try {
				jxl.WorkbookSettings ws = new jxl.WorkbookSettings();
				// 设置编码
				ws.setEncoding(ENCODING);

				File file = new File(filePath);
				fis = new FileInputStream(file);
				jxl.Workbook book = jxl.Workbook.getWorkbook(fis);
				// 打开已经存在的电子表格
				wwb = jxl.Workbook.createWorkbook(new File(filePath), book);
				jxl.write.WritableSheet sheet = wwb.getSheet(0);// 获取第一个表格对象
				int rows = dataList.size();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd日   HH:mm");

				/**
				 * 导入的业务数据,利用jxl.write.Label(列号,行号,string）,当一个单元格出现多行的时候，以行
				 * 号为单位，不同行号以行号单元出现
				 */
				for (int row = 0; row < rows; row++) {
					int col = 0;
					T t = dataList.get(row);
					// Every element must be an AccountModel; any other type throws
					// ClassCastException, which the catch prints, so write() is skipped.
					AccountModel account = (AccountModel) t;
					List<String> objs = new ArrayList<String>();

					objs.add(formatter.format(account.getTime()));
					// A type of 1 is labelled as expense; every other value is written as income.
					objs.add(account.getOutIntype() == 1 ? "支出" : "收入");
					objs.add(account.getDetailType());
					objs.add(account.getCount() + "");
					objs.add(TextUtils.isEmpty(account.getNote()) ? ""  : account.getNote());

					for (int index = 0; index < objs.size(); index++) {
						jxl.write.Label record = new jxl.write.Label(col, row + 1, objs.get(index),
								amountFormat);
						sheet.addCell(record);
						// Width is length plus 8 for values of at most four characters, else plus
						// 5: "收入" gets 10. Each row sets the widths again, so the last row decides
						// them.
						if (objs.get(index).length() <= 4) {
							// 设置列宽
							sheet.setColumnView(col, objs.get(col).length() + 8);
						} else {
							sheet.setColumnView(col, objs.get(col).length() + 5);
						}
						col++;
					}
					// row + 1 keeps row 0 for the titles.
					sheet.setRowView(row + 1, 350);
				}
				wwb.write();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (wwb != null)
					try {
						wwb.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

		}
	}


}
