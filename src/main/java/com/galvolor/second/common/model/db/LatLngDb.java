package com.galvolor.second.common.model.db;

public class LatLngDb {
}
