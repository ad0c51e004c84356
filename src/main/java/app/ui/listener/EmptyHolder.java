/*
 * Declares a class with no fields and no methods.
 */
package app.ui.listener;

public class EmptyHolder {
}
