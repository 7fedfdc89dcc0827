/*
 * Carries one journal entry for display: author, body, images, handover part, read state and
 * comments. Every field is read through a getter only, and the list getters return the stored
 * ArrayList itself, so a change a caller makes to it shows up in this object.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 一篇日志. type "1" 是交接班日志(带交接内容 nextContent/nextCoverImage 和接班人). coverImage 与 nextCoverImage
 * 是逗号分隔的图片地址; allRead 为 1 表示全部已读.
 */
public class JournalListRes {
    private String id;

    private String userId;

    private String hotelId;

    private String name;

    private String avatar;

    private String title;

    /**
     * A String, so the handover check compares the text "1", not a number.
     */
    private String type;

    private String content;

    /**
     * Split on commas to get each image address, e.g. "a.jpg,b.jpg" gives two; nextCoverImage is
     * read the same way.
     */
    private String coverImage;

    private String dailyDate;

    private String ruleName;

    private String crtTime;

    /**
     * The next* fields belong to the handover part; for other types nothing here requires them to
     * be set.
     */
    private String nextContent;

    private String nextCoverImage;

    private String nextAvatar;

    private String nextUserName;

    /**
     * A primitive int, so an absent value reads 0, which is not the all-read value 1.
     */
    private int allRead;

    /**
     * Stored apart from the receiver lists; nothing here keeps readCount and unReadCount equal to
     * those lists' sizes.
     */
    private int readCount;

    private int unReadCount;

    /**
     * The lists have no default, so they are null until filled.
     */
    private ArrayList<JournalUser> readReceivers;

    private ArrayList<JournalUser> unReadReceivers;

    private ArrayList<DailyComment> dailyCommentVos;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getNextContent() {
        return nextContent;
    }

    public String getNextCoverImage() {
        return nextCoverImage;
    }

    public String getNextAvatar() {
        return nextAvatar;
    }

    public String getNextUserName() {
        return nextUserName;
    }

    public int getAllRead() {
        return allRead;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public ArrayList<JournalUser> getReadReceivers() {
        return readReceivers;
    }

    public ArrayList<JournalUser> getUnReadReceivers() {
        return unReadReceivers;
    }

    public ArrayList<DailyComment> getDailyCommentVos() {
        return dailyCommentVos;
    }
}
