package com.galvolor.second.common.beans;

public class FeedbackTypeListBean {
}
