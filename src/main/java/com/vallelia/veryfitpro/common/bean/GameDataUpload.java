/*
 * Upload payload holding an id, a user id and a list of dated data entries; the constructor starts
 * the list empty.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.ArrayList;
import java.util.List;

public class GameDataUpload {
    public int id;
    public String userId;
    public List<Detail> dataList;

    public static class Detail {
        public int id;
        public String date;
        public String data;
     }

    public GameDataUpload() {
        dataList = new ArrayList<>();
    }

}
