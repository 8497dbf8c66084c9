package com.galvolor.second.ui.main.timeaxis.model;

public class BaseDada {
}
