package com.galvolor.second.ui.detail;

public interface DetailViewPager {
}
