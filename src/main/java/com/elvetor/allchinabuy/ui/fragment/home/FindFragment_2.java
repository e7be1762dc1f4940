package com.elvetor.allchinabuy.ui.fragment.home;

import androidx.fragment.app.Fragment;

/**
 * Discovery page, named in the page table.
 */
public class FindFragment_2 extends Fragment {
}
