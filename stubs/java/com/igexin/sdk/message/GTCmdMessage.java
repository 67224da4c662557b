package com.igexin.sdk.message;

/** Stands in for Getui's command result message. */
public class GTCmdMessage {
}
