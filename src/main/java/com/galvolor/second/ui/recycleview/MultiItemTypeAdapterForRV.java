package com.galvolor.second.ui.recycleview;

public interface MultiItemTypeAdapterForRV<T> {
}
