/*
 * A callback on the adapter that TouchCallback calls with the adapter positions of a drag's source
 * and target.
 */
package app.ui.touch;

public interface ItemMoveListener {

    void onItemMoved(int srcPosition, int targetPosition);

}
