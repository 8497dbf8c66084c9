package com.galvolor.second.ui.others.welcome;

public class ViewPagerAdapter {
}
