package com.elvetor.allchinabuy.ui.fragment.home;

/**
 * The index (home) page of the home screen.
 */
public abstract class IndexFragment extends HomeBaseFragment {

    /**
     * Applies the current home skin. The page is drawn by its Flutter page, which keeps its own
     * look, so there is nothing to apply here.
     */
    public void loadSkin() {
    }
}
