// Stand-in for UltimateRecyclerView's R: the one id the app's holders look up. It is the app's own
// id resource of the same name (src/main/res/values/ultimaterecyclerview_ids.xml), so an item
// layout can mark its SwipeLayout with @id/recyclerview_swipe.
package com.marshalchen.ultimaterecyclerview;

public final class R {

    public static final class id {
        public static final int recyclerview_swipe = com.jy.account.R.id.recyclerview_swipe;
    }
}
