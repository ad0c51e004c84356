package app.ui.touch;

/**
 * Implemented by view holders. TouchCallback calls onItemSelected on leaving the idle state and
 * onItemCleared from clearView(RecyclerView, ViewHolder).
 */
public interface SwipeItemListener {

    void onItemSelected();

    void onItemCleared();

}
