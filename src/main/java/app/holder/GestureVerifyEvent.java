package app.holder;

/**
 * Posted once the user has proved who they are another way (phone and code) after forgetting the
 * gesture; GestureVerifyActivity then opens the main screen as after a correct gesture.
 */
public class GestureVerifyEvent {
}
