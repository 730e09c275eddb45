// Stand-in for androidx.fragment.app.FragmentManager: holds a FragmentActivity's fragments, runs their
// transactions at once and keeps each fragment's lifecycle in step with the activity's.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private final SparseArray<Fragment> permissionRequests = new SparseArray<>();
    private int state;
    private int requests;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment f, int containerId, String tag) {
        // Adding a fragment that is already added does nothing here; androidx throws
        // IllegalStateException.
        if (fragments.contains(f)) return;
        f.manager = this;
        f.containerId = containerId;
        f.tag = tag;
        fragments.add(f);
        move(f, state);
    }

    void remove(Fragment f) {
        if (fragments.remove(f)) move(f, 0);
        f.manager = null;
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) if (fragments.contains(f)) move(f, newState);
    }

    private void move(Fragment f, int target) {
        if (f.state < 1 && target >= 1) {
            f.state = 1;
            f.host = activity;
            f.onCreate(null);
            // An id with no matching view gives a null container here, so the view is simply left
            // unattached; androidx throws IllegalArgumentException when the container view is
            // missing.
            ViewGroup container = f.containerId == 0 ? null : activity.findViewById(f.containerId);
            f.performCreateView(activity.getLayoutInflater(), container);
            if (f.hidden && f.view != null) f.view.setVisibility(View.GONE);
        }
        if (f.state < 2 && target >= 2) {
            f.state = 2;
            f.onStart();
        }
        if (f.state < 3 && target >= 3) {
            f.state = 3;
            f.onResume();
        }
        if (f.state > 2 && target < 3) {
            f.state = 2;
            f.onPause();
        }
        if (f.state > 1 && target < 2) {
            f.state = 1;
            f.onStop();
        }
        if (f.state > 0 && target < 1) {
            f.state = 0;
            f.onDestroyView();
            if (f.view != null && f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
            f.view = null;
            f.onDestroy();
            f.host = null;
        }
    }

    void requestPermissions(Fragment f, String[] permissions, int requestCode) {
        int code = ((++requests & 0x7fff) << 16) | (requestCode & 0xffff);
        permissionRequests.put(code, f);
        activity.requestPermissions(permissions, code);
    }

    void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        Fragment f = permissionRequests.get(code);
        permissionRequests.remove(code);
        if (f != null) f.onRequestPermissionsResult(code & 0xffff, permissions, grantResults);
    }
}
