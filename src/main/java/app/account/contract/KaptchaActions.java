package app.account.contract;

/**
 * Account cancellation request (user/cancel), sent with the logged-in user's token.
 */
public interface KaptchaActions {
    void cancelAccount(String token);
}
