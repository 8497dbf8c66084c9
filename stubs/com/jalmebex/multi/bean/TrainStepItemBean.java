// Stand-in for the missing part of the REST client library com.jalmebex.multi: TrainStepItemBean
package com.jalmebex.multi.bean;

public class TrainStepItemBean {
}
