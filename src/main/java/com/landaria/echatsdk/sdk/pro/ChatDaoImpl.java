/*
 * Implements ChatDao with SQL on the Room database through DaoSupport's query, insert and update
 * helpers. Both reads go through read, which maps each cursor row to a Chat.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DAO over the chat_list table, one row per visitor and company.
 */
public final class ChatDaoImpl implements ChatDao {
    private final RoomDatabase __db;

    public ChatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<Chat> getChatsByVisitor(String visitorId) {
        return read("SELECT * FROM `chat_list` WHERE `visitor_id` = ?", visitorId);
    }

    @Override
    public Chat getChat(String visitorId, Long companyId) {
        // Visitor and company form the primary key, so at most one row comes back.
        List<Chat> chats = read("SELECT * FROM `chat_list` WHERE `visitor_id` = ? AND `company_id` = ?", visitorId, companyId);
        return chats.isEmpty() ? null : chats.get(0);
    }

    @Override
    public void insertChat(Chat chat) {
        // INSERT OR REPLACE deletes an existing row with the same visitor and company and writes
        // the new one, so inserting also overwrites.
        DaoSupport.insert(__db, "INSERT OR REPLACE INTO `chat_list` (`visitor_id`,`company_id`,`talk_id`,`chat_status`,`unread_count`) VALUES (?,?,?,?,?)",
                chat.getVisitorId(), chat.getCompanyId(), chat.getTalkId(), chat.getChatStatus(), chat.getUnreadCount());
    }

    @Override
    public void updateChat(Chat chat) {
        // Changes only talk_id, chat_status and unread_count; when no row matches nothing is
        // written and no row is created.
        DaoSupport.update(__db, "UPDATE `chat_list` SET `talk_id` = ?,`chat_status` = ?,`unread_count` = ? WHERE `visitor_id` = ? AND `company_id` = ?",
                chat.getTalkId(), chat.getChatStatus(), chat.getUnreadCount(), chat.getVisitorId(), chat.getCompanyId());
    }

    /**
     * Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if a
     * column is absent.
     */
    private List<Chat> read(String sql, Object... args) {
        final Cursor cursor = DaoSupport.query(__db, sql, args);
        try {
            final int visitorId = cursor.getColumnIndexOrThrow("visitor_id");
            final int companyId = cursor.getColumnIndexOrThrow("company_id");
            final int talkId = cursor.getColumnIndexOrThrow("talk_id");
            final int chatStatus = cursor.getColumnIndexOrThrow("chat_status");
            final int unreadCount = cursor.getColumnIndexOrThrow("unread_count");
            // getCount sizes the list to the number of rows up front.
            final List<Chat> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Chat item = new Chat();
                item.setVisitorId(cursor.getString(visitorId));
                // company_id is NOT NULL, so the long read here is boxed into a Long.
                item.setCompanyId(cursor.getLong(companyId));
                item.setTalkId(cursor.getString(talkId));
                item.setChatStatus(cursor.getInt(chatStatus));
                item.setUnreadCount(cursor.getInt(unreadCount));
                result.add(item);
            }
            return result;
        } finally {
            // Closed even when mapping a row throws.
            cursor.close();
        }
    }
}
