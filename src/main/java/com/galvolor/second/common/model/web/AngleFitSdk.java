package com.galvolor.second.common.model.web;

public class AngleFitSdk {
}
