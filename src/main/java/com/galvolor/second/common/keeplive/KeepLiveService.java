package com.galvolor.second.common.keeplive;

public class KeepLiveService {
}
