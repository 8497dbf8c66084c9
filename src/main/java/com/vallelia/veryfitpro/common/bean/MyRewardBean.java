/*
 * Serializable reward list: a count num plus ListData entries. Each entry carries per-language
 * LanData titles and images and per-language GameItem details. getCurrentLanData and
 * getCurrentGameItem pick the entry whose language code equals LanguageUtil.getLanguageCode(), so
 * the displayed text follows the app's current language. Every nested class implements
 * Serializable, so a whole MyRewardBean can be passed as one serialized object.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.veryfitpro.util.LanguageUtil;

import java.io.Serializable;
import java.util.List;

public class MyRewardBean implements Serializable {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * Declared below its accessors. It is null until setList fills it, and in that case toString
     * prints null.
     */
    private List<ListData> list;

    @Override
    public String toString() {
        return "MyRewardBean{" +
                "num=" + num +
                ", list=" + list +
                '}';
    }


    public static class ListData implements Serializable {
        private int awardId;
        private List<LanData> lanList;
        private List<GameItem> lanCompleteList;
        private String awardDate;
        private String competeDate;
        private int competeType;
        private int targetSportType;

        public List<GameItem> getLanCompleteList() {
            return lanCompleteList;
        }

        public void setLanCompleteList(List<GameItem> lanCompleteList) {
            this.lanCompleteList = lanCompleteList;
        }

        public int getAwardId() {
            return awardId;
        }

        public void setAwardId(int awardId) {
            this.awardId = awardId;
        }

        public List<LanData> getLanList() {
            return lanList;
        }

        /**
         * Returns the first LanData whose string languageCode equals the current int code turned
         * into text. For example, code 3 becomes "3", which matches "3" but not "03". Returns null
         * when lanList is null, empty or has no match, so callers must handle null.
         */
        public LanData getCurrentLanData() {
            if (lanList != null && !lanList.isEmpty()) {
                String currentLanCode = "" + LanguageUtil.getLanguageCode();
                for (LanData lanData : lanList) {
                    if (currentLanCode.equals(lanData.languageCode)) {
                        return lanData;
                    }
                }
            }

            return null;
        }

        /**
         * Runs the same lookup over lanCompleteList. GameItem stores languageCode as an int, so
         * this compares numbers directly. Returns null when the list is null, empty or has no
         * match.
         */
        public GameItem getCurrentGameItem(){
            if (lanCompleteList != null && !lanCompleteList.isEmpty()) {
                int languageCode = LanguageUtil.getLanguageCode();
                for (GameItem lanData : lanCompleteList) {
                    if (lanData.languageCode == languageCode) {
                        return lanData;
                    }
                }
            }

            return null;
        }

        public void setLanList(List<LanData> lanList) {
            this.lanList = lanList;
        }

        public String getAwardDate() {
            return awardDate;
        }

        public void setAwardDate(String awardDate) {
            this.awardDate = awardDate;
        }

        public String getCompeteDate() {
            return competeDate;
        }

        public void setCompeteDate(String competeDate) {
            this.competeDate = competeDate;
        }

        public int getCompeteType() {
            return competeType;
        }

        public void setCompeteType(int competeType) {
            this.competeType = competeType;
        }

        public int getTargetSportType() {
            return targetSportType;
        }

        public void setTargetSportType(int targetSportType) {
            this.targetSportType = targetSportType;
        }

        @Override
        public String toString() {
            // The output leaves out lanCompleteList, so logged text does not show GameItem
            // entries.
            return "ListData{" +
                    "awardId=" + awardId +
                    ", lanList=" + lanList +
                    ", awardDate='" + awardDate + '\'' +
                    ", competeDate='" + competeDate + '\'' +
                    ", competeType=" + competeType +
                    ", targetSportType=" + targetSportType +
                    '}';
        }
    }


    public static class LanData implements Serializable {
        private int awardId;
        private String awardImg;
        private String awardTitle;
        private String language;
        /**
         * Kept as a string, unlike GameItem.languageCode; this is why getCurrentLanData converts
         * the current code to text before comparing.
         */
        private String languageCode;

        public int getAwardId() {
            return awardId;
        }

        public void setAwardId(int awardId) {
            this.awardId = awardId;
        }

        public String getAwardImg() {
            return awardImg;
        }

        public void setAwardImg(String awardImg) {
            this.awardImg = awardImg;
        }

        public String getAwardTitle() {
            return awardTitle;
        }

        public void setAwardTitle(String awardTitle) {
            this.awardTitle = awardTitle;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        @Override
        public String toString() {
            return "LanData{" +
                    "awardId=" + awardId +
                    ", awardImg='" + awardImg + '\'' +
                    ", awardTitle='" + awardTitle + '\'' +
                    ", language='" + language + '\'' +
                    ", languageCode='" + languageCode + '\'' +
                    '}';
        }
    }

    /**
     * Has public fields and no accessors; its int languageCode is matched numerically by
     * getCurrentGameItem.
     */
    public static class GameItem implements Serializable {
        public int completeId;

        public int languageCode;
        public String competeMainImageUrl; // 大图
        public String competeEntryBannerImageUrl;// 小图
        public String title;
        public String description;

    }
}
