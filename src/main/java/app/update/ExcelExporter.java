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
	public static i.f.v headFont;// 设置标题字体
	public static i.f.u headFormat;// 设置标题格式
	public static i.f.v contentFont;// 设置数据字体
	public static i.f.u contentFormat;// 设置数据格式
	public static i.f.v amountFont;// 设置数据字体
	public static i.f.u amountFormat;// 设置数据格式
	public static final String ENCODING = "UTF-8";

	/**
	 * 设置单元格的字体和格式
	 */
	public static void initFormats() {
		// A failure here is only printed. Formats built before the failure stay set, and the rest
		// keep their earlier values, which are null on the first run.
		try {
			headFont = new i.f.v(i.f.v.t, 14, i.f.v.y);
			headFont.a(i.d.f_2.T);
			headFormat = new i.f.u(headFont);
			headFormat.b(i.d.a_2.d);
			headFormat.a(i.d.c_2.b, i.d.d_2.c);
			headFormat.a(i.d.f_2.O);
			contentFont = new i.f.v(i.f.v.t, 10, i.f.v.y);
			contentFormat = new i.f.u(contentFont);
			contentFormat.b(i.d.a_2.d);
			contentFormat.a(i.d.c_2.b, i.d.d_2.c);
			contentFormat.a(i.d.f_2.ma);

			amountFont = new i.f.v(i.f.v.t, 10);
			amountFormat = new i.f.u(amountFont);
			amountFormat.b(i.d.a_2.d);
			amountFormat.a(i.d.c_2.b, i.d.d_2.c);
		} catch (i.f.A e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化Excel表格
	 */
	public static void exportTitleRow(String filePath, String[] titles) {

		// exportAccounts uses amountFormat without calling this, so it depends on exportTitleRow
		// having run first.
		initFormats();
		i.f.z wwb = null;
		try {
			File file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
			wwb = i.y.a(file);
			// 创建新的一页
			i.f.y sheet = wwb.a("账单", 0);
			sheet.a(new i.f.m_2(0, 0, filePath, headFormat));
			for (int index = 0; index < titles.length; index++) {
				i.f.m_2 column = new i.f.m_2(index, 0, titles[index], contentFormat);
				sheet.a(column);
			}
			sheet.a(0, 340);
			wwb.g();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed in finally even when writing failed; close errors are only printed.
			if (wwb != null)
				try {
					wwb.b();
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
		i.f.z wwb = null;
		FileInputStream fis = null;
		// A null or empty list does nothing, and the file is left untouched.
		if (dataList != null && dataList.size() > 0) {
			try {
				i.z ws = new i.z();
				// 设置编码
				ws.a(ENCODING);

				File file = new File(filePath);
				// The file must already exist with a first sheet, as exportTitleRow makes it. A
				// missing file throws, and the error is caught and printed below.
				fis = new FileInputStream(file);
				i.y book = i.y.a(fis);
				// 打开已经存在的电子表格
				wwb = i.y.a(new File(filePath), book);
				i.f.y sheet = wwb.e(0);// 获取第一个表格对象
				int rows = dataList.size();
				// The pattern contains a literal 日 followed by three spaces.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd日   HH:mm");

				/**
				 * 导入的业务数据,利用i.f.m_2(列号,行号,string）,当一个单元格出现多行的时候，以行
				 * 号为单位，不同行号以行号单元出现
				 */
				for (int row = 0; row < rows; row++) {
					int col = 0;
					T t = dataList.get(row);
					// Every element must be an AccountModel. Any other type throws, which stops
					// the export before the workbook is written.
					AccountModel account = (AccountModel) t;
					List<String> objs = new ArrayList<String>();

					// Column order: time, 支出 for type 1 and 收入 otherwise, detail type, count, and
					// note (empty when missing).
					objs.add(formatter.format(account.getTime()));
					objs.add(account.getOutIntype() == 1 ? "支出" : "收入");
					objs.add(account.getDetailType());
					objs.add(account.getCount() + "");
					objs.add(TextUtils.isEmpty(account.getNote()) ? ""  : account.getNote());

					for (int index = 0; index < objs.size(); index++) {
						// Data starts at row 1 because row 0 holds the titles.
						i.f.m_2 record = new i.f.m_2(col, row + 1, objs.get(index),
								amountFormat);
						sheet.a(record);
						// Short values get a wider margin: "收入" (length 2) sets width 10, and a
						// 10-character note sets 15.
						if (objs.get(index).length() <= 4) {
							// 设置列宽
							sheet.f(col, objs.get(col).length() + 8);
						} else {
							sheet.f(col, objs.get(col).length() + 5);
						}
						col++;
					}
					sheet.a(row + 1, 350);
				}
				// Nothing reaches the file unless this call runs.
				wwb.g();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (wwb != null)
					try {
						wwb.b();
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
