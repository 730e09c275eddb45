// Stand-in for androidx PagerSnapHelper (short name x; b = attachToRecyclerView): after each swipe the list
// settles on the next or previous item, one page per swipe.
package androidx.recyclerview.widget;

public class x {
    public void b(RecyclerView recyclerView) {
        if (recyclerView != null) recyclerView.snap = true;
    }
}
