/*
 * Builds and posts the chat message notification for one company from a list of push messages. The
 * newest message, which is the last list element, supplies the id, title, unread count and icon,
 * while every message in the list can appear as a line of the conversation. configureNotify picks
 * one of two layouts: plain text with an unread prefix on Harmony 3 or later, or a MessagingStyle
 * conversation elsewhere. The company id is used as the notification id and as the PendingIntent
 * request code, so show and cancel must see the same company id.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.utils.RomUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.sdk.pro.LanguageHelper;
import com.landaria.echatsdk.ui.notificationGoto.NotificationGotoActivity;

import java.util.List;

/**
 * The generic parameter ties getData() to EChatPushData, which is the last message passed to the
 * constructor.
 */
public class EChatNotification extends BaseNotification<EChatPushData> {


    /**
     * Holds the caller's list itself, not a copy, so clearHistoryMessages empties the list the
     * caller also holds.
     */
    private final List<EChatPushData> internalPushMessages;
    private Bitmap bitIcon;

    /**
     * An empty list makes get(size - 1) throw IndexOutOfBoundsException, so callers must pass at
     * least one message.
     */
    public EChatNotification(Context context, List<EChatPushData> messages) {
        super(context, messages.get(messages.size() - 1));
        this.internalPushMessages = messages;
    }

    public static Uri resourceToUri(Context context, int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getResources().getResourcePackageName(resID) + '/' +
                context.getResources().getResourceTypeName(resID) + '/' +
                context.getResources().getResourceEntryName(resID));
    }

    @Override
    public String TAG() {
        return "EChat_Notification";
    }

    public void cancel() {
        // The id must match the one used in show, which is the company id narrowed to int.
        manager.cancel(getData().getCompanyId().intValue());
    }

    @Override
    public void configureChannel(NotificationChannel channel) {


        // Importance, lights, vibration, badge and public lockscreen visibility make chat
        // notifications as prominent as the channel allows.
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(getString(R.string.echat_default_notification_description));
        channel.setLightColor(Color.GREEN);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        Uri defaultVoice_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
        audioAttributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH);
        // The channel plays the default notification sound, tagged as speech content for audio
        // routing.
        channel.setSound(defaultVoice_uri, audioAttributesBuilder.build());

    }


    @Override
    public void configureNotify(NotificationCompat.Builder mBuilder) {
        boolean internal = false;
        // A version string such as "3.0.1" splits to "3" and enables the plain layout; a parse
        // failure leaves the conversation layout in use.
        if (RomUtils.isHarmony()) {

            String[] versions = RomUtils.getRomInfo().getVersion().split("\\.");

            if (versions.length > 0) {
                try {
                    internal = Integer.parseInt(versions[0]) >= 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        String title;
        String content = getData().getContent();

        androidx.core.app.NotificationCompat.MessagingStyle messagingStyle = null;

        if (internal) {
            title = getData().getTitle();

            String lan = LanguageHelper.getInstance().getLanguage();

            // With a Chinese language and 5 unread, the content becomes "[5" + the echat_count
            // string + "]" + text; other languages give "[5]" + text. A single unread message
            // leaves the text unchanged.
            if (lan != null && lan.contains("zh")) {
                if (getData().getUnreadCount() > 1) {
                    content = String.format("[%d%s]%s",
                            getData().getUnreadCount(), StringUtils.getString(getApplicationContext(), R.string.echat_count), content);
                }
            } else {
                if (getData().getUnreadCount() > 1) {
                    content = String.format("[%d]%s",
                            getData().getUnreadCount(), content);
                }
            }


            Log.i("EChat", "harmony notification: title" + title + " contentText:" + content + " unread: " + getData().getUnreadCount() + " lan:" + lan);

        } else {


            Person promoter = new Person.Builder().setName(getString(R.string.echat_you)).build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                promoter = new Person.Builder().setName(getString(R.string.echat_you)).build();
            }


            messagingStyle = promoter == null ?
                    new NotificationCompat.MessagingStyle(getString(R.string.echat_you)) :
                    new NotificationCompat.MessagingStyle(promoter);
            // The conversation title stays empty unless more than one message is unread, and then
            // it shows the formatted count.
            title = "";
            if (getData().getUnreadCount() > 1) {
                title = getString(R.string.echat_multi_default_content_title, getData().getUnreadCount());
            }
            messagingStyle.setConversationTitle(title);


            // Every message is attributed to a sender named after the newest message's title.
            Person.Builder personBuilder = new Person.Builder().setName(getData().getTitle());
            if (!TextUtils.isEmpty(getData().getBigIconPath()) && (getData().getBigIconPath().startsWith("content://") || getData().getBigIconPath().startsWith("file://"))) {
                IconCompat iconCompat = IconCompat.createWithContentUri(getData().getBigIconPath());
                personBuilder.setIcon(iconCompat);
            }
            // The messages are added in list order, which the manager sorts by timestamp before
            // building.
            for (EChatPushData message : internalPushMessages) {
                messagingStyle.addMessage(new androidx.core.app.NotificationCompat.MessagingStyle.Message(message.getContent(), message.getTimestamp(), personBuilder.build()));
            }

        }
        Intent intent = new Intent(this, getIntentClass());
        // The extra carries the same int id used for the notification, boxed as a Long.
        intent.putExtra("activity_extra_companyid", Long.valueOf(getData().getCompanyId().intValue()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Create Pending Intents.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 and later require every PendingIntent to declare its mutability.
        // FLAG_UPDATE_CURRENT lets a newer message replace the extras of the intent already
        // pending for the same company.
        pendingFlags |= PendingIntent.FLAG_MUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, getData().getCompanyId().intValue(), intent, pendingFlags);
        // Set Vibrate, Sound and Light


        Uri defaultVoice_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // Only the conversation layout has a style; the Harmony layout relies on the title and
        // content text alone.
        if (messagingStyle != null) {
            mBuilder.setStyle(messagingStyle);
        }
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setLargeIcon(getLargeIcon())
                .setContentIntent(pendingIntent)
                .setSound(defaultVoice_uri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE);
    }

    @Override
    public String currentChannelName() {
        return getString(R.string.echat_notification_default_channel);
    }

    public Class<?> getIntentClass() {
        return NotificationGotoActivity.class;
    }

    @Override
    public void show() {
        super.show();
        manager.notify(getData().getCompanyId().intValue(), getBuilder().build());
    }


    /**
     * An icon given through setBigIcon wins. Otherwise a drawable named "mipush_notification" in
     * the app package is decoded on each call. getIdentifier returns 0 when that drawable is
     * absent, and then no large icon is set.
     */
    private Bitmap getLargeIcon() {
        if (bitIcon != null) {
            return bitIcon;
        }
        final int id = getResources().getIdentifier("mipush_notification", "drawable", getPackageName());
        if (id != 0) {
            return BitmapFactory.decodeResource(getResources(), id);
        }
        return null;
    }


    public EChatNotification setBigIcon(Bitmap largeBitmap) {
        this.bitIcon = largeBitmap;
        return this;
    }


    public EChatNotification clearHistoryMessages() {
        if (null != this.internalPushMessages) {
            this.internalPushMessages.clear();
        }
        return this;
    }
}
