/*
 * Contract for delivering typed data, then a Result, then completion.
 */
package app.callback;

import com.jy.account.entity.Result;

public interface ResultCallback<T> {
    void onData(T data);

    void onResult(Result result);

    void onCompleted();
}
