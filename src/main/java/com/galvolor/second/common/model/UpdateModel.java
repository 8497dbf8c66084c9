package com.galvolor.second.common.model;

public interface UpdateModel {
}
