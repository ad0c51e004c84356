/*
 * Persists app settings and JSON-encoded lists in Android SharedPreferences behind a lazily
 * created process-wide singleton. Static helpers call getInstance, then getPreferences to wrap the
 * default preferences file, and read or write one key; each write goes through apply. The account
 * book list is one Gson JSON string under a single key, and every change reads the whole list,
 * edits it in memory and writes it back. Classification page lists are read the same way from
 * separate keys chosen by income or expense type.
 */
package app.update;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jy.account.bean.AccountBookBean;
import com.jy.account.bean.RecycleClassifyPagerBean;

import app.ui.BroadcastActions;
import app.ui.Constants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceStore {
    /**
     * Application context captured once by getInstance; every preferences lookup resolves against
     * it.
     */
    public Context appContext;
    /**
     * Created on the first getInstance call; getPreferences and getPreferencesNamed throw while it
     * is still null.
     */
    public static PreferenceStore instance;


    /**
     * Thin wrapper that forwards typed reads to a SharedPreferences and turns each put, remove or
     * clear into its own editor and apply, so each call is one separate commit.
     */
    public class SharedPrefsWrapper{



        public SharedPreferences prefs;


        public SharedPrefsWrapper(SharedPreferences preferences) {
            prefs=preferences;
        }

        public boolean getBoolean(String key, boolean defaultValue)
        {
            return prefs.getBoolean(key,defaultValue);
        }

        public void putBoolean(String key, boolean value)
        {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a get right after sees the new value.
            prefs.edit().putBoolean(key,value).apply();
        }

        public String getString(String key, String defaultValue)
        {
            return prefs.getString(key,defaultValue);
        }

        public void putString(String key, String value)
        {
            prefs.edit().putString(key,value).apply();
        }

        public int getInt(String key, int defaultValue)
        {
            return prefs.getInt(key,defaultValue);
        }

        public void putInt(String key, int value)
        {
            prefs.edit().putInt(key,value).apply();
        }

        public long getLong(String key, long defaultValue)
        {
            return prefs.getLong(key,defaultValue);
        }

        public void putLong(String key, long value)
        {
            prefs.edit().putLong(key,value).apply();
        }

        public boolean contains(String key)
        {
            return prefs.contains(key);
        }

        public void remove(String key)
        {
            prefs.edit().remove(key).apply();
        }

        /**
         * Clears every key in the wrapped file, not only those this class writes.
         */
        public void clear()
        {
            prefs.edit().clear().apply();
        }

        public float getFloat(String key, float defaultValue)
        {
            return prefs.getFloat(key,defaultValue);
        }

        public void putFloat(String key, float value)
        {
            prefs.edit().putFloat(key,value).apply();
        }


    }


    public PreferenceStore(Context context)
    {
        appContext=context;
    }

    /**
     * Opens a named file in private mode combined with the multi-process flag; called from
     * getPreferencesNamed on API 11 or newer.
     */
    @TargetApi(11)
    private SharedPreferences getSharedPrefs(String name)
    {
        return appContext.getSharedPreferences(name,Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS);
    }

    /**
     * Locks on the class so two threads cannot both create an instance; the application context is
     * kept rather than the caller's, so an Activity passed here is not held by the singleton.
     */
    public static PreferenceStore getInstance(Context context)
    {
        synchronized(PreferenceStore.class)
        {
            if(instance==null)
                instance=new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Wraps the default preferences file of the stored context; a new wrapper object is built on
     * each call.
     */
    public SharedPrefsWrapper getPreferences()
    {
        if(instance==null)
        {
            throw new IllegalStateException("call with(context) first");
        }else if(appContext == null)
        {
            throw new IllegalArgumentException("context cannot be null");
        }

        SharedPreferences defaultSharedPreferences=PreferenceManager.getDefaultSharedPreferences(appContext);
        return new SharedPrefsWrapper(defaultSharedPreferences);

    }


    /**
     * Like getPreferences but for a named file; below API 11 the multi-process flag is left out
     * and plain private mode is used.
     */
    public SharedPrefsWrapper getPreferencesNamed(String fileName)
    {
        if(instance==null)
        {
            throw new IllegalStateException("call with(context) first");
        }else if(appContext == null)
        {
            throw new IllegalArgumentException("context cannot be null");
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
        {

            return new SharedPrefsWrapper(appContext.getSharedPreferences(fileName,Context.MODE_PRIVATE));
        }else {
            return new SharedPrefsWrapper(getSharedPrefs(fileName));
        }
    }

    /**
     * Appends the book to the end of the stored list and rewrites the whole JSON array; with an
     * empty store the result is a one-element list.
     */
    public static void addBook(Context context, AccountBookBean bookBean)
    {
        List<AccountBookBean> books = getBooks(context);
        books.add(bookBean);
        Gson gson=new Gson();
        // The key is blanked and then overwritten with the new JSON; the second write replaces the
        // first, so only the final string persists.
        clearBooks(context);
        getInstance(context).getPreferences().putString(BroadcastActions.bookBeanListAction,gson.toJson(books));
    }

    /**
     * Finds the old book by id, falling back to the equals-based index only when no id matches,
     * and writes the list back with the new book in that slot; if neither search finds it, nothing
     * is stored. Example: ids 1, 2, 3 with id 2 replaced by book X give 1, X, 3.
     */
    public static void replaceBook(Context context, AccountBookBean oldBook, AccountBookBean newBook)
    {
        List<AccountBookBean> books = getBooks(context);
        int index = books.indexOf(oldBook);
        for (int j = 0; j < books.size(); j++) {
            if (books.get(j).getId() == oldBook.getId()) {
                index = j;
                break;
            }
        }
        if (index >= 0) {
            // The replacement is put back in place, so the order and the last book stay.
            books.remove(index);
            books.add(index, newBook);

            clearBooks(context);
            Gson gson = new Gson();
            getInstance(context).getPreferences().putString(BroadcastActions.bookBeanListAction, gson.toJson(books));
        }
    }

    /**
     * Removes only the first book whose id equals the given one, then rewrites the list; if no id
     * matches, the unchanged list is written back.
     */
    public static void removeBook(Context context, AccountBookBean bookBean)
    {
        List<AccountBookBean> books = getBooks(context);

       // The break right after removal matters because removing shifts the later elements down one
       // place.
       for(int i=0;i< books.size();i++)
       {
           if (bookBean.getId() == books.get(i).getId()){
               books.remove(i);
               break;
           }
       }

        Gson gson=new Gson();
        clearBooks(context);
        getInstance(context).getPreferences().putString(BroadcastActions.bookBeanListAction,gson.toJson(books));
    }

    /**
     * Sets the book key to an empty string, which getBooks treats as no books.
     */
    public static void clearBooks(Context context)
    {
        getInstance(context).getPreferences().putString(BroadcastActions.bookBeanListAction,"");
    }

    /**
     * Returns a new mutable ArrayList when the key is missing or empty; otherwise the list Gson
     * builds from the JSON, which addBook, replaceBook and removeBook then modify and write back.
     */
    public static List<AccountBookBean> getBooks(Context context)
    {
        List<AccountBookBean> books=new ArrayList<>();
        String book = getInstance(context).getPreferences().getString(BroadcastActions.bookBeanListAction,"");
        if(TextUtils.isEmpty(book))
        {
            return books;
        }else {
            Gson gson=new Gson();
            // A TypeToken subclass keeps the element type that List loses at runtime; without it
            // Gson would not produce AccountBookBean elements.
            Type type = new AccountBookListType().getType();
            books= gson.fromJson(book,type);
        }

        return books;
    }

    /**
     * Reads the page list stored under the expense key when type equals TYPE_EXPEND and under the
     * income key for any other value; a missing or empty entry yields an empty list.
     */
    public static List<RecycleClassifyPagerBean> getRecycleClassifyPagers(Context context, int type)
    {
        List<RecycleClassifyPagerBean> beans=new ArrayList<>();
        String pagers="";
        if(type==Constants.TYPE_EXPEND)
        {
            pagers= getInstance(context).getPreferences().getString(BroadcastActions.expandOtherListAction, "");
        }else {
            pagers= getInstance(context).getPreferences().getString(BroadcastActions.incomeOtherListAction, "");
        }
        if(TextUtils.isEmpty(pagers))
        {
            return beans;
        }else {
            Gson gson=new Gson();
            Type classType = new RecycleClassifyAltListType().getType();
            beans= gson.fromJson(pagers,classType);
        }

        return beans;
    }


    /**
     * Same lookup as getRecycleClassifyPagers but against the common-list keys, decoded with the
     * other list type token.
     */
    public static List<RecycleClassifyPagerBean> getRecycleClassifyPagersAlt(Context context, int type)
    {
        List<RecycleClassifyPagerBean> beans=new ArrayList<>();
        String pagers="";
        if(type==Constants.TYPE_EXPEND)
        {
            pagers= getInstance(context).getPreferences().getString(BroadcastActions.expandCommonListAction, "");
        }else {
            pagers= getInstance(context).getPreferences().getString(BroadcastActions.incomeCommonListAction, "");
        }
        if(TextUtils.isEmpty(pagers))
        {
            return beans;
        }else {
            Gson gson=new Gson();
            Type classType = new RecycleClassifyListType().getType();
            beans= gson.fromJson(pagers,classType);
        }

        return beans;
    }

    /**
     * Stores the info string as given; getUserInfo returns an empty string when nothing was saved.
     */
    public static void setUserInfo(Context context, String info)
    {
        getInstance(context).getPreferences().putString("user_info",info);
    }

    public static void setWechatName(Context context, String v)
    {
        getInstance(context).getPreferences().putString("wechat_name",v);
    }


    public static void setWechatImg(Context context, String v)
    {
        getInstance(context).getPreferences().putString("wechat_img",v);
    }

    public static String getWechatName(Context context)
    {
        return getInstance(context).getPreferences().getString("wechat_name","");
    }

    public static String getWechatImg(Context context)
    {
        return getInstance(context).getPreferences().getString("wechat_img","");
    }

    /**
     * Stored under the key spelled user_guesture; getUserGesture reads the same spelling, so both
     * must change together.
     */
    public static void setUserGesture(Context context, String info)
    {
        getInstance(context).getPreferences().putString("user_guesture",info);
    }

    public static String getUserGesture(Context context)
    {
        return getInstance(context).getPreferences().getString("user_guesture","");
    }

    public static String getUserInfo(Context context)
    {
        return getInstance(context).getPreferences().getString("user_info","");
    }

    public static void setUserName(Context context, String info)
    {
        getInstance(context).getPreferences().putString("user_name",info);
    }

    /**
     * Kept as an int; getLoginType falls back to 0 when nothing was stored.
     */
    public static void setLoginType(Context context, int info)
    {
        getInstance(context).getPreferences().putInt("login_type",info);
    }

    public static void setBookInit(Context context, boolean info)
    {
        getInstance(context).getPreferences().putBoolean("book_init",info);
    }
    public static String getUserName(Context context)
    {
        return getInstance(context).getPreferences().getString("user_name","");
    }

    /**
     * False until setBookInit stores true.
     */
    public static boolean isBookInit(Context context)
    {
        return getInstance(context).getPreferences().getBoolean("book_init",false);
    }


    public static int getLoginType(Context context)
    {
        return getInstance(context).getPreferences().getInt("login_type",0);
    }


    public static void setUserBookId(Context context, long id)
    {
        getInstance(context).getPreferences().putLong("user_book_id",id);
    }

    /**
     * Returns 1 when no id has been stored yet.
     */
    public static long getUserBookId(Context context)
    {
        return getInstance(context).getPreferences().getLong("user_book_id",1);
    }

    /**
     * Id of the last element in stored order, or 0 for a null or empty list; since addBook
     * appends, right after an add this is that book's id.
     */
    public static long getLastBookId(Context context)
    {
        List<AccountBookBean> books=PreferenceStore.getBooks(context);
        if(books==null || books.size()==0)
        {
           return 0;
        }

        return  books.get(books.size()-1).getId();
    }
}
