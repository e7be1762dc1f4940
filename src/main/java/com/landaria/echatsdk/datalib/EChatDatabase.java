/*
 * Declares the Room database and its five DAOs; EChatDatabase_Impl implements each getter,
 * building the DAO on first use and returning the same one after.
 */
package com.landaria.echatsdk.datalib;

import androidx.room.RoomDatabase;

import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.ConfigMessageDao;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.TalkDao;

/**
 * The SDK's message database. Room.databaseBuilder creates EChatDatabase_Impl, which is written
 * by hand in the form Room would generate.
 */
public abstract class EChatDatabase extends RoomDatabase {
    public abstract ChatMessageDao chatMessageDao();

    public abstract TalkDao talkDao();

    public abstract ConfigMessageDao configMessageDao();

    public abstract StaffDao staffDao();

    public abstract ChatDao chatDao();
}
