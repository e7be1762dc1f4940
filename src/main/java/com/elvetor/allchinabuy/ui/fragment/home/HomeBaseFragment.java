/*
 * Each concrete tab names an engine id and a route. onViewCreated makes sure that engine exists in
 * the cache, then puts a FlutterFragment bound to it into the layout's fragment_container. The
 * child fragment is tagged and looked up first, so a tab that the system recreates reuses the
 * fragment it already holds instead of adding a second one.
 */
package com.elvetor.allchinabuy.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

/**
 * A home tab that shows a Flutter page on its own cached engine; the engine is made on first use
 * and kept for the life of the app.
 */
public abstract class HomeBaseFragment extends Fragment {
    /**
     * Tag under which the Flutter child is added and later found again in the child fragment
     * manager.
     */
    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    private FlutterFragment mFlutterFragment;

    /**
     * Id of this tab's engine in FlutterEngineCache.
     */
    protected abstract String getEngineId();

    /**
     * Flutter route the tab's engine starts on.
     */
    protected abstract String getRouter();

    /**
     * Layout holding a fragment_container for the Flutter page.
     */
    protected int getLayoutId() {
        return R.layout.activity_flutter_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Does nothing when the engine is cached already, as the home engine is from start-up.
        FlutterInteractive.getInstance().createEngine(getRouter(), getEngineId(), null);
        mFlutterFragment = (FlutterFragment) getChildFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT);
        if (mFlutterFragment == null) {
            // With shouldAttachEngineToActivity false, this tab does not bind the cached engine to
            // the hosting Activity, so the engine's plugins get no Activity binding through it.
            mFlutterFragment = FlutterFragment.withCachedEngine(getEngineId())
                    .renderMode(RenderMode.texture)
                    .transparencyMode(TransparencyMode.transparent)
                    .shouldAttachEngineToActivity(false)
                    .build();
            // commitAllowingStateLoss lets the add go through even after the host's state was
            // saved, at the cost of the add being absent from that saved state.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mFlutterFragment, TAG_FLUTTER_FRAGMENT)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The tab's Flutter page, or null before the view is made.
     */
    public FlutterFragment getFlutterFragment() {
        return mFlutterFragment;
    }
}
