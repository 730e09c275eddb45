// Stand-in for androidx.fragment.app.Fragment: a part of a FragmentActivity's screen with its own view and the
// lifecycle calls its FragmentManager makes (create with view, start, resume and back down, hidden changes),
// and permission requests whose result comes back to the fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    FragmentManager manager;
    int state; // 0 none, 1 created with its view, 2 started, 3 resumed
    int containerId;
    String tag;
    boolean hidden;
    View view;

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentManager getFragmentManager() {
        return manager;
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return host.getString(resId, formatArgs);
    }

    public View getView() {
        return view;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        manager.requestPermissions(this, permissions, requestCode);
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container) {
        view = onCreateView(inflater, container, null);
        if (view == null) return;
        if (container != null) container.addView(view);
        onViewCreated(view, null);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
