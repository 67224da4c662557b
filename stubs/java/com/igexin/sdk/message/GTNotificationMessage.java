package com.igexin.sdk.message;

/** Stands in for Getui's notification message. */
public class GTNotificationMessage {
}
