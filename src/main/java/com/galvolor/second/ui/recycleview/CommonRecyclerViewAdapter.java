package com.galvolor.second.ui.recycleview;

public class CommonRecyclerViewAdapter<T> {
}
