// Stand-in for the repackaged Gson com.google.myjson.JsonArray, backed by Gson (com.google.gson).
package com.google.myjson;

public class JsonArray extends JsonElement {
    public JsonArray() {
        this(new com.google.gson.JsonArray());
    }

    JsonArray(com.google.gson.JsonArray array) {
        super(array);
    }

    public void add(JsonElement value) {
        ((com.google.gson.JsonArray) element).add(value == null ? com.google.gson.JsonNull.INSTANCE : value.element);
    }
}
