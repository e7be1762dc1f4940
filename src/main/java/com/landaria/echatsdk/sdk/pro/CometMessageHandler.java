/*
 * Handles a 10009 message from a CometD channel. It disconnects the client, resets the stored
 * status of every chat of the current visitor to 0 and copies the payload with an adjusted "bin"
 * field. Types 7 and 8 are reported to the UI as an SDK configuration error. Every other type is
 * logged (type 12 excepted), passed to the superclass, and for type 12 it may trigger a reconnect,
 * limited by the shared reconnectCount.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

public class CometMessageHandler extends BaseCometListener {

	// Values of the "type" field of a 10009 message
	public static final byte TYPE_1 = 1;
	public static final byte TYPE_2 = 2;
	public static final byte TYPE_3 = 3;
	public static final byte TYPE_4 = 4;
	public static final byte TYPE_5 = 5;
	public static final byte TYPE_6 = 6;
	public static final byte TYPE_7 = 7;
	public static final byte TYPE_8 = 8;
	public static final byte TYPE_9 = 9;
	public static final byte TYPE_10 = 10;
	public static final byte TYPE_11 = 11;
	public static final byte TYPE_12 = 12;
	public static final byte TYPE_13 = 13;

	/**
	 * Static, so it counts successive type-12 reconnects across all handler instances; it is reset
	 * to 0 when the limit is hit or when no reconnect is needed.
	 */
	public static int reconnectCount;

	/**
	 * Builds "companyId_talkId_talkId" per chat joined by commas, e.g. "7_t1_t1,8_t2_t2"; the
	 * trailing comma is removed only when something was appended, so an empty list gives "". Used
	 * only in the status log.
	 */
	public final String buildChatKeys(List<Chat> chats) {
		StringBuilder keys = new StringBuilder();
		for (Chat chat : chats) {
			keys.append(chat.getCompanyId()).append("_").append(chat.getTalkId()).append("_").append(chat.getTalkId()).append(",");
		}
		if (keys.length() > 0)
			keys.deleteCharAt(keys.length() - 1);
		return keys.toString();
	}

	/**
	 * 消息处理
	 */
	@Override
	public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
		if (BridgeDebugConfig.isDebugEnabled()) {
			LogUtils.iTag("EChat_CM", getLogTag() + GsonUtils.toJson(data) );
		}
		if (BridgeDebugConfig.connectionLogEnabled) {
			LogUtils.iTag("EChat_CM", getLogTag() + "重新打开通信次数: " + reconnectCount);
		}
		// A missing "type" leaves 0, which falls into the default branch.
		int type = 0;
		if (data.containsKey("type")) type = toInt(data.get("type"));
		// Read before disconnecting, and this earlier value decides the reconnect below.
		boolean isKeepConnection = getClient().isKeepConnection();
		/** 断开连接 */
		getClient().disconnect();
		if (BridgeDebugConfig.connectionLogEnabled) {
			LogUtils.iTag("EChat_CM", getLogTag() + "已关闭连接");
		}
		/** 清除缓存的状态 */
		List<Chat> chats = EChatCore.getInstance().getChatDataSource().getChatsByVisitor(EChatCore.getInstance().getVisitorId());
		List<Long> companyIds = new ArrayList<>();
		for (Chat chat : chats) {
			companyIds.add(chat.getCompanyId());
			chat.setChatStatus(0);
			EChatCore.getInstance().getChatDataSource().updateChat(chat);
		}
		if (BridgeDebugConfig.statusLogEnabled) {
			LogUtils.iTag("EChat_CM", getLogTag() + "clear chats status -> " + buildChatKeys(chats));
		}
		// A copy, so the caller's map keeps its original "bin" value.
		Map<String, Object> newData = new HashMap<>();
		newData.putAll(data);
		if (newData.containsKey("bin")) {
			int binOld = toInt(newData.get("bin"));
			// 0 becomes 40; otherwise bit 0x20 is set, e.g. 5 becomes 37 and 37 stays 37.
			int bin = (binOld == 0 ? 40 : (0x20 | binOld));
			newData.put("bin", bin);
		}
		if (BridgeDebugConfig.connectionLogEnabled) {
			LogUtils.iTag("EChat_CM", getLogTag() + "newData -> " + GsonUtils.toJson(newData));
		}
		switch (type) {
		default:
			// Type 12 is the reconnect case below and is not logged as an error.
			if (type != TYPE_12) {
				LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009(" + type + ")", "back_end", null));
			}
			super.onMessage(channel, newData);
			/*
				isKeepConnection 需要保持通道
				UI在界面上
			 */
			if ((isKeepConnection || EChatCore.isChatUiVisible()) && TYPE_12 == type) {
				// Counts 0 to 4 each reconnect and increment, so five attempts run. On the sixth
				// type-12 message the count is 5: an error is logged and the count resets, so a
				// later type-12 message starts a new round of five.
				if (reconnectCount < 5) {
					ConnectionManager.Companion.getInstance().reconnect();
					reconnectCount++;
					if (BridgeDebugConfig.connectionLogEnabled) {
						LogUtils.iTag("EChat_CM", getLogTag() + "正在业务窗口上, 尝试重连  次数 -> " +
								reconnectCount);
					}
				} else {
					LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009", "back_end", "正在UI界面，重连次数操作5次，终止重连"));
					reconnectCount = 0;
					if (BridgeDebugConfig.connectionLogEnabled) {
						LogUtils.iTag("EChat_CM", getLogTag() + "重新打开通信次数超限, 不再重连");
					}
				}
			} else {
				reconnectCount = 0;
				if (BridgeDebugConfig.connectionLogEnabled) {
					LogUtils.iTag("EChat_CM", getLogTag() + "无需保持连接, UI也许不在界面上");
				}
			}
			break;
		// Types 7 and 8 skip the superclass call and leave reconnectCount untouched; the message
		// text defaults to "" when "msg" is absent.
		case TYPE_7:
		case TYPE_8:
			String msg = "";
			if (newData.containsKey("msg")) {
				msg = toStringValue(newData.get("msg"));
			}
			if (BridgeDebugConfig.statusLogEnabled) {
				Log.i("EChat_CM", getLogTag() + "SDK配置有误：" + msg);
			}
			UiMessageUtils.getInstance().send(EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL, msg);
			/*
				10009(7),(8)
			 */
			LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("10009(" + type + ")", "back_end", "SDK配置有误：" + msg));
			break;
		}
	}

	public final String getLogTag() {
		return "[mt = 10009] ";
	}
}
