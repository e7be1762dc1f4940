/*
 * Wraps a list of MessageBeanV2 messages in one public field, which is null until assigned.
 */
package com.elvetor.allchinabuy.http.bean.message;

import java.util.List;

public class MailResonse {
    public List<MessageBeanV2> list;
}
