package com.galvolor.second.ui.device.camera;

public class SDCardImageLoader {
}
