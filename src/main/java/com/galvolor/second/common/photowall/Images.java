package com.galvolor.second.common.photowall;

public class Images {
}
