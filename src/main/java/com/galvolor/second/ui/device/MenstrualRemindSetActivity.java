package com.galvolor.second.ui.device;

public class MenstrualRemindSetActivity {
}
