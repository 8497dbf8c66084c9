package com.galvolor.second.ui.recycleview;

public class SpacingItemDecoration {
}
