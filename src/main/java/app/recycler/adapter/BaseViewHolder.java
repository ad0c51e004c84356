/*
 * ViewHolder that stores a bound data object, gives access to context and resources through its
 * item view, and caches the results of child-view lookups. bindData casts the object to T and
 * hands it to the onBindData hook. findView checks a two-level cache keyed by position and then
 * view id before searching, and caches any view it finds. Position 0 searches the item view; a
 * nonzero position is first looked up as a view id in the item view, and id is then searched
 * inside that view.
 */
package app.recycler.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.adapter.callback.HolderCallback;

import com.marshalchen.ultimaterecyclerview.R;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements HolderCallback {

    public T data;
    public View itemView;
    public SwipeLayout swipeLayout = null;
    public SwipeLayout.OnLayout swipeListener = null;
    public SwipeLayout.SwipeListener swipeItemListener = null;
    public int position = -1;

    /**
     * Outer key is the position passed to findView, inner key is the view id.
     */
    public SparseArray<SparseArray<View>> childViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Looks up the library's swipe layout id in the item view; the field holds whatever that
        // lookup returns.
        swipeLayout = itemView.findViewById(R.id.recyclerview_swipe);
        this.itemView = itemView;
    }

    public void bindData(Object data){
        // The cast to T is unchecked, so a wrong type only fails later where the value is used as
        // T.
        this.data = (T) data;
        onBindData(this.itemView.getContext(),this.data);
    }

    public void onBindData(Context context,T data){}

    public Context getContext(){
        return itemView.getContext();
    }

    public T getData(){
        return this.data;
    }

    public Resources getResources(){
        return itemView.getResources();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Both default to false; subclasses override them to enable swiping or dragging.
     */
    public boolean isSwipeEnabled() {
        return false;
    }
    public boolean isDragEnabled( ) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id){
        return findView(0,id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int position,int id){
        // A cache hit returns at once; a miss searches and stores only non-null results, so a view
        // that is missing is searched for again on every call.
        View view = getCachedView(position,id);
        if(view != null) return (T) view;
        view = findChildView(position,id);
        if(view != null){
            cacheView(position,id,view);
        }
        return (T) view;
    }

    private View findChildView(int position,int id){
        if(position == 0) return itemView.findViewById(id);
        View view = findView(position);
        if(view != null) return view.findViewById(id);
        return null;
    }

    private View findCachedView(int id){
        View view;
        for(int i = 0; i < childViews.size();i++){
            int key = childViews.keyAt(i);
            // Position 0 is skipped because getCachedView has already checked it.
            if(key == 0) continue;
            view = getCachedView(key,id);
            if(view != null) return view;
        }
        return null;
    }

    private View getCachedView(int position,int id){
        SparseArray<View> array = childViews.get(position);
        View view;
        if(array != null){
            view = array.get(id);
            if(view != null) return view;
            array.remove(id);
        }
        // For position 0, a miss falls back to the other cached positions, so a view cached under
        // a container is also returned by a plain findView(id).
        if(position == 0) return findCachedView(id);
        return null;
    }

    private void cacheView(int position,int id,View view){
        SparseArray<View> array = childViews.get(position);
        // Creates the inner array the first time a position is used.
        if(array == null){
            array = new SparseArray<>();
            childViews.put(position,array);
        }
        array.put(id,view);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onReset() {
    }

}
