/*
 * Declares an empty class with no fields or methods.
 */
package app.account.ui2;

public class EmptyPopupHolder {

}
