package com.elvetor.allchinabuy.mine.order.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the order list.
 */
public class GeneralOrderFragment extends Fragment {
}
