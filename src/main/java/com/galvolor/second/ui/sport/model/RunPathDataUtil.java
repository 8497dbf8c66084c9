package com.galvolor.second.ui.sport.model;

public class RunPathDataUtil {
}
