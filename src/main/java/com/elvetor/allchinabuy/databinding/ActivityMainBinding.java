/*
 * Turns the main screen layout into two typed references, a FrameLayout and a MainMenuView, plus
 * the RelativeLayout root. inflate builds the tree from R.layout.activity_main, and bind checks
 * both ids before constructing. A missing id ends binding with a NullPointerException naming it.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.widget.home.MainMenuView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final MainMenuView mainMenuView;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
            @NonNull MainMenuView mainMenuView) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.mainMenuView = mainMenuView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the root passed to bind is this
        // layout's view rather than parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a miss can be reported by name; fl_content is checked
        // before main_menu_view.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.main_menu_view;
            MainMenuView mainMenuView = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuView == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a root that is not a
            // RelativeLayout surfaces as a ClassCastException here.
            return new ActivityMainBinding((RelativeLayout) rootView, flContent, mainMenuView);
        }
        // Example: if main_menu_view is absent, flContent is found, id remains
        // R.id.main_menu_view, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
