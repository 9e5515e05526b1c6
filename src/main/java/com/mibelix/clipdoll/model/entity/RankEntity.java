/*
 * Holds a ranking, made of a list of entries plus one separate user entry. Each entry carries a
 * nickname, an icon and an integer param. UserBean extends ListBean, so the user entry has the
 * same three fields and adds an integer rank.
 */
package com.mibelix.clipdoll.model.entity;

import java.util.List;

public class RankEntity {
    private List<ListBean> list;
    private UserBean user;

    public List<ListBean> getList() {
        return list;
    }

    public UserBean getUser() {
        return user;
    }

    public static class ListBean {
        private String nickname;
        private String icon;
        private int param;

        public String getNickname() {
            return nickname;
        }

        public String getIcon() {
            return icon;
        }

        public int getParam() {
            return param;
        }
    }

    public static class UserBean extends ListBean {
        private int rank;

        public int getRank() {
            return rank;
        }
    }
}
