package com.galvolor.second.ui.services;

public class SynchrodataService {
}
