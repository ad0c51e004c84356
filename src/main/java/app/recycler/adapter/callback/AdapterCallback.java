/*
 * Lets an adapter tell a listener that a range of rows changed or that a row was attached.
 */
package app.recycler.adapter.callback;

/**
 * Changes an adapter reports about its rows.
 */
public interface AdapterCallback {
    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemAttached(int position);
}
