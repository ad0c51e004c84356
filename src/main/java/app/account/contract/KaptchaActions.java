package app.account.contract;

/**
 * Standalone captcha request, a separate type from the one in LoginActions.
 */
public interface KaptchaActions {
    void requestKaptcha(String mobile);
}
