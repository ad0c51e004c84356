/*
 * Adapts an RxJava Observer of ResponseData into three callbacks. onSuccess gets the data for a
 * zero result code, onFailure gets a non-zero code or any stream error, and onComplete fires when
 * the stream ends. Errors are classified by matching their toString text against fixed patterns,
 * each reported with code 1 and a fixed user message.
 */
package app.net;

import android.util.Log;

import com.jy.account.entity.ResponseData;
import com.jy.account.entity.Result;

import app.update.LogUtils;

import rx.Observer;

public abstract class ResponseObserver<T> implements Observer<ResponseData<T>> {
    public static final String TAG = "c";

    @Override
    public void onCompleted() {
        onComplete();
    }

    public abstract void onComplete();

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError" + e);
        if (e.toString().contains("ConnectException") || e.toString().contains("SocketTimeoutException")) {
            onFailure(new Result(1, "网络连接失败，请稍后重试！"));
        } else if (e.toString().contains("401")) {
            onFailure(new Result(1, "登录验证失败，请重新登录！"));
        } else {
            onFailure(new Result(1, "服务器解析失败！"));
        }
    }

    @Override
    public void onNext(ResponseData<T> response) {
        if (response != null) {
            if (response.getResult().getCode() != 0) {
                onFailure(new Result(response.getResult().getCode(), response.getResult().getMessage()));
            } else {
                onSuccess(response.getData());
            }
        } else {
                // A null item produces only a warning, and neither onSuccess nor onFailure is
                // called.
                LogUtils.warn("tResponseData is null");
        }
    }

    /**
     * 成功回调
     * @param data 返回成功的数据
     */
    public abstract void onSuccess(T data);

    /**
     * 异常回调
     * @param result 返回数据的状态
     */
    public abstract void onFailure(Result result);
}
