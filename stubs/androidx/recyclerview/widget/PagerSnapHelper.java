// Stand-in for androidx PagerSnapHelper: after each swipe the list settles on the next or previous item, one
// page per swipe.
package androidx.recyclerview.widget;

public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) recyclerView.snap = true;
    }
}
