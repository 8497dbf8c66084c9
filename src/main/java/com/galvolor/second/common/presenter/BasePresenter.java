package com.galvolor.second.common.presenter;

public class BasePresenter<T> {
}
