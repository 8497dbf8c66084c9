package com.galvolor.second.ui.sport;

public class MyLatLng {
}
