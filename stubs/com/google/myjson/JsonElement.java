// Stand-in for the repackaged Gson com.google.myjson.JsonElement, backed by Gson (com.google.gson) from Maven Central.
package com.google.myjson;

public class JsonElement {
    final com.google.gson.JsonElement element;

    JsonElement(com.google.gson.JsonElement element) {
        this.element = element;
    }

    static JsonElement wrap(com.google.gson.JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            return new JsonObject(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            return new JsonArray(element.getAsJsonArray());
        }
        // Primitives and nulls stay plain JsonElement here, unlike Gson's JsonPrimitive and
        // JsonNull.
        return new JsonElement(element);
    }

    public boolean isJsonArray() {
        return element.isJsonArray();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
