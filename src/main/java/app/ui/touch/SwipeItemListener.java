package app.ui.touch;

/**
 * Implemented by view holders. TouchCallback calls onItemSelected on leaving the idle state and
 * onItemCleared from a(RecyclerView, x).
 */
public interface SwipeItemListener {

    void onItemSelected();

    void onItemCleared();

}
