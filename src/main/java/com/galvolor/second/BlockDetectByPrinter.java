package com.galvolor.second;

public class BlockDetectByPrinter {
}
