package com.quasarix.otoreport.library;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Snaps a banner recycler to one item at a time. */
public class SnapAttacher extends PagerSnapHelper {
}
