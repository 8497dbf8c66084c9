package com.galvolor.second.ui;

public class HomeActivity {
}
