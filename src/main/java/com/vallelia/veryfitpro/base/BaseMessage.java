package com.vallelia.veryfitpro.base;

/**
 * A message on the EventBus: a type code and the data that goes with it.
 */
public class BaseMessage<T> {

    private int type;
    private T data;

    public BaseMessage(int type) {
        this.type = type;
    }

    public BaseMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseMessage{type=" + type + ", data=" + data + "}";
    }
}
