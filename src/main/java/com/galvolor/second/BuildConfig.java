package com.galvolor.second;

public class BuildConfig {
}
