// Stand-in for the repackaged Gson com.google.myjson.JsonObject, backed by Gson (com.google.gson).
package com.google.myjson;

public class JsonObject extends JsonElement {
    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
    }

    private com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) element;
    }

    public void addProperty(String property, String value) {
        object().addProperty(property, value);
    }

    public void addProperty(String property, Number value) {
        object().addProperty(property, value);
    }

    /**
     * Each call wraps anew, so two gets give distinct objects, unlike Gson.
     */
    public JsonElement get(String memberName) {
        return wrap(object().get(memberName));
    }

    public JsonArray getAsJsonArray(String memberName) {
        return (JsonArray) get(memberName);
    }
}
