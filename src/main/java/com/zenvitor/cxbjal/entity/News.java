/*
 * The fields are private and have no setters, so values reach them only through reflection, such
 * as a JSON mapper that matches field names like error_code.
 */
package com.zenvitor.cxbjal.entity;

import java.util.List;

/**
 * One answer of the news service: error_code 0 and the items in result.data, or a non-zero
 * error_code and the reason.
 */
public class News {
    private String reason;
    private ResultBean result;
    /**
     * This is an int, so a missing error_code reads as 0, the same as success, and result may
     * still be null.
     */
    private int error_code;

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getError_code() {
        return error_code;
    }

    public static class ResultBean {
        private String stat;
        /**
         * data may be null as well as empty.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String uniquekey;
            private String title;
            private String date;
            private String category;
            private String author_name;
            private String url;
            /**
             * An item has up to three thumbnails, and any of them may be null.
             */
            private String thumbnail_pic_s;
            private String thumbnail_pic_s02;
            private String thumbnail_pic_s03;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }

            public String getThumbnail_pic_s02() {
                return thumbnail_pic_s02;
            }

            public String getThumbnail_pic_s03() {
                return thumbnail_pic_s03;
            }
        }
    }
}
