/*
 * View contract with a single success callback on top of the BaseView hooks.
 */
package app.account.view;

public interface ActionView extends BaseView {

    void onSuccess();

}
