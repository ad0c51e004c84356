/*
 * Declares the Retrofit endpoints for login, update checks, budget, bills and account books, each
 * returning an RxJava 1 Observable of ResponseData wrapping the payload. Paths are relative to the
 * base URL set in ApiClient. Authenticated calls take the session token as an x-access-token
 * header argument, which the caller must pass on every call. ResponseObserver matches these
 * Observables and splits the ResponseData result code into success and failure.
 */
package app.net;

import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.AccountMonthModel;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.BillMaxiMumBean;
import com.jy.account.bean.BudgetBean;
import com.jy.account.bean.DelectBillBean;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.bean.UpdateEntity;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.body.BillRequestBody;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.body.WechatLoginRequestBody;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.ResponseData;
import com.jy.account.entity.UserEntity;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BillApi {

    /**
     * Login and Wechat login send no token header; their bodies are serialized by the client's
     * converter.
     */
    @POST("user/signin")
    Observable<ResponseData<UserEntity>> login(@Body LoginRequestBody loginRequestBody);

    @POST("user/signin/wechat")
    Observable<ResponseData<WechatLoginBean>> wechatLogin(@Body WechatLoginRequestBody loginRequestBody);

    /**
     * versionCode fills the path segment and channel goes in the query, so versionCode 42 requests
     * update/42?channel=...
     */
    @GET("update/{versionCode}")
    Observable<ResponseData<UpdateEntity>> checkUpdate(@Path("versionCode") long versionCode,@Query("channel") String channel);

    @GET("budget/query")
    Observable<ResponseData<BudgetBean>> getBudget(@Header("x-access-token") String token);

    /**
     * The amount travels in the URL path of a GET, so 1500.5f becomes budget/add/1500.5.
     */
    @GET("budget/add/{money}")
    Observable<ResponseData<BudgetBean>> addBudget(@Header("x-access-token") String token,@Path("money") float money);

    @GET("bill/query/count/year/{year}")
    Observable<ResponseData<List<AccountMonthModel>>> queryYearCount(@Header("x-access-token") String token,@Path("year") int year);

    @GET("bill/accountbook/delete")
    Observable<ResponseData<AccountBookResponse>> deleteAccountBook(@Header("x-access-token") String token,@Query("id") long accountBookId);

    /**
     * Filters bills by a start and end date given as long values plus type, detail and ordering
     * query parameters; Retrofit omits any String query argument passed as null.
     */
    @GET("bill/query")
    Observable<ResponseData<List<BillBean>>> queryBills(@Header("x-access-token") String token,@Query("startDate") long startDate,@Query("endDate") long endDate,
                                                @Query("outIntype") int outIntype,@Query("detailType") String defailType,
                                                @Query("orderAsc") String orderAsc,@Query("orderDesc") String orderDesc);

    /**
     * Same path as queryBills but with no query parameters.
     */
    @GET("bill/query")
    Observable<ResponseData<List<BillBean>>> queryAllBills(@Header("x-access-token") String token);

    @POST("bill/edit")
    Observable<ResponseData<BillBean>> editBill(@Header("x-access-token") String token,@Body BillBean billBean);

    @POST("bill/add")
    Observable<ResponseData<BillBean>> addBill(@Header("x-access-token") String token,@Body BillRequestBody billBean);

    /**
     * Account-book changes use GET with the name and id carried in the query string.
     */
    @GET("bill/accountbook/add")
    Observable<ResponseData<AccountBookResponse>> addAccountBook(@Header("x-access-token") String token,@Query("name") String name);

    @GET("bill/accountbook/edit")
    Observable<ResponseData<AccountBookResponse>> editAccountBook(@Header("x-access-token") String token,@Query("name") String name,@Query("id") long accountBookId);

    @GET("bill/query/maximum")
    Observable<ResponseData<BillMaxiMumBean>> queryMaxBill(@Header("x-access-token") String token);

    /**
     * Takes the server id; BillDetailAdapter passes getServiceId(), not the local record.
     */
    @GET("bill/delete/{id}")
    Observable<ResponseData<DelectBillBean>> deleteBill(@Header("x-access-token") String token, @Path("id") long serviceId);

    /**
     * No budget id is sent, only the token header.
     */
    @GET("budget/delete")
    Observable<ResponseData<BudgetBean>> deleteBudget(@Header("x-access-token") String token);

    //服务端账本列表
    @GET("bill/accountbook/query")
    Observable<ResponseData<List<NoteBookServiceBean>>> queryAccountBooks(@Header("x-access-token") String token);

    //注销用户
    @POST("user/cancel")
    Observable<ResponseData<KaptchaEntity>> cancelAccount(@Header("x-access-token") String token);

    /**
     * Sends no token header; the phone number forms the last path segment.
     */
    @GET("user/sms/{phonenumber}")
    Observable<ResponseData<KaptchaEntity>> sendSmsCode(@Path("phonenumber") String phoneNumber);

}
