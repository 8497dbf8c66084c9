// Stand-in for the maker's common library: lists to and from JSON text and files.
package com.id.app.comm.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FastJsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * null when the text is not a JSON array of clazz.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Writes the list as a JSON array, replacing the file; false when it can't be written.
     */
    public static boolean saveListToFile(List<?> list, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(list, writer);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
