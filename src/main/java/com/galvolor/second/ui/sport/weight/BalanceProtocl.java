package com.galvolor.second.ui.sport.weight;

public class BalanceProtocl {
}
