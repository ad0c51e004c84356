/*
 * Lets a view holder react when its view attaches to or detaches from the list.
 */
package app.recycler.adapter.callback;

/**
 * A view holder's attach and detach.
 */
public interface HolderCallback {
    void onAttach();

    void onDetach();
}
