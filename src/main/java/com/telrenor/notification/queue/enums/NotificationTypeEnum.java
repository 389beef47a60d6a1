package com.telrenor.notification.queue.enums;

/**
 * Tells the consumer of a NotificationPubSubDto which request it carries.
 */
public enum NotificationTypeEnum {
    DATA,
    NOTIFICATION
}
