package com.elvetor.bbs.fragment;

import androidx.fragment.app.Fragment;

/**
 * Community tab.
 */
public class CommunityFragment extends Fragment {

    /**
     * Drops the post with this tid from the community list. The tab holds no post list here, so
     * there is nothing to drop.
     */
    public void handleRemoveTid(String tid) {
    }
}
