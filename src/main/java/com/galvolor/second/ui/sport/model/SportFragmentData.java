package com.galvolor.second.ui.sport.model;

public class SportFragmentData {
}
