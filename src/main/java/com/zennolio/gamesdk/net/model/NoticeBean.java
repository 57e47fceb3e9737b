/*
 * Notice list response: JsonUtility fills the data List by converting each array element into a
 * DataBean.
 */
package com.zennolio.gamesdk.net.model;

import java.util.List;

public class NoticeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
