/*
 * Collects app-wide string and number constants in nested holder classes: network-state labels and
 * the connectivity broadcast action, web page addresses, stored keys, network tuning numbers and
 * REST path templates. Several values are built by concatenating other constants, so homeUrl
 * depends on ApiPaths.httpScheme, and baseUrl and amapBaseUrl depend on httpScheme plus a host.
 * The relative paths have no leading slash and each host ends with one, so appending a path to its
 * base gives exactly one separator. Braced segments such as {id} are placeholders to be filled in.
 */
package app.constant;

public class AppConstants {
    public static final String wifiType = "WIFI";
    public static final String mobileType = "MOBILE";
    public static final String notConnectType = "NOT_CONNECT";
    /**
     * Matches the action string the Android framework broadcasts when connectivity changes, so a
     * receiver filtering on it must use this exact value.
     */
    public static final String connectivityChangeAction = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Every field here is a compile-time constant, which is what lets this non-static inner class
     * declare static members.
     */
    public final class WebUrls {
        /**
         * Both parts are constants, so this is folded at compile time into the scheme prefix
         * followed by the host.
         */
        public static final String homeUrl = ApiPaths.httpScheme + "www.shop.example";

        public static final String shareUrl = "https://m.tb.cn/h.4Mn44yB";

        public static final String taluoUrl = "https://fortune.example/youxitaluo/index?channel=sw_v4yu_00001";

        public static final String marriageUrl = "https://marriage.example/yishenghunyin/index?channel=sw_v4yu_00001";

        public static final String qiancaoUrl = "https://fortune.example/qiancaosi/index?channel=sw_v4yu_00001";

        public static final String personalUrl = "https://fortune.example/gerenzhanxing/index?channel=sw_v4yu_00001";

        public static final String baziUrl = "https://fortune.example/bazihehun/index?channel=sw_v4yu_00001";
    }

    public final class AliasType {
        public static final String appAliasType = "ALIAS_TYPE_JIAYIN";
    }

    public final class SpKeys {
        /**
         * Code that reads or writes by these keys matches on the string value, not the field name.
         * Renaming a field is harmless, but changing a value separates new reads from data saved
         * earlier.
         */
        public static final String userInfo = "user_info";
        public static final String tokenKey = "token_key";
        public static final String userName = "user_name";
        public static final String wechatName = "wechat_name";
        public static final String wechatImg = "wechat_img";
        public static final String userBookId = "user_book_id";
        public static final String userGesture = "user_guesture";
        public static final String privacy = "sp_privacy";
        public static final String appChannel = "app_channel";
        public static final String bookInit = "book_init";
        public static final String bookName = "book_name";
        public static final String loginType = "login_type";

        public static final int loginTypeFirst = 1;
        public static final int loginTypeSecond = 2;
    }

    public final class NetConfig {
        public static final int maxRetries = 8;
        public static final int connectTimeout = 8 * 1000;
        public static final int readInterval = 1000;
        /**
         * Independent of PageConfig.pageSize, which is 20; changing one does not affect the other.
         */
        public static final int pageSize = 50;
    }

    public final class ApiPaths {
        public static final String httpScheme = "https://";
        /**
         * The trailing slash is the separator between the host and each relative path below.
         */
        public static final String hostName = "api.ledger.example/";

        // 服务地址
        public static final String baseUrl = httpScheme + hostName;

        // 高德服务地址
        public static final String amapHost = "restapi.amap.com/";
        public static final String amapBaseUrl = httpScheme + amapHost;

        // 短信验证码
        public static final String smsPath = "user/sms/{phonenumber}";

        // signin
        public static final String signinPath = "user/signin";

        // 微信登录
        public static final String wechatSigninPath = "user/signin/wechat";

        // 注销账户
        public static final String cancelPath = "user/cancel";

        // 新增账单记录
        public static final String billAddPath = "bill/add";

        // 编辑账单记录
        public static final String billEditPath = "bill/edit";

        // 删除账单记录
        public static final String billDeletePath = "bill/delete/{id}";

        // 查询账单记录列表
        public static final String billQueryPath = "bill/query";

        public static final String billCountYearPath = "bill/query/count/year/{year}";

        // 查询支出额(或收入)最多的记录
        public static final String billMaximumPath = "bill/query/maximum";

        // 存账本
        public static final String accountbookAddPath = "bill/accountbook/add";

        // 查询账本
        public static final String accountbookQueryPath = "bill/accountbook/query";

        // 删除账本
        public static final String accountbookDeletePath = "bill/accountbook/delete";

        // 编辑账本
        public static final String accountbookEditPath = "bill/accountbook/edit";

        // 查询预算
        public static final String budgetQueryPath = "budget/query";

        // 新增预算
        public static final String budgetAddPath = "budget/add/{money}";

        // 删除预算
        public static final String budgetDeletePath = "budget/delete";

        // 版本更新
        public static final String updatePath = "update/{versionCode}";
    }

}
