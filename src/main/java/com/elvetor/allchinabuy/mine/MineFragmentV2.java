package com.elvetor.allchinabuy.mine;

import androidx.fragment.app.Fragment;

/**
 * Personal center page, named in the page table.
 */
public class MineFragmentV2 extends Fragment {
}
