package com.galvolor.second.common.view;

public class MainPageRelativeLayout {
}
